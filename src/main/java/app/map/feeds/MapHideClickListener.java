/*
 * Bound to one MapFragment. Any click, from whichever view, sets the fragment's bad-food view to
 * GONE, so it takes no layout space.
 */
package app.map.feeds;

import android.view.View;

/**
 * Hides the bad-food panel.
 */
public final class MapHideClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    @Override
    public final void onClick(View view) {
        MapFragment.getBadFoodView(this.fragment).setVisibility(View.GONE);
    }

    public MapHideClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
