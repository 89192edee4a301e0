/*
 * Re-exports three layout ids from the app's R class as constants for the user centre's screens.
 */
package app.module.usercenter;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the user centre's screens.
 */
public final class LayoutIds {
    public static final int act_app_about = R.layout.act_app_about;
    public static final int act_user_center = R.layout.act_user_center;
    public static final int act_user_message = R.layout.act_user_message;
}
