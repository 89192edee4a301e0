/*
 * Base activity that fixes the setup order for subclasses. onCreate applies the status bar style,
 * a pan soft-input mode and transition overlap, inflates the layout from getLayoutId, and then
 * calls initViews, initListeners and initData in that order. Listeners can therefore rely on views
 * being bound, and data loading can rely on both. It also offers helpers for a toolbar whose up
 * arrow finishes the activity, for fragment replacement and for long toasts.
 */
package app.ui.base;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.gyf.immersionbar.ImmersionBar;

@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Layout resource id passed to setContentView in onCreate, before any init hook runs.
     */
    public abstract int getLayoutId();

    public abstract void initListeners();

    public void initViews(){}

    public void initData(){}

    /**
     * Configures the status bar through ImmersionBar on this activity; onCreate calls it twice.
     */
    public void initStatusBar(){
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.transparentStatusBar();
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        // Pan keeps the layout size and shifts the window so the focused field stays above the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The transition overlap calls exist only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setAllowEnterTransitionOverlap(true);
            getWindow().setAllowReturnTransitionOverlap(true);
        }
        setContentView(getLayoutId());
        initStatusBar();
        initViews();
        initListeners();
        initData();
    }

    /**
     * resId must name a Toolbar in the inflated layout, so call this after onCreate has set the
     * content view; the up arrow shown when hasBackIcon is true is handled by
     * onOptionsItemSelected.
     */
    public Toolbar setupToolbar(int resId, String title, boolean hasBackIcon){
        Toolbar toolbar = findViewById(resId);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(hasBackIcon);
            actionBar.setTitle(title);
        }
        return toolbar;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the action bar up arrow; returning true marks the tap as consumed.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void replaceFragment(FragmentManager fragmentManager, Fragment fragment, int id){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // commit schedules the transaction asynchronously and throws IllegalStateException if
        // called after the activity has saved its state.
        transaction.replace(id, fragment);
        transaction.commit();
    }

    public void showToast(String msg){
        // TextUtils.isEmpty is true for both null and empty strings, so neither shows a toast.
        if (TextUtils.isEmpty(msg))
            return;
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }
}
