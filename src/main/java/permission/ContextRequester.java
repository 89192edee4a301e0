/*
 * Lets permission code start intents and ask about rationale when it holds only a Context. If the
 * context is an Activity, intents start for a result and the activity answers rationale queries.
 * Otherwise intents start in a new task, and rationale is looked up on the package manager by
 * reflection, with any failure reported as false.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;

public class ContextRequester extends PermissionRequester {
    public Context context;

    public ContextRequester(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void startWithRequestCode(Intent intent, int code) {
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, code);
        } else {
            // Starting an activity from a non-activity context needs this flag, and no result
            // comes back, so the request code is dropped.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Runtime permissions only exist from API 23, so older versions report no rationale.
        if (Build.VERSION.SDK_INT < 23){
            return false;
        }
        if (context instanceof Activity) {
            return ((Activity) context).shouldShowRequestPermissionRationale(permission);
        } else {
            // Without an activity, ask the package manager through reflection.
            PackageManager pm = context.getPackageManager();
            final Class<? extends PackageManager> packageManagerClass = pm.getClass();
            try {
                Method method = packageManagerClass.getMethod("shouldShowRequestPermissionRationale", String.class);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return (boolean) method.invoke(pm, permission);
            } catch (Exception e) {
                return false;
            }
        }
    }
}
