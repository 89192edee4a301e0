package app.topic.adapter2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import app.image.PropertyFactory;
import app.topic.DrawableRes;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import e.h.a.a.a.h_2;

import java.text.MessageFormat;
import java.util.List;

/**
 * Binds topic name, follower count, follow-state icon and image. The cast fails if items are not
 * TopicBean.
 */
public class TopicSquareAdapter extends e.h.a.a.a.e_2 {

    public TopicSquareAdapter(List<TopicListEntity.TopicBean> data) {
        super(LayoutRes.item_topic_square, data);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    public void a(h_2 helper, Object item) {
        TopicListEntity.TopicBean itemBean = (TopicListEntity.TopicBean) item;

        helper.a(ResourceIds.topic_name, itemBean.getDesc());
        // MessageFormat applies locale number grouping, so a count of 12345 shows as 12,345 in
        // many locales.
        helper.a(ResourceIds.topic_followers_sum, MessageFormat.format("关注：{0}", itemBean.getFollowerSum()));

        if(itemBean.isFollowed()) {
            helper.c(ResourceIds.follow, DrawableRes.btn_yiguanzhu);
        } else {
            helper.c(ResourceIds.follow, DrawableRes.btn_guanzhu);
        }

        PropertyFactory.loadImage(x, itemBean.getImg(), (ImageView) helper.d(ResourceIds.topic_img), true);
        // Registers the follow button as a child-click target after its icon is set.
        helper.c(ResourceIds.follow);
    }
}
