package app.feeds.module.main;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the older main module's screens.
 */
public final class Layouts {
    public static final int act_about = R.layout.act_about;
    /**
     * Same R.layout value as app.common.search.res.Layouts.act_search.
     */
    public static final int act_search = R.layout.act_search;
    public static final int act_user_meassge = R.layout.act_user_meassge;
}
