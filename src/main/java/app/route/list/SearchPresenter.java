/*
 * Operations SearchFragment calls: keyword search with a fromUser flag, and loading, saving and
 * clearing history.
 */
package app.route.list;

import android.content.Context;

import app.bus.db.BusStopItem;
import app.ui.base.LoadingTarget;

// 查找公交
public interface SearchPresenter extends LoadingTarget {

    void clearHistory();

    void saveHistory(BusStopItem item);

    void search(String keyword, boolean fromUser, Context context);

    void loadHistory();
}
