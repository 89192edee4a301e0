/*
 * Binds the station screen list, where header rows show the station address and line rows show the
 * line name, an icon, the start and end stations and an arrival text. The arrival text depends on
 * the line's category and its sequence value, which BusLineCallback fills in after the list is
 * first shown.
 */
package station.detail;

import android.content.Context;
import android.widget.TextView;

import app.bus.BusLocationDrawables;
import app.bus.ResLayout;
import app.bus.ViewIds;
import app.bus.model.BusListItem;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class BusListAdapter extends BaseSectionQuickAdapter {

    public Context context;

    /**
     * The first layout is used for line rows and the second for header rows.
     */
    public BusListAdapter(Context context, List<BusListItem> items) {
        super(ResLayout.list_item_station_bus, ResLayout.list_item_station_address, items);
        this.context = context;
    }

    @Override
    public void convertHead(BaseViewHolder helper, SectionEntity item) {
        helper.setText(ViewIds.list_item_station_address, item.header);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        BusListItem busListItem = (BusListItem) item;
        TextView busTitleText = (TextView) helper.getView(ViewIds.list_item_station_bus_title);
        busTitleText.setText(busListItem.t.name);

        String distance = "";
        // Common bus lines count in stops and every other category counts in metres, so a sequence
        // of 3 reads as three stops for a common line and three metres for a micro line.
        if (busListItem.t.category.equals("common_bus_line")) {
            // The icon is placed above the title text, and its choice follows the same category
            // test as the arrival text.
            busTitleText.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(BusLocationDrawables.result_icon_bus), null, null);
            // A sequence of zero or less shows the fixed no-arrival message instead of a count.
            if (busListItem.t.sequence <= 0) {
                distance = "暂无车辆到站信息";
            } else {
                distance = new StringBuilder("车辆还有").append(busListItem.t.sequence).append("站到达").toString();
            }
        } else {
            busTitleText.setCompoundDrawablesWithIntrinsicBounds(null, context.getResources().getDrawable(BusLocationDrawables.result_icon_minibus), null, null);
            if (busListItem.t.sequence <= 0) {
                distance = "暂无车辆到站信息";
            } else {
                distance = new StringBuilder("车辆还有").append(busListItem.t.sequence).append("米到达").toString();
            }
        }

        helper.setText(ViewIds.list_item_station_bus_distance, distance);
        helper.setText(ViewIds.list_item_station_bus_start, busListItem.t.startStation);
        helper.setText(ViewIds.list_item_station_bus_end, busListItem.t.endStation);
    }
}
