/*
 * Gathers the view ids used by the log-in, sign-up and forgotten-password screens into one class.
 * Each field is set from the R.id field of the same name when the class is initialized, so the two
 * always hold the same value. Code reads ids here rather than from R directly. Renaming a view in
 * a layout therefore means changing both the R reference and, where code uses it, the field name.
 */
package app.resources;

import com.mitatro.sufeeds.R;

/**
 * View ids of the log-in, sign-up and password screens.
 */
public final class IdRes {
    /**
     * Ids for the forgotten-password activity itself: its reset, confirm and new-password views.
     * act_main_content is the container that VegetablePriceActivity replaces with its fragment,
     * and act_toolbar is the shared toolbar id.
     */
    public static final int act_act_forgot_password_reset = R.id.act_act_forgot_password_reset;
    public static final int act_forgot_password_confirm = R.id.act_forgot_password_confirm;
    public static final int act_forgot_password_new = R.id.act_forgot_password_new;
    public static final int act_main_content = R.id.act_main_content;
    public static final int act_toolbar = R.id.act_toolbar;
    /**
     * Ids of the forgotten-password fragments: the account input and its layout, the code request,
     * the next button, and the phone and code fields.
     */
    public static final int frag_forgot_password_account_input = R.id.frag_forgot_password_account_input;
    public static final int frag_forgot_password_account_input_layout = R.id.frag_forgot_password_account_input_layout;
    public static final int frag_forgot_password_get_verification_code = R.id.frag_forgot_password_get_verification_code;
    public static final int frag_forgot_password_next = R.id.frag_forgot_password_next;
    public static final int frag_forgot_password_phone = R.id.frag_forgot_password_phone;
    public static final int frag_forgot_password_verify_code = R.id.frag_forgot_password_verify_code;
    /**
     * Ids of the sign-up fragments, covering the account, phone, code, password and confirmation
     * fields, the two policy views and the agree_policy view.
     */
    public static final int frag_register_account_input = R.id.frag_register_account_input;
    public static final int frag_register_account_input_layout = R.id.frag_register_account_input_layout;
    public static final int frag_register_agree_policy = R.id.frag_register_agree_policy;
    public static final int frag_register_button = R.id.frag_register_button;
    public static final int frag_register_get_verification_code = R.id.frag_register_get_verification_code;
    public static final int frag_register_next = R.id.frag_register_next;
    public static final int frag_register_password = R.id.frag_register_password;
    public static final int frag_register_password_confirm = R.id.frag_register_password_confirm;
    public static final int frag_register_phone = R.id.frag_register_phone;
    public static final int frag_register_privacy_policy = R.id.frag_register_privacy_policy;
    public static final int frag_register_usage_policy = R.id.frag_register_usage_policy;
    public static final int frag_register_verify_code = R.id.frag_register_verify_code;
    /**
     * Ids of the log-in screen; sign_in_account sits outside the login_ prefix, so search for both
     * names when tracing that screen.
     */
    public static final int login_account = R.id.login_account;
    public static final int login_account_layout = R.id.login_account_layout;
    public static final int login_cancel_button = R.id.login_cancel_button;
    public static final int login_forget_pwd = R.id.login_forget_pwd;
    public static final int login_next_button = R.id.login_next_button;
    public static final int login_password = R.id.login_password;
    public static final int login_pwd_layout = R.id.login_pwd_layout;
    public static final int sign_in_account = R.id.sign_in_account;
}
