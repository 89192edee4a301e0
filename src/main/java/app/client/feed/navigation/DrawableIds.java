package app.client.feed.navigation;

import com.mitatro.sufeeds.R;

/**
 * Drawables of the home tab.
 */
public final class DrawableIds {
    /**
     * Holds the same value as R.drawable.ncov_banner2; renaming the drawable means renaming it
     * here.
     */
    public static final int ncov_banner2 = R.drawable.ncov_banner2;
}
