package app.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.Objects;

/**
 * Fragment base that owns a loading dialog created in onCreate.
 */
public abstract class BaseLoadingFragment
        extends Fragment
        implements LoadingView<LoadingTarget> {

    /**
     * Null until onCreate runs; showLoading and hideLoading dereference it.
     */
    public KProgressHUD loadingDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        // A dialog that is already showing is not shown again; show at once, or after the
        // configured delay.
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Also drops any pending delayed show, so a hide before the delay ends means the dialog
        // never appears.
        loadingDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws when getContext() returns null.
        Context context = Objects.requireNonNull(getContext());
        KProgressHUD dialog = new KProgressHUD(context);
        dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        dialog.setCancellable(true);
        dialog.setAnimationSpeed(1);
        dialog.setDimAmount(0.5f);
        loadingDialog = dialog;
    }

    @Override
    public void showToast(String msg){
        if (TextUtils.isEmpty(msg))
            return;
        // Null or empty messages show nothing.
        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
    }
}
