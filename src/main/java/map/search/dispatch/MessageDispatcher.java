/*
 * Delivers search results to their listeners on the thread of the handler's looper, and
 * getInstance makes that the main looper. A sender posts a Message whose arg1 picks the result
 * family and whose what picks the callback or carries a status code. Its obj holds either the
 * listener itself or one of the nested holder classes, each pairing a listener with its result.
 * Error codes arrive in arg2 for some families and under the Bundle key "errorCode" for others.
 * Any Throwable raised while dispatching, including one thrown by a listener, is caught and
 * reported so the looper keeps running.
 */
package map.search.dispatch;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictResult;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.TruckRouteRestult;
import com.amap.api.services.route.WalkRouteResult;
import com.amap.api.services.traffic.TrafficStatusResult;

import java.util.ArrayList;
import java.util.List;

import app.map.search.MapSearchFragment;
import app.map.search.PoiItemListener;
import app.model.Place;
import base.log.ErrorReporter;
import lib.map.sdk.search.busline.BusLineResult;
import lib.map.sdk.search.busline.BusLineSearchListener;
import lib.map.sdk.search.busline.BusStationResult;
import lib.map.sdk.search.busline.BusStationSearchListener;
import lib.map.sdk.search.cloud.CloudResult;
import lib.map.sdk.search.cloud.CloudSearchListener;
import lib.map.sdk.search.condition.ConditionForecastResult;
import lib.map.sdk.search.condition.ConditionSearchListener;
import lib.map.sdk.search.condition.LiveConditionResult;
import lib.map.sdk.search.district.DistrictSearchListener;
import lib.map.sdk.search.geocode.GeocodeResult;
import lib.map.sdk.search.geocode.GeocodeSearchListener;
import lib.map.sdk.search.geocode.ReverseGeocodeResult;
import lib.map.sdk.search.geofence.GEOFenceListener;
import lib.map.sdk.search.geofence.GeoFenceResult;
import search.indoor.IndoorCallback;
import lib.map.sdk.search.indoor.IndoorResult;
import search.poi.PoiItemPage;
import search.poi.PoiSearchUtil;
import search.route.DistanceResultCallback;
import search.route.RouteResultCallback;
import search.route.TruckRouteCallback;
import lib.map.sdk.search.share.ShareUrlListener;
import search.tip.TipResultListener;
import lib.map.sdk.search.traffic.TrafficSearchListener;
import lib.recycler.adapter.base.core.ItemListAdapter;

/**
 * 在主线程分发搜索结果回调
 */
public class MessageDispatcher extends Handler {

    /**
     * 单例
     */
    public static MessageDispatcher instance;

