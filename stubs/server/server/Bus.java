// Part of the replacement server (see ReplacementServer.java), not of the app.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The bus host: stations, lines with their stops in order, the vehicles on them and places to search.
 */
public class Bus {
    public static class Station {
        public String station_ID;
        public String name;
        public double lon;
        public double lat;
        public String location;
        public String type;
    }

    public static class Line {
        public String line_ID;
        public String name;
        public String time;
        public String type;
        public List<String> stations;
    }

    public static class Vehicle {
        public String line_ID;
        public String prev_station_ID;
        public String plate_number;
        public String in_station_time;
    }

    public static class Poi {
        public String id;
        public String name;
        public String address;
        public double lon;
        public double lat;
    }

    public final Map<String, Station> stations = new LinkedHashMap<>();
    public final Map<String, Line> lines = new LinkedHashMap<>();
    public final List<Vehicle> vehicles;
    public final List<Poi> pois;

    public Bus(ReplacementServer server) {
        JsonObject bus = server.seed.getAsJsonObject("bus");
        for (Station station : server.gson.fromJson(bus.get("stations"), Station[].class)) {
            stations.put(station.station_ID, station);
        }
        for (Line line : server.gson.fromJson(bus.get("lines"), Line[].class)) {
            lines.put(line.line_ID, line);
        }
        vehicles = new ArrayList<>(Arrays.asList(server.gson.fromJson(bus.get("vehicles"), Vehicle[].class)));
        pois = Arrays.asList(server.gson.fromJson(bus.get("pois"), Poi[].class));
        server.endpoints.put("get_nearby_station", this::nearbyStations);
        server.endpoints.put("station_detail", this::stationDetail);
        server.endpoints.put("line_detail", this::lineDetail);
        server.endpoints.put("poi_combine_search", this::search);
    }

    /** Metres between two points on the earth. */
    static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371000 * 2 * Math.asin(Math.sqrt(a));
    }

    private Map<String, Object> lineInfo(Line line) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("line_ID", line.line_ID);
        info.put("name", line.name);
        info.put("time", line.time);
        info.put("start", stations.get(line.stations.get(0)).name);
        info.put("end", stations.get(line.stations.get(line.stations.size() - 1)).name);
        return info;
    }

    private List<Map<String, Object>> lines(String type, Predicate<Line> which) {
        return lines.values().stream().filter(line -> line.type.equals(type) && which.test(line))
                .map(this::lineInfo).collect(Collectors.toList());
    }

    /** The stations of the type nearest to lon/lat, nearest first. */
    private Object nearbyStations(ReplacementServer.Request request) {
        double lon = Double.parseDouble(request.get("lon"));
        double lat = Double.parseDouble(request.get("lat"));
        List<Station> near = stations.values().stream()
                .filter(station -> station.type.equals(request.get("type")))
                .sorted(Comparator.comparingDouble(station -> distance(lon, lat, station.lon, station.lat)))
                .limit(10)
                .collect(Collectors.toList());
        return ReplacementServer.ok(Map.of("station", near));
    }

    private Object stationDetail(ReplacementServer.Request request) {
        Station station = stations.get(request.get("station_ID"));
        if (station == null) {
            return ReplacementServer.fail("站点不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("name", station.name);
        detail.put("lon", station.lon);
        detail.put("lat", station.lat);
        detail.put("location", station.location);
        detail.put("common_bus_line", lines("common_bus", line -> line.stations.contains(station.station_ID)));
        detail.put("micro_bus_line", lines("micro_bus", line -> line.stations.contains(station.station_ID)));
        return ReplacementServer.ok(detail);
    }

    /** The line, its stops in order and the vehicles on it, each after the stop it passed last. */
    private Object lineDetail(ReplacementServer.Request request) {
        Line line = lines.get(request.get("line_ID"));
        if (line == null) {
            return ReplacementServer.fail("线路不存在");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("line_info", lineInfo(line));
        detail.put("station", line.stations.stream().map(stations::get).collect(Collectors.toList()));
        detail.put("vehicle", vehicles.stream().filter(vehicle -> vehicle.line_ID.equals(line.line_ID)).collect(Collectors.toList()));
        return ReplacementServer.ok(detail);
    }

    /** Lines, stations and places whose name holds the keyword. */
    private Object search(ReplacementServer.Request request) {
        String keyword = request.get("name");
        Map<String, Object> found = new LinkedHashMap<>();
        for (String type : new String[]{"common_bus", "micro_bus"}) {
            found.put(type + "_station", stations.values().stream()
                    .filter(station -> station.type.equals(type) && station.name.contains(keyword)).collect(Collectors.toList()));
            found.put(type + "_line", lines(type, line -> line.name.contains(keyword)));
        }
        found.put("amap_pois", pois.stream().filter(poi -> poi.name.contains(keyword)).collect(Collectors.toList()));
        return ReplacementServer.ok(found);
    }
}
