/*
 * Turns a tap on the map into actions on the map fragment. It asks Mapbox for every rendered
 * feature at the tapped screen point and collects their feed ids into one set, expanding cluster
 * features into their leaves through the events geo source. On the school layer, a school feature
 * opens a web detail page and ends the tap. On the food layer, a food feature fills and shows the
 * bad-food panel. The collected ids go to the fragment's presenter in one call after the loop, and
 * all fragment state is read through MapFragment's static getters on owner.fragment.
 */
package app.map.feeds

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.widget.TextView
import app.feed.topic.TopicType
import app.res.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mitatro.baselib.base.WebViewActivity
import com.mapbox.mapboxsdk.maps.MapboxMap

@SuppressLint("RestrictedApi", "WrongConstant")
class MapFeatureClickListener(private val owner: MapReadyWithBoundsCallback) :
    MapboxMap.OnMapClickListener {
    /**
     * Always returns true, so the map treats every tap as consumed, including one that finds no
     * features and sends nothing to the presenter.
     */
    override fun onMapClick(point: LatLng): Boolean {
        val map = MapFragment.getMapboxMap(owner.fragment)

        // queryRenderedFeatures works in screen pixels, so the geographic point is projected
        // first.
        val screenPoint = map.projection.toScreenLocation(point)
        val selectedFeatures = map.queryRenderedFeatures(
            screenPoint,
            *arrayOf<String>()  // all layers
        )
        // A set, so an id reached both as a cluster leaf and as a plain point is requested only
        // once.
        val ids = mutableSetOf<String>()
        for (feature in selectedFeatures) {
            if (feature.hasNonNullValueForProperty("cluster")) {
                // Mapbox getClusterLeaves takes a limit and an offset: up to 1000 leaves starting
                // at 0. A cluster of 1200 points therefore adds at most 1000 ids.
                val features =
                    MapFragment.getEventsGeoSource(owner.fragment).getClusterLeaves(feature, 1000, 0).features()
                // features() can be null on the returned collection, so a cluster with no leaf
                // list adds nothing.
                if (features != null) {
                    for (f in features) {
                        val id = f.getStringProperty("feed_id")
                        ids.add(id)
                    }
                }
            } else if (feature.hasNonNullValueForProperty("feed_id")) {
                // Only features that carry a non-null feed_id are read, so non-feed layers under
                // the tap add no id.
                val id = feature.getStringProperty("feed_id")
                ids.add(id)
            }
            // The first school feature under the tap opens its detail, and the tap ends there, so
            // overlapping schools start one activity.
            if (MapFragment.getCurrentLayer(owner.fragment)
                == TopicType.SCHOOL && feature.hasNonNullValueForProperty("schoolCode")
            ) {
                val intent = Intent()
                intent.setClass(owner.fragment.context, WebViewActivity::class.java)
                val address =
                    "https://portal.example/static/vegePrice/index.html#/SchoolDetail?schCode=" + feature.getStringProperty(
                        "schoolCode"
                    )
                intent.putExtra("extra_web_url", address)
                intent.putExtra("extra_title", feature.getStringProperty("schoolName"))
                owner.fragment.startActivity(intent, null)
                // Returning here skips the presenter call after the loop, so feed ids gathered
                // from earlier features in the same tap are never sent.
                return true
            }
            // The food panel replaces the event list; fields are cleared first and written only
            // when present, so no text from an earlier tap stays.
            if (MapFragment.getCurrentLayer(owner.fragment) == TopicType.FOOD
                && feature.hasNonNullValueForProperty("foodName")
            ) {
                // Showing this panel and hiding the event list happen before any field is written,
                // so the panel is visible even when only some properties exist.
                MapFragment.getBadFoodView(owner.fragment).visibility = View.VISIBLE
                MapFragment.getEventListView(owner.fragment).visibility = View.GONE
                // Food name is not in this clear list because this branch only runs when foodName
                // is present, and it is always overwritten below.
                for (id in intArrayOf(ViewIds.company, ViewIds.specification, ViewIds.date, ViewIds.reason)) {
                    MapFragment.getBadFoodView(owner.fragment).findViewById<TextView>(id).text = ""
                }
                if (feature.hasNonNullValueForProperty("foodName")) {
                    val textView =
                        MapFragment.getBadFoodView(owner.fragment).findViewById<TextView>(ViewIds.foodname)
                    textView.text = feature.getStringProperty("foodName")
                }
                if (feature.hasNonNullValueForProperty("companyName")) {
                    val textView =
                        MapFragment.getBadFoodView(owner.fragment).findViewById<TextView>(ViewIds.company)
                    textView.text = feature.getStringProperty("companyName")
                }
                if (feature.hasNonNullValueForProperty("foodSpecific")) {
                    val textView =
                        MapFragment.getBadFoodView(owner.fragment).findViewById<TextView>(
                            ViewIds.specification
                        )
                    textView.text = feature.getStringProperty("foodSpecific")
                }
                if (feature.hasNonNullValueForProperty("publicTime")) {
                    val textView =
                        MapFragment.getBadFoodView(owner.fragment).findViewById<TextView>(ViewIds.date)
                    textView.text = feature.getStringProperty("publicTime")
                }
                if (feature.hasNonNullValueForProperty("detectItem")) {
                    val textView =
                        MapFragment.getBadFoodView(owner.fragment).findViewById<TextView>(ViewIds.reason)
                    textView.text =
                        "不合格项目: " + feature.getStringProperty("detectItem")
                }
                // The loop does not stop after a food feature, so with two food features under the
                // tap the second one's values end up on the panel. The sheet is then set to
                // collapsed.
                MapFragment.getFeedInfoBehavior(owner.fragment).setState(
                    BottomSheetBehavior.STATE_COLLAPSED
                )
            }
        }
        // The presenter is only called when at least one id was found, so a tap on empty map
        // leaves the current list unchanged.
        if (ids.size > 0) {
            owner.fragment.presenter.getIdArray(ids.toTypedArray())
        }
        return true
    }
}
