package app.bus.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Line detail reply: line info, its stops in order, and the vehicles on the line.
 */
public class BusLineError {
    @SerializedName("line_info")
    public BusLine lineInfo;
    @SerializedName("station")
    public List<BusStation> stations;
    @SerializedName("vehicle")
    public List<RouteSegment> vehicles;

    public void reset() {
    }

    /** The index of the stop nearest to the point, 0 when none is. */
    public int nearestStop(double lon, double lat) {
        int nearest = 0;
        float best = Float.MAX_VALUE;
        float[] distance = new float[1];
        for (int i = 0; i < stations.size(); i++) {
            // distanceBetween takes latitude first, so the order is swapped from this method's
            // lon, lat parameters.
            Location.distanceBetween(lat, lon, stations.get(i).latitude, stations.get(i).longitude, distance);
            if (distance[0] < best) {
                best = distance[0];
                nearest = i;
            }
        }
        return nearest;
    }

    /** For each vehicle on the way to the stop, the index of the stop it passed last; nearest first. */
    public List<Integer> comingTo(int stop) {
        List<Integer> from = new ArrayList<>();
        for (RouteSegment vehicle : vehicles) {
            for (int i = 0; i < stop; i++) {
                // A vehicle counts only if its previous stop lies before the stop, so vehicles at
                // or past the stop are skipped. stationId must not be null.
                if (stations.get(i).stationId.equals(vehicle.prevStationId)) {
                    from.add(i);
                }
            }
        }
        // Descending index puts the vehicle closest to the stop first.
        from.sort(Collections.reverseOrder());
        return from;
    }

    /** How far the nearest vehicle on the way is from the stop, in stops or else in metres; 0 when none is. */
    public int distanceTo(int stop, boolean inStops) {
        List<Integer> coming = comingTo(stop);
        // Example: stop 5 with a vehicle last at stop 3 gives 2 in stops, or otherwise the metres
        // from stop 3 to 4 plus 4 to 5.
        return coming.isEmpty() ? 0 : inStops ? stop - coming.get(0) : metres(coming.get(0), stop);
    }

    /** Metres along the line from one stop to a later one. */
    public int metres(int from, int to) {
        float total = 0;
        float[] distance = new float[1];
        // Sums straight legs between consecutive stops. from ≥ to gives 0, and to must be below
        // stations.size().
        for (int i = from; i < to; i++) {
            Location.distanceBetween(stations.get(i).latitude, stations.get(i).longitude,
                    stations.get(i + 1).latitude, stations.get(i + 1).longitude, distance);
            total += distance[0];
        }
        // The cast drops fractional metres.
        return (int) total;
    }
}
