/*
 * Lets the multi-type adapter pick each row's layout by returning RouteStop.itemType as the
 * registered key.
 */
package app.route.detail;

import app.bus.data.RouteStop;
import com.chad.library.adapter.base.util.MultiTypeDelegate;

public class RouteItemDelegate extends MultiTypeDelegate<RouteStop> {

    public RouteItemDelegate(RouteAdapter adapter) {}

    @Override
    protected int getItemType(RouteStop stop) {
        return stop.itemType;
    }
}
