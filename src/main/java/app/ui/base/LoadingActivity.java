/*
 * Activity base that builds a spinning, cancellable KProgressHUD in onCreate, shows long toasts
 * while skipping null or empty messages, finishes on the toolbar up arrow, and puts fragments into
 * a container.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.kaopiz.kprogresshud.KProgressHUD;

@SuppressLint("Registered")
public class LoadingActivity
        extends AppCompatActivity
        implements LoadingCapable, ToastCapable {

    /**
     * Despite its name this calls add, so a fragment already in container id stays and the new one
     * is layered over it; commit runs asynchronously.
     */
    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int id){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // adds the fragment to the container
        transaction.add(id, fragment);
        transaction.commit();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        KProgressHUD loadingDialog = new KProgressHUD(this);
        loadingDialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // Cancellable means a back press dismisses the spinner.
        loadingDialog.setCancellable(true);
        loadingDialog.setAnimationSpeed(1);
        // A dim amount of 0.5 darkens the screen behind the spinner by half.
        loadingDialog.setDimAmount(0.5f);
    }

    public void showToast(String msg){
        if (TextUtils.isEmpty(msg))
            return;
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Consuming the up arrow here returns true so the superclass does not handle it again.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
