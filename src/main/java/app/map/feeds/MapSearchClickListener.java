package app.map.feeds;

import android.view.View;

import e.e.b.a.a.b_2;

/**
 * Opens the search component and waits for its result.
 */
public final class MapSearchClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    @Override
    public final void onClick(View view) {
        b_2.a_2 component = b_2.c("component.search");
        component.a(this.fragment.getContext());
        b_2.a(component.a, "action_go_map_search_page");
        b_2 request = component.a();
        MapSearchResultCallback callback = new MapSearchResultCallback(this);
        // Sets the request flag before starting it, so the callback gets the setting.
        request.t = true;
        request.b(callback);
    }

    public MapSearchClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
