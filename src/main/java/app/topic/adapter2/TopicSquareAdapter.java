/*
 * Adapter for the topic square list. Each row shows the topic name, a follower line built with
 * MessageFormat, the topic image and a follow button whose image reflects isFollowed.
 */
package app.topic.adapter2;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import app.topic.DrawableRes;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.MessageFormat;
import java.util.List;

public class TopicSquareAdapter extends BaseQuickAdapter<TopicListEntity.TopicBean, BaseViewHolder> {

    public TopicSquareAdapter(List<TopicListEntity.TopicBean> data) {
        super(LayoutRes.item_topic_square, data);
    }

    @Override
    @SuppressLint("JavascriptInterface")
    protected void convert(BaseViewHolder helper, TopicListEntity.TopicBean itemBean) {
        helper.setText(ResourceIds.topic_name, itemBean.getDesc());
        // MessageFormat adds grouping separators to a numeric argument, so a count of 12345 shows
        // as 关注：12,345.
        helper.setText(ResourceIds.topic_followers_sum, MessageFormat.format("关注：{0}", itemBean.getFollowerSum()));

        // Both branches set the image, so a recycled row never keeps the previous topic's follow
        // state.
        if(itemBean.isFollowed()) {
            helper.setImageResource(ResourceIds.follow, DrawableRes.btn_yiguanzhu);
        } else {
            helper.setImageResource(ResourceIds.follow, DrawableRes.btn_guanzhu);
        }

        Glide.with(mContext).load(itemBean.getImg()).into((ImageView) helper.getView(ResourceIds.topic_img));
        // A follow tap goes to the base adapter's child-click listener, which the owner must set
        // to act on it.
        helper.addOnClickListener(ResourceIds.follow);
    }
}
