package app.common.search.res;

import com.mitatro.sufeeds.R;

/**
 * The search screens' fragment frame.
 */
public final class Ids {
    /**
     * Same R.id value as app.feeds.module.main.ViewIds.search_content.
     */
    public static final int search_content = R.id.search_content;
}
