package app.bus.data;

import java.util.ArrayList;
import java.util.List;

/**
 * One row of a line's route: a stop (itemType 1 for the stop asked about, 2 with a bus in station,
 * -2 before and -1 after the stop asked about) or a vehicle between two stops (itemType 0).
 */
public class RouteStop {
    public int itemType;
    public String stationId;
    public String stationType;
    public String name;
    public double latitude;
    public double longitude;
    public boolean isFirst;
    public boolean isLast;
    public String arriveTime;
    public String vehicleDesc;
    public int busCount;
    /** How far the buses on the way are, nearest first. */
    public final List<String> buses = new ArrayList<>();

    public String firstBus() {
        return bus(0);
    }

    public String secondBus() {
        return bus(1);
    }

    public String thirdBus() {
        return bus(2);
    }

    /**
     * An index past the end gives null. With buses ["2 stops", "5 stops"], thirdBus() is null.
     */
    private String bus(int index) {
        return index < buses.size() ? buses.get(index) : null;
    }
}
