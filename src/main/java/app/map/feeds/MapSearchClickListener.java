package app.map.feeds;

import android.view.View;

import com.billy.cc.core.component.CC;

/**
 * Opens the search component and waits for its result.
 */
public final class MapSearchClickListener implements View.OnClickListener {

    public final MapFragment fragment;

    @Override
    public final void onClick(View view) {
        CC.Builder component = CC.obtainBuilder("component.search");
        component.setContext(this.fragment.getContext());
        component.setActionName("action_go_map_search_page");
        CC request = component.build();
        MapSearchResultCallback callback = new MapSearchResultCallback(this);
        // The result is delivered on the main thread.
        request.callAsyncCallbackOnMainThread(callback);
    }

    public MapSearchClickListener(MapFragment fragment) {
        this.fragment = fragment;
    }
}
