/*
 * Shifts a lat/lng pair by an offset built from polynomial and sine series centred on latitude 35
 * and longitude 105. transformCoordinate is the only entry point, and the two private helpers give
 * the raw latitude and longitude series values. The public static fields scale those values into
 * degree offsets and are read on every call.
 */
package e.x.a.util;

/**
 * 自定义坐标系转换类.
 */
public class CoordinateTransform {

    public static double PI = 3.14159265358979324;

    public static double SEMI_MAJOR_AXIS = 6378245.0;

    public static double ECCENTRICITY_SQUARED = 0.00669342162296594323;

    /**
     * Returns a two-element array ordered latitude first, matching the argument order.
     */
    public static double[] transformCoordinate(double lat, double lng) {
        // Points outside this lat/lng box pass through unchanged, because the return below
        // reduces to the input.
        boolean shouldIgnore = (lng < 72.004 || lng > 137.8347)
                || (lat < 0.8293 || lat > 55.8271);
        final double[] returns;
        if (shouldIgnore) {
            returns = new double[]{lat, lng};
        } else {
            // The helpers take longitude first. At exactly (35, 105) every sine term is zero, so
            // dLat starts at -100 and dLng at 300.
            double dLat = transformLatitude(lng - 105.0, lat - 35.0),
                    dLng = transformLongitude(lng - 105.0, lat - 35.0);
            double radLat = lat / 180.0 * PI;
            double magic = Math.sin(radLat);
            magic = 1 - ECCENTRICITY_SQUARED * magic * magic;
            double sqrtMagic = Math.sqrt(magic);
            // magic holds 1 − e²·sin²(lat). Dividing by these radius terms turns the series values
            // into degrees, and the cos(radLat) factor makes the longitude offset grow as latitude
            // rises.
            dLat = (dLat * 180.0) / ((SEMI_MAJOR_AXIS * (1 - ECCENTRICITY_SQUARED))
                    / (magic * sqrtMagic) * PI);
            dLng = (dLng * 180.0) / (SEMI_MAJOR_AXIS / sqrtMagic * Math.cos(radLat) * PI);
            returns = new double[]{lat + dLat, lng + dLng};
        }
        // 2·x − (x + d) equals x − d, so the computed offset is subtracted from the input rather
        // than added.
        return new double[]{2 * lat - returns[0], 2 * lng - returns[1]};
    }

    private static double transformLatitude(double lng, double lat) {
        // abs keeps the square root defined west of 105, where the re-centred longitude is
        // negative.
        double base = -100.0 + 2.0 * lng + 3.0 * lat + 0.2 * lat * lat + 0.1 * lng * lat + 0.2 * Math.sqrt(Math.abs(lng));
        base += (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0;
        base += (20.0 * Math.sin(lat * PI) + 40.0 * Math.sin(lat / 3.0 * PI)) * 2.0 / 3.0;
        base += (160.0 * Math.sin(lat / 12.0 * PI) + 320 * Math.sin(lat * PI / 30.0)) * 2.0 / 3.0;
        return base;
    }

    private static double transformLongitude(double lng, double lat) {
        double base = 300.0 + lng + 2.0 * lat + 0.1 * lng * lng + 0.1 * lng * lat + 0.1 * Math.sqrt(Math.abs(lng));
        base += (20.0 * Math.sin(6.0 * lng * PI) + 20.0 * Math.sin(2.0 * lng * PI)) * 2.0 / 3.0;
        base += (20 * Math.sin(lng * PI) + 40.0 * Math.sin(lng / 3.0 * PI)) * 2.0 / 3.0;
        base += (150.0 * Math.sin(lng / 12.0 * PI) + 300.0 * Math.sin(lng / 30.0 * PI)) * 2.0 / 3.0;
        return base;
    }
}
