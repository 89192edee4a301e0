package app.topic.adapter

import android.widget.ImageView
import app.res.ids.LayoutIds
import app.res.ids.ViewIds
import com.mitatro.component_map.entity.EventEntity
import e.h.a.a.a.e_2
import e.h.a.a.a.h_2
import e.n.a.o

/**
 * Binds one EventEntity per row of the list_item_event layout; the item list passed in is handed
 * straight to the base adapter.
 */
class TopicEventAdapter(datas: MutableList<EventEntity>) :
    e_2<EventEntity, h_2>(LayoutIds.list_item_event, datas) {
    override fun a(helper: h_2, item: EventEntity) {
        helper.a(ViewIds.topic_name, item.topicDesc)
        helper.a(ViewIds.feed_title, item.title)
        helper.a(ViewIds.feed_time, item.time)
        helper.a(ViewIds.feed_content, item.abstract)

        // The image request hangs off x, not the row's own view.
        val glideRequest = o.f(x)
        glideRequest.a_7(item.img)
            .c_5()
            .a(helper.d(ViewIds.topic_icon) as ImageView)
    }
}
