/*
 * Binds each EventEntity to a list_item_event row. It sets the topic description, title, time and
 * abstract, and loads the item image into the topic icon through Glide with a center crop.
 */
package app.topic.adapter

import android.view.View
import android.widget.ImageView
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import com.mitatro.component_map.entity.EventEntity
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TopicEventAdapter(datas: MutableList<EventEntity>) :
    BaseQuickAdapter<EventEntity, BaseViewHolder>(LayoutIds.list_item_event, datas) {
    /**
     * Called by BaseQuickAdapter for each bound row. Recycled rows have all four texts
     * overwritten, and Glide's into() replaces any earlier request on the same ImageView, so no
     * old image stays.
     */
    override fun convert(helper: BaseViewHolder, item: EventEntity) {
        helper.setText(ViewIds.topic_name, item.topicDesc)
        helper.setText(ViewIds.feed_title, item.title)
        helper.setText(ViewIds.feed_time, item.time)
        helper.setText(ViewIds.feed_content, item.abstract)

        // The image request hangs off mContext, not the row's own view.
        Glide.with(mContext).load(item.img)
            .centerCrop()
            .into(helper.getView<View>(ViewIds.topic_icon) as ImageView)
    }
}
