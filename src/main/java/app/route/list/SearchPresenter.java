package app.route.list;

import android.content.Context;

import app.bus.db.BusStopItem;
import app.ui.base.LoadingTarget;

// 查找公交
public interface SearchPresenter extends LoadingTarget {

    void loadRoutes();

    void addRouteItem(BusStopItem item);

    void openRoute(String keyword, boolean useCache, Context context);

    void reloadRoutes();
}
