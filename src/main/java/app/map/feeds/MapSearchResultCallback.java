/*
 * Handles the search page's result. On success, it writes the returned keyword onto the fragment's
 * search button. It then converts the returned point with CoordinateTransform and moves the camera
 * there. A failed result changes nothing.
 */
package app.map.feeds;

import android.widget.TextView;

import app.res.ids.ViewIds;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;

import e.x.a.util.CoordinateTransform;

import kotlin.jvm.internal.Intrinsics;

public final class MapSearchResultCallback implements IComponentCallback {

    public final MapSearchClickListener owner;

    @Override
    public final void onResult(CC componentRequest, CCResult componentResult) {
        // A null result throws NullPointerException before isSuccess is checked.
        Intrinsics.checkNotNullParameter(componentResult, "result");
        if (componentResult.isSuccess()) {
            Double[] result = (Double[]) componentResult.getDataItem("result_map_search_poi");
            String keyword = (String) componentResult.getDataItem("keyword_map_search_poi");
            TextView textView = (TextView) MapFragment.getRootView(this.owner.fragment).findViewById(ViewIds.mapSearchButton);
            Intrinsics.checkNotNullExpressionValue(textView, "rootView.mapSearchButton");
            textView.setText(keyword);
            // The result array must hold at least two values. Values 0 and 1 go to
            // transformCoordinate, and the conversion runs twice, once for each output value
            // passed to moveCamera.
            MapFragment.moveCamera(this.owner.fragment, CoordinateTransform.transformCoordinate(result[0].doubleValue(), result[1].doubleValue())[0], CoordinateTransform.transformCoordinate(result[0].doubleValue(), result[1].doubleValue())[1]);
        }
    }

    public MapSearchResultCallback(MapSearchClickListener owner) {
        this.owner = owner;
    }
}
