/*
 * Opens the detail screen for a tapped event row by calling the topic component through CC with
 * the row's feed id and topic type.
 */
package app.map.feeds

import android.view.View
import com.mitatro.component_map.entity.EventEntity
import com.billy.cc.core.component.CC
import com.chad.library.adapter.base.BaseQuickAdapter

class TopicItemClickListener(private val host: MapFragment) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        // The cast assumes the adapter holds EventEntity items, as TopicEventAdapter does, and
        // throws otherwise.
        val entity = adapter.getItem(position) as EventEntity
        val builder = CC.obtainBuilder("component.topic")
        builder.setActionName("action_go_feed_detail")
        builder.setContext(host.context)
        builder.addParam("feed_id", entity.feedId)
        builder.addParam("feed_type", entity.topicType)
        builder.build().call()
    }
}
