package app.main.component.topic;

import com.mitatro.sufeeds.R;

/**
 * Shared element names of a feed row's topic icon and name.
 */
public final class StringRes {
    /**
     * A shared element pairs across screens only when both sides use the same name.
     */
    public static final int transition_topic_icon = R.string.transition_topic_icon;
    public static final int transition_topic_title = R.string.transition_topic_title;
}
