package app.common.prefs;

import android.content.Context;
import android.preference.PreferenceManager;
import android.text.TextUtils;

/**
 * The stored session: empty when nobody is logged in.
 */
public final class PropertyFactory {

    /**
     * The token that the last log-in stored (encrypted) under "user_token", decrypted.
     */
    public static String getToken(Context context) {
        String token = PreferenceManager.getDefaultSharedPreferences(context).getString("user_token", "");
        return TextUtils.isEmpty(token) ? "" : app.util.PropertyFactory.decrypt(token, "token_key_alias", context);
    }

    /**
     * The account (phone number) of the last log-in, stored plain under "user_account": the identityId.
     */
    public static String getUserId(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString("user_account", "");
    }
}
