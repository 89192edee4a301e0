package app.ui.resource.ids;

import com.mitatro.sufeeds.R;

/**
 * The bottom sheet style of the comment input.
 */
public final class InputMode {
    /**
     * A style id, not a layout; pass it where a style or theme is expected.
     */
    public static final int BottomSheetEditText = R.style.BottomSheetEditText;
}
