// Part of the plain stand-in for AMap location (see AMapLocationClient).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
