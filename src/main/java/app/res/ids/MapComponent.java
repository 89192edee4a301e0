package app.res.ids;

import app.feed.topic.TopicType;
import app.feed.FeedRepositoryImpl;
import app.map.feeds.MapIdsBridgeImpl;
import e.app.map.ui.feeds.RouteListContract;
import e.e.b.a.a.b_2;
import e.e.b.a.a.e_2;
import e.e.b.a.a.m_2;

/**
 * 地图组件,用于获取地图页面以及切换专题地图.
 */
public final class MapComponent implements m_2 {

    @Override
    public String getName() {
        return "component.map";
    }

    /**
     * Handles two actions and ignores a null request, a null action, or any other action.
     */
    @Override
    public boolean a(b_2 request) {
        String action = request != null ? request.o : null;
        if (action != null) {
            switch (action) {
                case "action_get_map_fragment":
                    RouteListContract mapFragment = RouteListContract.newInstance();
                    // The bridge binds the repository to the new fragment. It is not kept here.
                    new MapIdsBridgeImpl(new FeedRepositoryImpl(), mapFragment);
                    b_2.a(request.x, e_2.a("result_map_fragment", mapFragment));
                    break;
                case "action_go_subject_map":
                    // These casts throw if the params hold other types. A missing contract fails
                    // at setMapLayer.
                    RouteListContract contract = (RouteListContract) request.b("params_map_fragment");
                    TopicType topic = (TopicType) request.b("params_subject_map_name");

                    h.b.a.b_2.a(topic, "mapLayer");
                    contract.setMapLayer(topic);
                    break;
            }
        }
        // Always returns false, even after an action has been handled.
        return false;
    }
}
