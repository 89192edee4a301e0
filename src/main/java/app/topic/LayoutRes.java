/*
 * Collects the layout ids for topic rows, comment rows, the feed detail and the food-safety lists,
 * each copied from the R.layout field of the same name.
 */
package app.topic;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the topic rows, the feed detail and the food lists.
 */
public final class LayoutRes {
    /**
     * Comments and replies use two separate row layouts.
     */
    public static final int comment_item_layout = R.layout.comment_item_layout;
    public static final int comment_reply_item_layout = R.layout.comment_reply_item_layout;
    /**
     * The two linkage layouts serve a two-level linked list, one for the left menu and one for the
     * secondary header; the safe and unsafe food lists each have their own fragment and item
     * layout.
     */
    public static final int custom_linkage_menu_left = R.layout.custom_linkage_menu_left;
    public static final int default_adapter_linkage_secondary_header = R.layout.default_adapter_linkage_secondary_header;
    public static final int frag_food_safety = R.layout.frag_food_safety;
    public static final int frag_food_unsafety = R.layout.frag_food_unsafety;
    public static final int frag_topic_feed = R.layout.frag_topic_feed;
    public static final int item_attention = R.layout.item_attention;
    public static final int item_safe_food = R.layout.item_safe_food;
    public static final int item_topic_feed = R.layout.item_topic_feed;
    public static final int item_topic_square = R.layout.item_topic_square;
    public static final int item_unsafe_food = R.layout.item_unsafe_food;
}
