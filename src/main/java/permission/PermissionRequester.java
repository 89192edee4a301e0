/*
 * Common contract that lets permission code start intents for a result and query rationale through
 * either a context or a fragment.
 */
package permission;

import android.content.Context;
import android.content.Intent;

public abstract class PermissionRequester {

    public abstract Context getContext();
    public abstract void startWithRequestCode(Intent intent, int code);
    public abstract boolean shouldShowRationale(String permission);
}
