package component.user.center;

import com.mitatro.sufeeds.R;

/**
 * Styles of the user centre tab.
 */
public final class StyleIds {
    /**
     * Re-exported R style id for the user-centre tab.
     */
    public static final int BottomSheetEditText = R.style.BottomSheetEditText;
}
