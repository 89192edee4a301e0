// Part of the plain stand-in for the Mapbox Maps SDK (see maps/MapView.java): GeoJSON points, clustered as the
// SDK does when asked (points within the cluster radius at a whole zoom level, up to the cluster max zoom,
// become one feature with cluster, cluster_id and point_count).
package com.mapbox.mapboxsdk.style.sources;

import com.mapbox.geojson.Feature;
import com.mapbox.geojson.FeatureCollection;
import com.mapbox.geojson.Point;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GeoJsonSource extends Source {
    private final GeoJsonOptions options;
    private FeatureCollection features;
    private final Map<Integer, List<Feature>> clusters = new HashMap<>();

    public GeoJsonSource(String id, FeatureCollection features) {
        this(id, features, new GeoJsonOptions());
    }

    public GeoJsonSource(String id, FeatureCollection features, GeoJsonOptions options) {
        super(id);
        this.features = features;
        this.options = options;
    }

    /** Features equal to those shown already change nothing. */
    public void setGeoJson(FeatureCollection features) {
        if (!features.toJson().equals(this.features.toJson())) {
            this.features = features;
            onChange.run();
        }
    }

    public FeatureCollection getClusterLeaves(Feature cluster, long limit, long offset) {
        Number id = cluster.getNumberProperty("cluster_id");
        // Only clusters from the latest featuresAt call are known, keyed by their first leaf's
        // index. The SDK answers from its own cluster index.
        List<Feature> leaves = id == null ? null : clusters.get(id.intValue());
        return FeatureCollection.fromFeatures(leaves == null ? Collections.emptyList()
                : leaves.stream().skip(offset).limit(limit).collect(Collectors.toList()));
    }

    /** The features drawn at a zoom level: clusters where they form, else the features themselves. */
    public List<Feature> featuresAt(double zoom) {
        List<Feature> all = features.features() == null ? Collections.emptyList() : features.features();
        int level = (int) Math.floor(zoom);
        if (!Boolean.TRUE.equals(options.get("cluster")) || level > (int) options.getOrDefault("clusterMaxZoom", 14)) {
            return all;
        }
        double radius = (int) options.getOrDefault("clusterRadius", 50) / (512 * Math.pow(2, level));
        List<Feature> shown = new ArrayList<>();
        boolean[] taken = new boolean[all.size()];
        clusters.clear();
        // Greedy grouping: each unclaimed point, in list order, takes every unclaimed point within
        // the radius. The SDK's clustering groups differently, so clusters and counts can differ.
        for (int i = 0; i < all.size(); i++) {
            if (taken[i]) {
                continue;
            }
            Point first = (Point) all.get(i).geometry();
            List<Feature> leaves = new ArrayList<>();
            double lng = 0, lat = 0;
            for (int j = i; j < all.size(); j++) {
                Point other = (Point) all.get(j).geometry();
                if (!taken[j] && Math.hypot(x(other.longitude()) - x(first.longitude()),
                        y(other.latitude()) - y(first.latitude())) <= radius) {
                    taken[j] = true;
                    leaves.add(all.get(j));
                    lng += other.longitude();
                    lat += other.latitude();
                }
            }
            if (leaves.size() == 1) {
                shown.add(leaves.get(0));
                continue;
            }
            Feature cluster = Feature.fromGeometry(Point.fromLngLat(lng / leaves.size(), lat / leaves.size()));
            cluster.addBooleanProperty("cluster", true);
            cluster.addNumberProperty("cluster_id", i);
            cluster.addNumberProperty("point_count", leaves.size());
            // A plain count, where the SDK abbreviates large counts, as 1.2k.
            cluster.addStringProperty("point_count_abbreviated", String.valueOf(leaves.size()));
            clusters.put(i, leaves);
            shown.add(cluster);
        }
        return shown;
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double phi = Math.toRadians(latitude);
        return (1 - Math.log(Math.tan(phi) + 1 / Math.cos(phi)) / Math.PI) / 2;
    }
}
