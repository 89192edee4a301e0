package component.user.center;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the user centre tab.
 */
public final class LayoutIds {
    /**
     * Re-exported R layout ids for the user-centre tab.
     */
    public static final int frag_user_center = R.layout.frag_user_center;
    public static final int edit_username_dialog_layout = R.layout.edit_username_dialog_layout;
}
