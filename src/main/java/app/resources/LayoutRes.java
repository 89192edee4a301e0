/*
 * Holds the layout ids of the account screens, each copied from the R.layout field of the same
 * name. The forgotten-password and sign-up flows each use three separate fragment layouts,
 * suffixed a, b and c.
 */
package app.resources;

import com.mitatro.sufeeds.R;

/**
 * Layouts of the log-in, sign-up and password screens.
 */
public final class LayoutRes {
    public static final int act_forget_password = R.layout.act_forget_password;
    /**
     * act_frame_no_title is also the layout that VegetablePriceActivity uses as its frame host.
     */
    public static final int act_frame_no_title = R.layout.act_frame_no_title;
    public static final int frag_forgot_password_a = R.layout.frag_forgot_password_a;
    public static final int frag_forgot_password_b = R.layout.frag_forgot_password_b;
    public static final int frag_forgot_password_c = R.layout.frag_forgot_password_c;
    public static final int frag_login = R.layout.frag_login;
    public static final int frag_registered_a = R.layout.frag_registered_a;
    public static final int frag_registered_b = R.layout.frag_registered_b;
    public static final int frag_registered_c = R.layout.frag_registered_c;
}
