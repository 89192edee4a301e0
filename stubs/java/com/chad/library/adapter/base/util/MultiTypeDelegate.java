// Small stand-in for the BaseRecyclerViewAdapterHelper 2.9 library, written for this project (the real one is not served here).
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;
import java.util.List;

/** Maps each item to a view type (getItemType) and each view type to a layout (registerItemType). */
public abstract class MultiTypeDelegate<T> {
    private final SparseIntArray layouts = new SparseIntArray();

    protected abstract int getItemType(T t);

    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    public final int getLayoutId(int viewType) {
        int layout = layouts.get(viewType, 0);
        if (layout == 0) throw new IllegalArgumentException("No layout registered for item type " + viewType);
        return layout;
    }

    public MultiTypeDelegate registerItemType(int type, int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }
}
