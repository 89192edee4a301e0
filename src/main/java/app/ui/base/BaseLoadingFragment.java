package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import e.q.a.e_2;
import e.q.a.f_2;

import java.util.Objects;

/**
 * Fragment base that owns a loading dialog created in c.
 */
public abstract class BaseLoadingFragment
        extends Fragment
        implements LoadingView<LoadingTarget> {

    /**
     * Null until c runs; showLoading and hideLoading dereference it.
     */
    public f_2 loadingDialog;

    @Override
    public void W() {
        super.W();
    }

    @Override
    public void showLoading() {
        Dialog dialog = loadingDialog.a;
        // A dialog that is already showing is not shown again.
        if (!(dialog != null && dialog.isShowing())) {
            // Cleared so the delayed show can still run after an earlier hide.
            loadingDialog.j = false;
            // show at once, or after the configured delay
            if (loadingDialog.h == 0) {
                loadingDialog.a.show();
            } else {
                // A new Handler replaces any earlier one stored in i.
                loadingDialog.i = new Handler();
                loadingDialog.i.postDelayed(new e_2(loadingDialog), loadingDialog.h);
            }
        }
    }

    @Override
    public void hideLoading() {
        // Set before dismissing so a pending delayed show can see it.
        loadingDialog.j = true;
        Dialog dialog = loadingDialog.a;
        if (dialog != null && dialog.isShowing()) {
            loadingDialog.a.dismiss();
        }
        Handler handler = loadingDialog.i;
        if (handler != null) {
            // Drops any pending delayed show, so a hide before the delay ends means the dialog
            // never appears.
            handler.removeCallbacksAndMessages(null);
            loadingDialog.i = null;
        }
    }

    @Override
    public void c(Bundle savedInstanceState) {
        super.c(savedInstanceState);
        // Throws when p() returns null.
        Context context = Objects.requireNonNull(p());
        f_2 dialog = new f_2(context);
        dialog.a(f_2.b_2.SPIN_INDETERMINATE);
        dialog.a.setCancelable(true);
        dialog.f = 1;
        dialog.a(0.5f);
        loadingDialog = dialog;
    }

    @Override
    public void showToast(String msg){
        if (TextUtils.isEmpty(msg))
            return;
        // Null or empty messages show nothing.
        Toast.makeText(i(), msg, Toast.LENGTH_LONG).show();
    }
}
