package app.common.search.res;

import com.mitatro.sufeeds.R;

/**
 * The search screens' layout.
 */
public final class Layouts {
    /**
     * Same R.layout value as app.feeds.module.main.Layouts.act_search.
     */
    public static final int act_search = R.layout.act_search;
}
