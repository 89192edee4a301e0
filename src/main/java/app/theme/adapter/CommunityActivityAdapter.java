/*
 * Binds each CommunityActivity to an activity row, filling title, date, location and tag text and
 * loading the row image with Glide.
 */
package app.theme.adapter;

import android.widget.ImageView;

import app.community.model.CommunityActivity;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 社区活动列表
 */
public class CommunityActivityAdapter extends BaseQuickAdapter {
    public CommunityActivityAdapter(List<CommunityActivity> data) {
        super(LayoutIds.item_community_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CommunityActivity activity = (CommunityActivity) item;
        // Null fields just leave the TextViews empty; the chained setters each return the same
        // holder.
        helper.setText(ViewIds.activity_name, activity.title)
                .setText(ViewIds.activity_date, activity.date)
                .setText(ViewIds.community_location, activity.location)
                .setText(ViewIds.tag, activity.tag);
        // Loading into a recycled ImageView replaces its earlier request, so an old row's image
        // does not stay visible.
        Glide.with(mContext)
                .load(activity.imageUrl)
                .into((ImageView) helper.getView(ViewIds.img_advertise));
    }
}
