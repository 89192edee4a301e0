/*
 * On each animation frame, sets the animated Int as the height of the MapFragment's layer menu.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.widget.LinearLayout
import app.map.feeds.MapFragment
import app.res.ids.ViewIds

class MapLayerAnimatorListener(private val kind: Int, private val fragment: Any) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // Kinds 0 and 1 read the value the same way, and any other kind throws. The animator must
        // produce Int values or the cast fails.
        val value = when(kind) {
            0 -> {
                animation!!.animatedValue as Int
            }
            1 -> {
                animation!!.animatedValue as Int
            }
            else -> {
                throw NullPointerException()
            }
        }
        // Resize the map layer menu to the animated height
        val layout = ((fragment as MapFragment)).rootView.findViewById<LinearLayout>(ViewIds.mapLayerMenuLayout)!!
        // The params are set back on the view afterwards because setLayoutParams requests a new
        // layout, which changing the height alone does not.
        val layoutParams = layout.layoutParams
        layoutParams.height = value

        ((fragment as MapFragment)).rootView
            .findViewById<LinearLayout>(ViewIds.mapLayerMenuLayout)
            .layoutParams = layoutParams
    }
}
