package com.selrorel.component_login;

import app.login.LoginFragment;
import app.login.LoginPresenterImpl;
import app.login.network.AccountRepository;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.ui.base.BaseActivity;

/**
 * Hosts the log-in page; the intent extra "callId" is the CC call that LoginFragment answers.
 */
public class LoginActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutRes.act_frame_no_title;
    }

    @Override
    public void initListeners() {
        LoginFragment fragment = new LoginFragment();
        // The repository gets the application context, so it holds no reference to this activity.
        new LoginPresenterImpl(new AccountRepository(getApplicationContext()), fragment);
        replaceFragment(getSupportFragmentManager(), fragment, IdRes.act_main_content);
    }
}
