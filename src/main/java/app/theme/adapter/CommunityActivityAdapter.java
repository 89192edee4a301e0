package app.theme.adapter;

import android.widget.ImageView;

import app.community.model.CommunityActivity;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import e.h.a.a.a.e_2;
import e.h.a.a.a.h_2;
import e.n.a.o;

import java.util.List;

/**
 * 社区活动列表
 */
public class CommunityActivityAdapter extends e_2 {
    public CommunityActivityAdapter(List<CommunityActivity> data) {
        super(LayoutIds.item_community_list, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        CommunityActivity activity = (CommunityActivity) item;
        helper.a(ViewIds.activity_name, activity.title)
                .a(ViewIds.activity_date, activity.date)
                .a(ViewIds.community_location, activity.location)
                .a(ViewIds.tag, activity.tag);
        o.f(x)
                .a_7(activity.imageUrl)
                .a((ImageView) helper.d(ViewIds.img_advertise));
    }
}
