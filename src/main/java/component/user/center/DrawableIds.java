package component.user.center;

import com.mitatro.sufeeds.R;

/**
 * Drawables of the user centre tab.
 */
public final class DrawableIds {
    /**
     * This re-exports the R id, so user-centre code names the drawable only through this class.
     */
    public static final int icon_user_image = R.drawable.icon_user_image;
}
