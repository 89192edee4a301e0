/*
 * Re-exports one layout id from the app's R class.
 */
package app.main.component.topic;

import com.mitatro.sufeeds.R;

/**
 * The feed detail screen.
 */
public final class LayoutIds {
    public static final int act_topic_message_detail = R.layout.act_topic_message_detail;
}
