/*
 * Handles a tap on a search result by reading the tapped MapPoiHistory, telling the presenter it
 * was selected, and then sending the result with the fragment's callId and that entry's key.
 */
package app.map.search

import android.view.View
import search.db.MapPoiHistory
import com.chad.library.adapter.base.BaseQuickAdapter

class SearchItemClickListener (
    private val fragment: MapSearchFragment
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as MapPoiHistory
        val presenter = fragment.presenter
        presenter.onEntitySelected(item)
        presenter.sendResult(
            fragment.callId,
            item,
            (fragment.searchListAdapter.data[position] as MapPoiHistory).key
        )
    }
}