    /**
     * [POI搜索异步回调]
     *
     * @param msg the msg
     */
    public final void handleSearchResult(Message msg) {
        // Handles family 6. What 600 turns a page of POIs into Place objects and replaces the
        // search list's items, what 602 hands one POI item and its error code to the listener, and
        // any other what is ignored.
        int what = msg.what;
        if (what == 600) {
            PoiSearchHolder poiSearchHolder = (PoiSearchHolder) msg.obj;
            // A missing holder or listener drops the message silently, with no callback.
            if (poiSearchHolder == null) {
                return;
            }
            PoiSearchUtil.PoiSearchCallback listener = poiSearchHolder.listener;
            if (listener == null) {
                return;
            }
            Bundle b = msg.getData();
            if (b != null) {
                b.getInt("errorCode");
                PoiItemPage result = poiSearchHolder.result;
                // The callback must be a PoiItemListener. Any other type throws
                // ClassCastException, which handleMessage catches and reports when the call comes
                // through it.
                PoiItemListener poiItemListener = (PoiItemListener) listener;
                // The list starts empty, so a null page or null pois still reaches the adapter and
                // clears its items.
                List<Place> places = new ArrayList<>();
                if (result != null) {
                    Iterable<PoiItem> pois = result.pois;
                    if (pois != null) {
                        // Builds one Place per POI, in iteration order, taking the name from the
                        // item's toString and the coordinates from the item's point.
                        for (PoiItem item : pois) {
                            Place place = new Place();
                            place.name = item.toString();
                            LatLonPoint point = item.getLatLonPoint();
                            place.latitude = point.q();
                            LatLonPoint samePoint = item.getLatLonPoint();
                            place.longitude = samePoint.r();
                            places.add(place);
                        }
                    }
                }
                // Results go straight into the owning view's adapter, which requires that view to
                // be a MapSearchFragment; any other view type throws ClassCastException before the
                // items are set.
                ItemListAdapter searchListAdapter =
                        ((MapSearchFragment) poiItemListener.owner.view).searchListAdapter;
                searchListAdapter.setItems(places);
            }
        } else if (what == 602) {
            PoiItemHolder poiItemHolder = (PoiItemHolder) msg.obj;
            if (poiItemHolder == null) {
                return;
            }
            PoiSearchUtil.PoiSearchCallback poiItemListener = poiItemHolder.listener;
            Bundle bundle = msg.getData();
            if (bundle != null) {
                // Message.getData creates an empty Bundle when none was attached, so a missing
                // errorCode reaches the listener as 0.
                int errorCode = bundle.getInt("errorCode");
                PoiItem item = poiItemHolder.item;
                ((PoiItemListener) poiItemListener).onPoiItemSearched(item, errorCode);
            }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // The whole dispatch runs inside a try, so a failing cast or listener cannot propagate out
        // of the looper.
        try {
            // arg1 区分结果类型，what 区分具体结果
            switch (msg.arg1) {
            // An arg1 of 1 means route planning, which handleRouteResult decodes from msg.what.
            case 1:
                handleRouteResult(msg);
                break;
            case 2: {
                int what = msg.what;
                // For geocoding, what 201 is a reverse geocode and 200 a forward geocode, and both
                // take their error code from arg2. Any other what falls through with no callback.
                if (what == 201) {
                    ReverseGeocodeHolder holder = (ReverseGeocodeHolder) msg.obj;
                    if (holder == null) {
                        break;
                    }
                    GeocodeSearchListener listener = holder.listener;
                    if (listener == null) {
                        break;
                    }
                    listener.onReverseGeocodeSearched(holder.result, msg.arg2);
                    break;
                }
                if (what == 200) {
                    GeocodeResultHolder holder = (GeocodeResultHolder) msg.obj;
                    if (holder == null) {
                        break;
                    }
                    GeocodeSearchListener listener = holder.listener;
                    if (listener == null) {
                        break;
                    }
                    listener.onGeocodeSearched(holder.result, msg.arg2);
                }
                break;
            }
            case 3: {
                BusLineHolder holder = (BusLineHolder) msg.obj;
                if (holder == null) {
                    break;
                }
                BusLineSearchListener listener = holder.listener;
                if (listener == null) {
                    break;
                }
                // Here what doubles as the status. Only 1000 hands over holder.result; any other
                // value delivers null with that value as the code, so what 1001 gives (null,
                // 1001).
                listener.onBusLineSearched(msg.what == 1000 ? holder.result : null, msg.what);
                break;
            }
            case 4: {
                // The obj is the listener itself. The district result travels in the Bundle under
                // "result", and no error code is passed on.
                DistrictSearchListener listener = (DistrictSearchListener) msg.obj;
                if (listener == null) {
                    break;
                }
                listener.onDistrictSearched((DistrictResult) msg.getData().getParcelable("result"));
                break;
            }
            case 5: {
                TipResultListener tipListener = (TipResultListener) msg.obj;
                if (tipListener == null) {
                    break;
                }
                List tips = null;
                // Tips are read from the Bundle only on status 1000. Otherwise the listener gets
                // null tips, with the status taken from what.
                if (msg.what == 1000) {
                    tips = msg.getData().getParcelableArrayList("result");
                }
                tipListener.onGetInputtips(tips, msg.what);
                break;
            }
            case 6:
                handleSearchResult(msg);
                break;
            case 7: {
                BusStationHolder holder = (BusStationHolder) msg.obj;
                if (holder == null) {
                    break;
                }
                BusStationSearchListener listener = holder.listener;
                if (listener == null) {
                    break;
                }
                // Follows the same status rule as bus lines: the result is passed only when what
                // is 1000.
                listener.onBusStationSearched(msg.what == 1000 ? holder.result : null, msg.what);
                break;
            }
            case 8: {
                // Family 8 carries a bare list of indoor callbacks and passes what as the new
                // state, and a null or empty list means no callback. Family 10 below works the
                // same way for index changes.
                List<IndoorCallback> changedListeners = (List<IndoorCallback>) msg.obj;
                if (changedListeners != null && changedListeners.size() != 0) {
                    for (IndoorCallback listener : changedListeners) {
                        listener.onStateChanged(msg.what);
                    }
                }
                break;
            }
            case 9: {
                ListenerBatchHolder listenersHolder = (ListenerBatchHolder) msg.obj;
                if (listenersHolder == null) {
                    break;
                }
                List<IndoorCallback> changedListeners = listenersHolder.listeners;
                if (changedListeners != null && changedListeners.size() != 0) {
                    IndoorResult result = null;
                    // Every listener in the batch receives the same result object, or null for all
                    // of them when the status is not 1000.
                    if (msg.what == 1000) {
                        result = listenersHolder.result;
                    }
                    for (IndoorCallback listener : changedListeners) {
                        listener.onIndoorResult(result, msg.what);
                    }
                }
                break;
            }
            case 10: {
                List<IndoorCallback> changedListeners = (List<IndoorCallback>) msg.obj;
                if (changedListeners != null && changedListeners.size() != 0) {
                    for (IndoorCallback listener : changedListeners) {
                        listener.onIndexChanged(msg.what);
                    }
                }
                break;
            }
            case 11: {
                int arg2 = msg.arg2;
                ShareUrlListener shareListener = (ShareUrlListener) msg.obj;
                // The URL is read before the listener check, and arg2 is the error code. What 1100
                // to 1105 selects POI, location, navigation, bus, walk or driving sharing, and any
                // other what is dropped.
                String shareUrl = msg.getData().getString("shareurlkey");
                if (shareListener == null) {
                    break;
                }
                switch (msg.what) {
                case 1100:
                    shareListener.onPoiShareUrlSearched(shareUrl, arg2);
                    break;
                case 1101:
                    shareListener.onLocationShareUrlSearched(shareUrl, arg2);
                    break;
                case 1102:
                    shareListener.onNaviShareUrlSearched(shareUrl, arg2);
                    break;
                case 1103:
                    shareListener.onBusRouteShareUrlSearched(shareUrl, arg2);
                    break;
                case 1104:
                    shareListener.onWalkRouteShareUrlSearched(shareUrl, arg2);
                    break;
                case 1105:
                    shareListener.onDrivingRouteShareUrlSearched(shareUrl, arg2);
                    break;
                default:
                    break;
                }
                break;
            }
            case 12: {
                int what = msg.what;
                // For cloud search, 700 delivers a result page and 701 a single item detail, each
                // with arg2 as the error code.
                if (what == 700) {
                    CloudSearchHolder cloudSearchHolder = (CloudSearchHolder) msg.obj;
                    if (cloudSearchHolder == null) {
                        break;
                    }
                    cloudSearchHolder.listener.onCloudSearched(cloudSearchHolder.result, msg.arg2);
                    break;
                }
                if (what == 701) {
                    CloudDetailHolder cloudDetailHolder = (CloudDetailHolder) msg.obj;
                    if (cloudDetailHolder == null) {
                        break;
                    }
                    cloudDetailHolder.listener.onCloudItemDetailSearched(cloudDetailHolder.detail, msg.arg2);
                }
                break;
            }
            case 13:
                // An arg1 of 13 covers live conditions and forecasts, which handleConditionResult
                // splits.
                handleConditionResult(msg);
                break;
            case 14: {
                GeoFenceHolder holder = (GeoFenceHolder) msg.obj;
                if (holder == null) {
                    break;
                }
                GEOFenceListener geoFenceListener = holder.listener;
                if (geoFenceListener == null) {
                    break;
                }
                Bundle bundle = msg.getData();
                if (bundle != null) {
                    // Unlike geocoding, the error code here comes from the Bundle rather than from
                    // arg2.
                    int errorCode = bundle.getInt("errorCode");
                    geoFenceListener.onGeoFenceSearched(holder.result, errorCode);
                }
                break;
            }
            case 15: {
                TrafficSearchListener trafficListener = (TrafficSearchListener) msg.obj;
                if (trafficListener == null) {
                    break;
                }
                int what = msg.what;
                // Both 300 and 301 go to the same road traffic callback, with the result parceled
                // under "result". What 302 produces no callback.
                if (what == 300 || what == 301) {
                    Bundle trafficBundle = msg.getData();
                    if (trafficBundle != null) {
                        int errorCode = trafficBundle.getInt("errorCode");
                        trafficListener.onRoadTrafficSearched(
                                (TrafficStatusResult) msg.getData().getParcelable("result"), errorCode);
                    }
                } else if (what == 302) {
                    msg.getData();
                }
                break;
            }
            case 16: {
                DistanceResultCallback distanceListener = (DistanceResultCallback) msg.obj;
                // Only what 400 is a distance result; a null listener or any other what is
                // ignored.
                if (distanceListener == null || msg.what != 400) {
                    break;
                }
                Bundle distanceBundle = msg.getData();
                if (distanceBundle != null) {
                    int errorCode = distanceBundle.getInt("errorCode");
                    distanceListener.onDistanceResult(
                            (DistanceResult) msg.getData().getParcelable("result"), errorCode);
                }
                break;
            }
            case 17: {
                TruckRouteCallback truckRouteListener = (TruckRouteCallback) msg.obj;
                // In this family only what 104 is a truck route. Under arg1 1 the same what 104 is
                // routed to the ride callback instead, so arg1 decides which meaning applies.
                if (truckRouteListener == null || msg.what != 104) {
                    break;
                }
                Bundle truckRouteBundle = msg.getData();
                if (truckRouteBundle != null) {
                    int errorCode = truckRouteBundle.getInt("errorCode");
                    truckRouteListener.onRouteResult(
                            (TruckRouteRestult) msg.getData().getParcelable("result"), errorCode);
                }
                break;
            }
            // Unknown arg1 values are ignored.
            default:
                break;
            }
        } catch (Throwable e) {
            // The error is reported rather than rethrown, so one failing callback does not stop
            // later messages.
            ErrorReporter.report(e, "MessageHandler", "handleMessage");
        }
    }

    /**
     * 构造函数
     */
    public MessageDispatcher() {}

    /**
     * 构造函数
     *
     * @param looper handler
     */
    public MessageDispatcher(final Looper looper) {
        // Binds to the given looper, so messages are handled on that looper's thread no matter
        // which thread creates the dispatcher.
        super(looper);
    }

    /**
     * [获取单例]
     * 
     * @return MessageDispatcher
     */
    public static synchronized MessageDispatcher getInstance() {
        // Lazily builds one shared dispatcher under the class lock, so concurrent first calls
        // through here create only one. On the main thread the no-arg constructor already binds to
        // the main looper, and elsewhere the main looper is passed explicitly, so either way
        // callbacks run on the main thread.
        if (instance == null) {
            // myLooper is null on a thread without a looper, so such threads take the explicit
            // main-looper branch.
            if (Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper()) {
                instance = new MessageDispatcher();
            } else {
                instance = new MessageDispatcher(Looper.getMainLooper());
            }
        }
        return instance;
    }

    /**
     * [处理路线规划异步回调]
     *
     * @param msg the msg
     */
    public final void handleRouteResult(Message msg) {
        // The obj is the route listener itself. The result arrives parceled in the Bundle under
        // "result", with its code under "errorCode".
        RouteResultCallback listener = (RouteResultCallback) msg.obj;
        if (listener == null) {
            return;
        }
        switch (msg.what) {
        case 100:
            Bundle busBundle = msg.getData();
            if (busBundle != null) {
                int errorCode = busBundle.getInt("errorCode");
                listener.onBusRouteSearched((BusRouteResult) msg.getData().getParcelable("result"),
                        errorCode);
            }
            break;
        case 101:
            Bundle driveBundle = msg.getData();
            if (driveBundle != null) {
                int errorCode = driveBundle.getInt("errorCode");
                listener.onDriveRouteSearched((DriveRouteResult) msg.getData().getParcelable("result"),
                        errorCode);
            }
            break;
        case 102:
            Bundle walkBundle = msg.getData();
            if (walkBundle != null) {
                int errorCode = walkBundle.getInt("errorCode");
                listener.onWalkRouteSearched((WalkRouteResult) msg.getData().getParcelable("result"),
                        errorCode);
            }
            break;
        case 103:
        // Both 103 and 104 are delivered as a ride route result.
        case 104:
            Bundle rideBundle = msg.getData();
            if (rideBundle != null) {
                int errorCode = rideBundle.getInt("errorCode");
                listener.onRideRouteSearched((RideRouteResult) msg.getData().getParcelable("result"),
                        errorCode);
            }
            break;
        default:
            break;
        }
    }

    /**
     * [实时与预报结果异步回调]
     *
     * @param msg the msg
     */
    public final void handleConditionResult(Message msg) {
        // What 1301 delivers live conditions and 1302 a forecast, each from its own holder type,
        // with the code read from the Bundle. Other values, or a missing holder or listener, give
        // no callback.
        int what = msg.what;
        if (what == 1301) {
            LiveConditionHolder holder = (LiveConditionHolder) msg.obj;
            if (holder == null) {
                return;
            }
            ConditionSearchListener listener = holder.listener;
            if (listener == null) {
                return;
            }
            Bundle bundle = msg.getData();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                listener.onLiveConditionSearched(holder.result, errorCode);
            }
        } else if (what == 1302) {
            ConditionForecastHolder holder = (ConditionForecastHolder) msg.obj;
            if (holder == null) {
                return;
            }
            ConditionSearchListener listener = holder.listener;
            if (listener == null) {
                return;
            }
            Bundle bundle = msg.getData();
            if (bundle != null) {
                int errorCode = bundle.getInt("errorCode");
                listener.onForecastSearched(holder.result, errorCode);
            }
        }
    }

