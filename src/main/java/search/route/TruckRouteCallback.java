/*
 * Receives a TruckRouteRestult together with an int error code.
 */
package search.route;

import com.amap.api.services.route.TruckRouteRestult;

public interface TruckRouteCallback {
    void onRouteResult(TruckRouteRestult truckRouteRestult, int errorCode);
}
