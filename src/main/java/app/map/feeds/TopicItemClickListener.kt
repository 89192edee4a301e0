package app.map.feeds

import android.view.View
import com.mitatro.component_map.entity.EventEntity
import e.e.b.a.a.b_2
import e.h.a.a.a.e_2

/**
 * Opens the feed detail page of the tapped row through the component.topic router.
 */
class TopicItemClickListener(private val host: MapFragment) : e_2.b_2 {
    override fun a(adapter: e_2<*, *>, view: View?, position: Int) {
        // The cast assumes this listener only sits on adapters whose items are EventEntity.
        val entity = adapter.g(position) as EventEntity
        val builder = b_2.c("component.topic")
        b_2.a(builder.a, "action_go_feed_detail")
        builder.a(host.context)
        // Extras go into the builder's bundle before the final call sends it, so they must be set
        // before that.
        b_2.a(builder.a).put("feed_id", entity.feedId)
        b_2.a(builder.a).put("feed_type", entity.topicType)
        builder.a().a()
    }
}
