package app.topic.adapter2;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.base.ImageRequest;
import app.image.PropertyFactory;
import app.topic.LayoutRes;
import app.ui.resource.ids.ResourceIds;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import e.g.a.d.b.r;
import e.h.a.a.a.h_2;

import java.util.List;

/**
 * Raw base type, so each bound item arrives as Object and is cast to TopicBean. A list of any
 * other type fails at bind time.
 */
public class TopicAttentionAdapter extends e.h.a.a.a.e_2 {

    public TopicAttentionAdapter(List<TopicListEntity.TopicBean> data) {
        super(LayoutRes.item_attention, data);
    }

    @Override
    public void a(h_2 helper, Object item) {
        TopicListEntity.TopicBean topicBean = (TopicListEntity.TopicBean) item;
        helper.a(ResourceIds.attention_title, topicBean.getDesc());
        ImageRequest<Drawable> requestbulider =
                PropertyFactory.with(x)
                        .load(topicBean.getImg());
        // Shows a thumbnail at 0.4 of full size while the full image loads. This is set on the
        // same builder before into().
        requestbulider.thumbnail(.4f);
        requestbulider.diskCacheStrategy(r.a)
                .into((ImageView) helper.d(ResourceIds.attention_image));
    }
}
