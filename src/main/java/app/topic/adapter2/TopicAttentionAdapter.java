/*
 * Adapter for the followed-topic list that binds each topic's description and image. It extends
 * the raw BaseQuickAdapter, so convert receives an Object and casts it to TopicBean.
 */
package app.topic.adapter2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class TopicAttentionAdapter extends BaseQuickAdapter {

    public TopicAttentionAdapter(List<TopicListEntity.TopicBean> data) {
        super(LayoutRes.item_attention, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast holds only while the data list holds TopicBean items, as the constructor's
        // parameter type requires; any other item would throw ClassCastException here.
        TopicListEntity.TopicBean topicBean = (TopicListEntity.TopicBean) item;
        helper.setText(ResourceIds.attention_title, topicBean.getDesc());
        RequestBuilder<Drawable> requestbulider =
                Glide.with(mContext)
                        .load(topicBean.getImg());
        // Asks Glide for a thumbnail at 0.4 of the target size, shown until the full image
        // arrives. DiskCacheStrategy.ALL caches both the source data and the transformed result on
        // disk.
        requestbulider.thumbnail(.4f);
        requestbulider.diskCacheStrategy(DiskCacheStrategy.ALL)
                .into((ImageView) helper.getView(ResourceIds.attention_image));
    }
}
