/*
 * Re-exports twenty-four layout ids from the app's R class for the navigation module, covering
 * activities, fragments, guide pages and list items. Each constant reads the R.layout field of the
 * same name, so renaming or removing one of these layouts breaks the compile here first.
 */
package app.navigation;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the navigation module.
 */
public final class LayoutIds {
    public static final int act_navigation = R.layout.act_navigation;
    public static final int act_photo_gallery = R.layout.act_photo_gallery;
    public static final int act_share = R.layout.act_share;
    /**
     * app.bus.ResLayout exports the same R field, so both constants always hold the same id.
     */
    public static final int act_frame_no_title = R.layout.act_frame_no_title;
    public static final int act_webview = R.layout.act_webview;
    public static final int activity_base_layout_with_tool_bar = R.layout.activity_base_layout_with_tool_bar;
    public static final int activity_guide = R.layout.activity_guide;
    public static final int frag_feed_list = R.layout.frag_feed_list;
    public static final int frag_home = R.layout.frag_home;
    public static final int frag_vegetable = R.layout.frag_vegetable;
    /**
     * The four guide layouts have numbered names; nothing in this class orders them, so any
     * sequence comes from the code that uses them.
     */
    public static final int guide1 = R.layout.guide1;
    public static final int guide2 = R.layout.guide2;
    public static final int guide3 = R.layout.guide3;
    public static final int guide4 = R.layout.guide4;
    public static final int act_home = R.layout.act_home;
    public static final int act_discovery = R.layout.act_discovery;
    public static final int act_my_all_favourite = R.layout.act_my_all_favourite;
    public static final int act_dynamic_state = R.layout.act_dynamic_state;
    public static final int frag_dynamic_state = R.layout.frag_dynamic_state;
    public static final int frag_community_list = R.layout.frag_community_list;
    public static final int item_choose_focus = R.layout.item_choose_focus;
    public static final int item_see_all_favourite = R.layout.item_see_all_favourite;
    public static final int item_recommend = R.layout.item_recommend;
    public static final int item_community_list = R.layout.item_community_list;
}
