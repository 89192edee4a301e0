/*
 * Turns event ids received through getIdArray into a Gson JSON array and asks the repository for
 * the matching events. MapIdsResponseHandler then shows the result on the view. The constructor
 * registers this object as the view's presenter. The view must therefore be a MapFragment, and the
 * repository, which getIdArray casts, must be a FeedRepositoryImpl.
 */
package app.map.feeds;

import android.webkit.JavascriptInterface;

import app.feed.FeedRepository;
import app.feed.FeedRepositoryImpl;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class MapIdsBridgeImpl implements MapIdsBridge {

    public final FeedRepository repository;
    public final MapPresenterView<MapIdsBridge> view;

    public MapIdsBridgeImpl(FeedRepository dataRepository, MapPresenterView<MapIdsBridge> mapView) {
        // A null argument throws NullPointerException before any field is set.
        if (dataRepository == null) {
            Intrinsics.checkNotNullParameter(dataRepository, "dataRepository");
            throw null;
        } else if (mapView != null) {
            this.repository = dataRepository;
            this.view = mapView;
            ((MapFragment) this.view).setPresenter(this);
        } else {
            Intrinsics.checkNotNullParameter(mapView, "mapView");
            throw null;
        }
    }

    @Override
    @JavascriptInterface
    public void getIdArray(String[] eventIds) {
        if (eventIds != null) {
            // For ids "7" and "9", the JSON sent is ["7","9"].
            String json = new Gson().toJson(eventIds, String[].class);
            FeedRepository feedRepository = this.repository;
            Intrinsics.checkNotNullExpressionValue(json, "json");
            ((FeedRepositoryImpl) feedRepository).fetchEvents(json, new MapIdsResponseHandler(this));
            return;
        }
        Intrinsics.checkNotNullParameter(eventIds, "eventIds");
        throw null;
    }

    public static final MapPresenterView getView(MapIdsBridgeImpl bridge) {
        return bridge.view;
    }
}
