package app.topic;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the topic square and a topic's home page.
 */
public final class ResourceLayouts {
    /**
     * Forwards R values only, like LayoutRes in this package.
     */
    public static final int frag_topic_list = R.layout.frag_topic_list;
    public static final int fragment_topic_home = R.layout.fragment_topic_home;
}
