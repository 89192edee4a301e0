package app.feeds.module.main;

import com.mitatro.sufeeds.R;

/**
 * View ids of the older main module's screens.
 */
public final class ViewIds {
    public static final int act_toolbar = R.id.act_toolbar;
    public static final int search_content = R.id.search_content;
    public static final int act_app_version = R.id.act_app_version;
}
