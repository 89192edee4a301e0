package app.core.navigation.component;

import com.mitatro.sufeeds.R;

/**
 * Drawables of the navigation module's screens.
 */
public final class DrawableIds {
    /**
     * Same R.drawable value as app.bus.BusLocationDrawables.arr_back_b.
     */
    public static final int arr_back_b = R.drawable.arr_back_b;
}
