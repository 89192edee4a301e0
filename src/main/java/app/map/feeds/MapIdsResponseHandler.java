/*
 * Shows the result of an event lookup on the MapFragment behind the bridge. On success, it loads
 * the list into the event list adapter, shows the list view, hides the bad-food view and collapses
 * the info bottom sheet, in that order. On failure, it shows the message as a short Toast. Every
 * fragment field it touches must already be set. The first one found null throws through
 * throwUninitializedPropertyAccessException, and the steps before it stay applied.
 */
package app.map.feeds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.chad.library.adapter.base.BaseQuickAdapter;

import e.x.a.api.ResultListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MapIdsResponseHandler implements ResultListener {

    public final MapIdsBridgeImpl bridge;

    @Override
    public void onFailure(String str) {
        if (str != null) {
            // The bridge view must be a MapFragment.
            Toast.makeText(((MapFragment) this.bridge.view).getContext(), str, Toast.LENGTH_SHORT).show();
        } else {
            // A null message throws NullPointerException, so no Toast is shown.
            Intrinsics.checkNotNullParameter(str, "msg");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // FeedListCallback forwards only non-null lists, so the null branch below is reached only
        // by other callers, where it throws NullPointerException.
        List list = (List) obj;
        if (list != null) {
            MapFragment fragment = (MapFragment) MapIdsBridgeImpl.getView(this.bridge);
            BaseQuickAdapter eventListAdapter = fragment.eventListAdapter;
            if (eventListAdapter != null) {
                // The adapter's rows are replaced by this list, and an empty list leaves the list
                // view shown but empty.
                eventListAdapter.setNewData(list);
                ViewGroup viewGroup = fragment.eventListView;
                if (viewGroup != null) {
                    // The event list replaces the bad-food panel, which is set to GONE.
                    viewGroup.setVisibility(View.VISIBLE);
                    View view = fragment.badFoodView;
                    if (view != null) {
                        view.setVisibility(View.GONE);
                        BottomSheetBehavior<View> bottomSheetBehavior = fragment.feedInfoBehavior;
                        if (bottomSheetBehavior != null) {
                            // The info sheet collapses to make room for the list.
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            return;
                        } else {
                            // The adapter already holds the new list when this throws.
                            Intrinsics.throwUninitializedPropertyAccessException("feedInfoBehavior");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("badFoodView");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("eventListView");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("eventListAdapter");
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(list, "data");
            throw null;
        }
    }

    public MapIdsResponseHandler(MapIdsBridgeImpl bridge) {
        this.bridge = bridge;
    }
}
