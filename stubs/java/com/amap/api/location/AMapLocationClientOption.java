// Part of the plain stand-in for AMap location (see AMapLocationClient).
package com.amap.api.location;

/** The options are kept; the stand-in reports one position per start whatever they are. */
public class AMapLocationClientOption {
    private boolean needAddress;
    private boolean onceLocation;
    private long interval = 2000;
    private boolean locationCacheEnable;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        this.locationCacheEnable = locationCacheEnable;
        return this;
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        this.locationMode = locationMode;
        return this;
    }

    /**
     * Only Hight_Accuracy exists here; the SDK's mode also has Battery_Saving and Device_Sensors.
     */
    public enum AMapLocationMode {
        Hight_Accuracy
    }
}
