package app.route.detail;

import app.bus.data.RouteStop;
import e.h.a.a.a.d.a_2;

/**
 * Item delegate for the route detail list. The adapter is not kept.
 */
public class RouteItemDelegate extends a_2<RouteStop> {

    public RouteItemDelegate(RouteAdapter adapter) {}
}
