/*
 * Re-exports six drawable resource ids from the app's R class as constants, so the bus module can
 * reach them through this one class.
 */
package app.bus;

import com.mitatro.sufeeds.R;

/**
 * Drawables of the bus module.
 */
public final class BusLocationDrawables {
    public static final int arr_back_b = R.drawable.arr_back_b;
    public static final int radar = R.drawable.radar;
    public static final int result_icon_bus = R.drawable.result_icon_bus;
    public static final int result_icon_minibus = R.drawable.result_icon_minibus;
    public static final int round_textview_route_name = R.drawable.round_textview_route_name;
    public static final int shape_bus_location = R.drawable.shape_bus_location;
}
