/*
 * Four overloads of onRouteResult, one for each result type (bus, drive, ride and walk), each
 * paired with an int error code. The compiler picks the overload from the static type of the
 * argument, so an implementer must handle all four.
 */
package search.route;

import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.WalkRouteResult;

public interface RouteResultCallback {
    void onRouteResult(BusRouteResult busRouteResult, int errorCode);

    void onRouteResult(DriveRouteResult driveRouteResult, int errorCode);

    void onRouteResult(RideRouteResult rideRouteResult, int errorCode);

    void onRouteResult(WalkRouteResult walkRouteResult, int errorCode);
}
