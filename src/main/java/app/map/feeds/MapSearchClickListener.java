/*
 * On click, opens the search component's map search page through a CC call made with the
 * fragment's context. The result goes to MapSearchResultCallback, which moves the fragment's map
 * to the chosen place.
 */
package app.map.feeds;

import android.view.View;

import com.billy.cc.core.component.CC;

public final class MapSearchClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    @Override
    public final void onClick(View view) {
        CC.Builder builder = CC.obtainBuilder("component.search");
        builder.setContext(this.fragment.getContext());
        builder.setActionName("action_go_map_search_page");
        CC request = builder.build();
        MapSearchResultCallback callback = new MapSearchResultCallback(this);
        // The result is delivered on the main thread.
        request.callAsyncCallbackOnMainThread(callback);
    }

    public MapSearchClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
