package app.login.component;

import com.mitatro.sufeeds.R;

/**
 * The code boxes' underlines: plain, and blue for the box in focus.
 */
public final class DrawableRes {
    /**
     * These are resource ids, not drawables; resolve them through a Context's resources.
     */
    public static final int base_line = R.drawable.base_line;
    public static final int shape_line_blue = R.drawable.shape_line_blue;
}
