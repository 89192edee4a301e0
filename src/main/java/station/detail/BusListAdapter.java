package station.detail;

import android.content.Context;
import android.widget.TextView;

import app.bus.BusLocationDrawables;
import app.bus.ResLayout;
import app.bus.ViewIds;
import com.transit.app.bus.model.entity.BusListItem;
import com.transit.app.bus.model.entity.BusLine;

import e.h.a.a.a.f_2;
import e.h.a.a.a.h_2;

import java.util.List;

/**
 * Lists bus lines beneath a station address header, using separate layouts for line rows and the
 * header row.
 */
public class BusListAdapter extends f_2 {

    public Context context;

    public BusListAdapter(Context context, List<BusListItem> items) {
        super(ResLayout.list_item_station_bus, ResLayout.list_item_station_address, items);
        this.context = context;
    }

    @Override
    public void a(h_2 helper, Object item) {
        BusListItem busListItem = (BusListItem) item;
        TextView busTitleText = (TextView) helper.d(ViewIds.list_item_station_bus_title);
        busTitleText.setText(((BusLine) busListItem.b).name);

        String distance = "";
        // Common lines count remaining stops and other lines count metres, so the same field reads
        // in different units.
        if (((BusLine) busListItem.b).type.equals("common_bus_line")) {
            busTitleText.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(BusLocationDrawables.result_icon_bus), null, null);
            // Zero or a negative value means no arriving vehicle, so the placeholder text is
            // shown.
            if (((BusLine) busListItem.b).remaining <= 0) {
                distance = "暂无车辆到站信息";
            } else {
                distance = new StringBuilder("车辆还有").append(((BusLine) busListItem.b).remaining).append("站到达").toString();
            }
        } else {
            busTitleText.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(BusLocationDrawables.result_icon_minibus), null, null);
            if (((BusLine) busListItem.b).remaining <= 0) {
                distance = "暂无车辆到站信息";
            } else {
                distance = new StringBuilder("车辆还有").append(((BusLine) busListItem.b).remaining).append("米到达").toString();
            }
        }

        helper.a(ViewIds.list_item_station_bus_distance, distance);
        helper.a(ViewIds.list_item_station_bus_start, ((BusLine) busListItem.b).startStation);
        helper.a(ViewIds.list_item_station_bus_end, ((BusLine) busListItem.b).endStation);
    }
}
