/*
 * Binds the rows of a bus line's detail list and picks each row's layout from RouteStop.itemType.
 * The row kinds are vehicle rows, the stop nearest the user with up to three approaching buses,
 * stops a vehicle has entered, and stops before or after the nearest one. The constructor
 * registers the layouts and RouteItemDelegate reads the key, so convert fills only the views that
 * layout has. Stop rows expose their unfold view as a child click target, which the fragment
 * handles.
 */
package app.route.detail;

import android.text.TextUtils;

import app.bus.BusLocationDrawables;
import app.bus.ResLayout;
import app.bus.ViewIds;
import app.bus.data.RouteStop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

public class RouteAdapter extends BaseQuickAdapter {

    /**
     * Registers one layout per RouteStop.itemType. The case values in convert() must match these keys:
     * 0, 1, 2, -1 and -2.
     */
    public RouteAdapter() {
        // Layout id 0 and no data: the multi-type delegate set next supplies each row's layout,
        // and rows arrive later through setNewData.
        super(0, null);
        // The delegate must be set first, because the next line fetches it to register the
        // layouts.
        setMultiTypeDelegate(new RouteItemDelegate(this));
        MultiTypeDelegate<RouteStop> delegate = getMultiTypeDelegate();
        delegate.registerItemType(0, ResLayout.list_item_route_vehicle);
        delegate.registerItemType(2, ResLayout.list_item_route_point_bottom);
        delegate.registerItemType(-2, ResLayout.list_item_route_point_top);
        delegate.registerItemType(1, ResLayout.list_item_route_point_b);
        delegate.registerItemType(-1, ResLayout.list_item_route_point_a);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        RouteStop stop = (RouteStop) item;
        switch (stop.itemType) {
            case 0:
                // A vehicle row shows only its plate number, which buildRouteList stores in
                // vehicleDesc.
                holder.setText(ViewIds.list_item_route_vehicle_des, stop.vehicleDesc);
                break;
            case 1:
                // Reads as "N buses on the way", where N is the number of vehicles coming to this
                // stop.
                String busCountText = "共有" + stop.busCount + "辆车在途中";
                holder.setText(ViewIds.list_item_route_point_name, stop.name);
                holder.setText(ViewIds.include_bus_location_des, busCountText);
                holder.setVisible(ViewIds.list_item_route_left_line_top, !stop.isFirst);
                holder.setVisible(ViewIds.list_item_route_left_line_bottom, !stop.isLast);
                // TextUtils.isEmpty is also true for null. The else branch clears the time so a
                // reused view keeps no earlier value, and shows the split view in its place.
                if (!TextUtils.isEmpty(stop.arriveTime)) {
                    String arriveText = "进站时间：" + stop.arriveTime;
                    holder.setText(ViewIds.list_item_route_in_station_time, arriveText);
                    holder.setVisible(ViewIds.list_item_route_split, false);
                } else {
                    holder.setText(ViewIds.list_item_route_in_station_time, "");
                    holder.setVisible(ViewIds.list_item_route_split, true);
                }
                // Each bus slot is bound only when present. A slot that is absent is hidden, so
                // on a reused view it shows nothing set earlier.
                holder.setVisible(ViewIds.include_bus_location_layout_1, stop.firstBus() != null);
                holder.setVisible(ViewIds.include_bus_location_layout_2, stop.secondBus() != null);
                holder.setVisible(ViewIds.include_bus_location_layout_3, stop.thirdBus() != null);
                if (stop.firstBus() != null) {
                    holder.setBackgroundRes(ViewIds.include_bus_location_layout_1, BusLocationDrawables.shape_bus_location);
                    holder.setText(ViewIds.include_bus_location_num_1, stop.firstBus());
                    // The label is a fixed ordinal, "bus 1"; the stop's distance text goes in the
                    // num view above it.
                    holder.setText(ViewIds.include_bus_location_time_1, "第1辆车");
                }
                if (stop.secondBus() != null) {
                    holder.setBackgroundRes(ViewIds.include_bus_location_layout_2, BusLocationDrawables.shape_bus_location);
                    holder.setText(ViewIds.include_bus_location_num_2, stop.secondBus());
                    holder.setText(ViewIds.include_bus_location_time_2, "第2辆车");
                }
                if (stop.thirdBus() != null) {
                    holder.setBackgroundRes(ViewIds.include_bus_location_layout_3, BusLocationDrawables.shape_bus_location);
                    holder.setText(ViewIds.include_bus_location_num_3, stop.thirdBus());
                    holder.setText(ViewIds.include_bus_location_time_3, "第3辆车");
                }
                break;
            case 2:
                holder.setText(ViewIds.list_item_route_point_name, stop.name);
                // A stop a vehicle has entered shows that entry time after the "arrival time"
                // label.
                holder.setText(ViewIds.list_item_route_vehicle_arrive_time, "进站时间：" + stop.arriveTime);
                holder.setVisible(ViewIds.list_item_route_left_line_top, !stop.isFirst);
                holder.setVisible(ViewIds.list_item_route_left_line_bottom, !stop.isLast);
                // Clicks on the unfold view reach the fragment's child-click listener, which
                // requests the route again from this stop's coordinates.
                holder.addOnClickListener(ViewIds.list_item_route_station_unfold);
                break;
            // Stops at or after the nearest one; they bind the same views as -2 and differ only in
            // layout.
            case -1:
                holder.setText(ViewIds.list_item_route_point_name, stop.name);
                holder.setVisible(ViewIds.list_item_route_left_line_top, !stop.isFirst);
                holder.setVisible(ViewIds.list_item_route_left_line_bottom, !stop.isLast);
                holder.addOnClickListener(ViewIds.list_item_route_station_unfold);
                break;
            // Stops before the nearest one, drawn with the top layout.
            case -2:
                holder.setText(ViewIds.list_item_route_point_name, stop.name);
                holder.setVisible(ViewIds.list_item_route_left_line_top, !stop.isFirst);
                holder.setVisible(ViewIds.list_item_route_left_line_bottom, !stop.isLast);
                holder.addOnClickListener(ViewIds.list_item_route_station_unfold);
                break;
            // Unregistered types bind nothing.
            default:
                break;
        }
    }
}
