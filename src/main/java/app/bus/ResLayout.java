/*
 * Re-exports seventeen layout ids from the app's R class, covering frames, fragments and list
 * rows, as constants for the bus module's screens.
 */
package app.bus;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the bus module.
 */
public final class ResLayout {
    /**
     * Each constant reads the R.layout field of the same name, so renaming or removing one of
     * these layouts breaks the compile here first.
     */
    public static final int act_frame_no_title = R.layout.act_frame_no_title;
    public static final int act_frame_title = R.layout.act_frame_title;
    public static final int act_frame_title2 = R.layout.act_frame_title2;
    public static final int frag_nearby_station = R.layout.frag_nearby_station;
    public static final int frag_route_detail = R.layout.frag_route_detail;
    public static final int frag_station_detail = R.layout.frag_station_detail;
    public static final int frag_traffic_search_module = R.layout.frag_traffic_search_module;
    public static final int item_route_detail = R.layout.item_route_detail;
    public static final int list_item_nearby_station = R.layout.list_item_nearby_station;
    public static final int list_item_route_point_a = R.layout.list_item_route_point_a;
    public static final int list_item_route_point_b = R.layout.list_item_route_point_b;
    public static final int list_item_route_point_bottom = R.layout.list_item_route_point_bottom;
    public static final int list_item_route_point_top = R.layout.list_item_route_point_top;
    public static final int list_item_route_vehicle = R.layout.list_item_route_vehicle;
    public static final int list_item_station_address = R.layout.list_item_station_address;
    public static final int list_item_station_bus = R.layout.list_item_station_bus;
    public static final int list_item_traffic_search = R.layout.list_item_traffic_search;
}
