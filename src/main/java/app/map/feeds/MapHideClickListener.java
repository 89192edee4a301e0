package app.map.feeds;

import android.view.View;

/**
 * Hides the bad-food panel; value 8 is View.GONE.
 */
public final class MapHideClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    @Override
    public final void onClick(View view) {
        MapFragment.getBadFoodView(this.fragment).setVisibility(8);
    }

    public MapHideClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
