package app.ui.resource.ids;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the comment part of a feed's detail.
 */
public final class ResourceLayouts {
    public static final int comment_dialog_layout = R.layout.comment_dialog_layout;
    public static final int fragment_comment = R.layout.fragment_comment;
    /**
     * Layouts only; the comment input's style lives in InputMode.
     */
    public static final int no_comment_view = R.layout.no_comment_view;
}