    /**
     * Each holder below pairs one result with the listener that should receive it and is sent as
     * Message.obj. The sender fills both fields before posting.
     */
    public static class GeoFenceHolder {
        public GeoFenceResult result;
        public GEOFenceListener listener;
    }

    public static class ConditionForecastHolder {
        public ConditionForecastResult result;
        public ConditionSearchListener listener;
    }

    public static class LiveConditionHolder {
        public LiveConditionResult result;
        public ConditionSearchListener listener;
    }

    /**
     * [云检索监听器封装,用于结果回调处理]
     */
    public static class CloudDetailHolder {
        public CloudItemDetail detail;
        public CloudSearchListener listener;
    }

    /**
     * [云检索监听器封装,用于结果回调处理]
     */
    public static class CloudSearchHolder {
        /**
         * Used by arg1 12 with what 700.
         */
        public CloudResult result;
        public CloudSearchListener listener;
    }

    /**
     * Lets one indoor result reach several listeners in a single message, under arg1 9.
     */
    public static class ListenerBatchHolder {
        public List<IndoorCallback> listeners;
        public IndoorResult result;
    }

    /**
     * [地理编码监听器封装,用于结果回调处理]
     */
    public static class ReverseGeocodeHolder {
        /**
         * Used by arg1 2 with what 201.
         */
        public ReverseGeocodeResult result;
        public GeocodeSearchListener listener;
    }

    /**
     * [地理编码监听器封装,用于结果回调处理]
     */
    public static class GeocodeResultHolder {
        public GeocodeResult result;
        public GeocodeSearchListener listener;
    }

    /**
     * Used by what 600, whose page's pois are converted into places.
     */
    public static class PoiSearchHolder {
        public PoiItemPage result;
        public PoiSearchUtil.PoiSearchCallback listener;
    }

    /**
     * Used by what 602, and its listener must be a PoiItemListener.
     */
    public static class PoiItemHolder {
        public PoiItem item;
        public PoiSearchUtil.PoiSearchCallback listener;
    }

    /**
     * [公交站点监听器封装,用于结果回调处理]
     */
    public static class BusStationHolder {
        public BusStationResult result;
        public BusStationSearchListener listener;
    }

    /**
     * [公交线路监听器封装,用于结果回调处理]
     */
    public static class BusLineHolder {
        /**
         * Used by arg1 3, where result is read only when what is 1000.
         */
        public BusLineResult result;
        public BusLineSearchListener listener;
    }
}
