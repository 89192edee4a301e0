/*
 * Answers component calls under the name "component.map" for two actions. One builds a new map
 * fragment, pairs it with a bridge over a fresh feed repository, and sends the fragment back as
 * the call's success result under "result_map_fragment". The other switches the layer of a
 * fragment the caller passes in and sends no result. A null request, a null action or an unknown
 * action does nothing.
 */
package app.res.ids;

import app.feed.topic.TopicType;
import app.feed.FeedRepositoryImpl;
import app.map.feeds.MapIdsBridgeImpl;
import app.map.feeds.MapFragment;
import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponent;

/**
 * 地图组件,用于获取地图页面以及切换专题地图.
 */
public final class MapComponent implements IComponent {

    @Override
    public String getName() {
        return "component.map";
    }

    @Override
    public boolean onCall(CC request) {
        String action = request != null ? request.getActionName() : null;
        if (action != null) {
            switch (action) {
                case "action_get_map_fragment":
                    MapFragment mapFragment = MapFragment.newInstance();
                    // The bridge is built around the fragment before the fragment is sent, but
                    // this method keeps no reference to it.
                    new MapIdsBridgeImpl(new FeedRepositoryImpl(), mapFragment);
                    CC.sendCCResult(request.getCallId(), CCResult.success("result_map_fragment", mapFragment));
                    break;
                case "action_go_subject_map":
                    // These casts throw if the params hold other types. A missing fragment fails
                    // at setMapLayer.
                    MapFragment fragment = (MapFragment) request.getParamItem("params_map_fragment");
                    TopicType topic = (TopicType) request.getParamItem("params_subject_map_name");

                    // Throws when the topic param is absent or null, naming "mapLayer", before the
                    // fragment is touched.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(topic, "mapLayer");
                    fragment.setMapLayer(topic);
                    break;
            }
        }
        // Returns false on every path, whether or not a result was sent.
        return false;
    }
}
