/*
 * Builds a search screen for map points. onCreateView inflates the layout, creates an empty list
 * adapter, attaches listeners to the input and the four buttons, and then asks the presenter for
 * the point list. Each helper listener receives this fragment and reads its public fields, so
 * those fields must be set before any callback fires. showResults replaces the adapter data and
 * shows or hides the clear-history button.
 */
package app.map.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resource.R
import search.db.MapPoiHistory
import search.ui.SearchPoiAdapter
import unnamed.SearchClickListener
import java.util.Objects

class MapSearchFragment : Fragment(), PresenterHolder<MapSearchContract> {
    companion object {
        @JvmStatic
        fun newInstance() = MapSearchFragment()
    }

    /**
     * Must be assigned before onCreateView runs, because that method calls fetchPoiList on it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MapSearchContract

    lateinit var rootView: View
    lateinit var searchInput: EditText
    private lateinit var searchListView: RecyclerView
    public lateinit var searchListAdapter: SearchPoiAdapter
    lateinit var callId: String

    fun hideKeyboard() {
        // Throws NullPointerException when the fragment is not attached to an activity, and it
        // needs searchInput, so it only works after onCreateView.
        val activity = Objects.requireNonNull(this.activity)!!
        val imm = activity.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(searchInput.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.frag_map_search, container, false)
        // Falls back to an empty string when there is no activity, intent or extra, so callId is
        // always initialized here.
        callId = activity?.intent?.getStringExtra("extra_cc_call_id") ?: ""

        searchInput = rootView.findViewById(R.id.searchInput)
        searchListView = rootView.findViewById(R.id.searchListView)
        searchListAdapter = SearchPoiAdapter(arrayListOf())
        searchListView.layoutManager = LinearLayoutManager(context)
        searchListView.adapter = searchListAdapter
        searchListAdapter.onItemClickListener = SearchItemClickListener(this)
        searchInput.addTextChangedListener(SearchInputWatcher(this))
        searchInput.setOnEditorActionListener(SearchEditorListener(this))

        // The first argument selects the action: start search, clear input, back, clear history
        rootView.findViewById<TextView>(R.id.searchStart).setOnClickListener(
            SearchClickListener(0, this)
        )
        rootView.findViewById<ImageView>(R.id.searchInputClear).setOnClickListener(
            SearchClickListener(1, this)
        )
        rootView.findViewById<ImageView>(R.id.searchBack).setOnClickListener(
            SearchClickListener(2, this)
        )
        rootView.findViewById<TextView>(R.id.clearSearchHistory).setOnClickListener(
            SearchClickListener(3, this)
        )

        // Called last, once rootView and the adapter exist, because showResults needs both.
        presenter.fetchPoiList()

        return rootView
    }

    fun showResults(searchResult: ArrayList<MapPoiHistory>) {
        searchListAdapter.setNewData(searchResult)
        val clearHistory = rootView.findViewById<TextView>(R.id.clearSearchHistory)
        // An empty result hides the clear-history button, and one or more entries show it.
        clearHistory.visibility = if (searchResult.isEmpty()) {
            View.GONE
        }
        else {
            View.VISIBLE
        }
    }
}
