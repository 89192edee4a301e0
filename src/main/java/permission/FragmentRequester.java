/*
 * Adapts a Fragment to the requester contract, so started intents return their result to the
 * fragment and the fragment answers rationale queries.
 */
package permission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.fragment.app.Fragment;

public class FragmentRequester extends PermissionRequester {

    public Fragment fragment;

    public FragmentRequester(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Context getContext() {
        // Null when the fragment is not attached to a host.
        return fragment.getContext();
    }

    @Override
    public void startWithRequestCode(Intent intent, int code) {
        fragment.startActivityForResult(intent, code);
    }

    @Override
    public boolean shouldShowRationale(String permission) {
        // Runtime permissions only exist from API 23, so older versions report no rationale.
        if (Build.VERSION.SDK_INT < 23){
            return false;
        }
        return fragment.shouldShowRequestPermissionRationale(permission);
    }
}
