/*
 * Receives a DistanceResult together with an int error code.
 */
package search.route;

import com.amap.api.services.route.DistanceResult;

public interface DistanceResultCallback {
    void onDistanceResult(DistanceResult distanceResult, int errorCode);
}
