/*
 * Runs the forgot-password flow as three pages in a pager that cannot be swiped: account input,
 * verification code, and new password. initListeners builds the fragments and creates a presenter
 * for each that shares one AccountRepository. It places the fragments in the list the adapter
 * serves and registers a ForgotPageChangeListener for page changes. Moving forward goes through
 * goToPage, while back and the toolbar home button step back or close the screen. The entered
 * account is held in the account field behind getAccount and setAccount.
 */
package com.selrorel.component_login.forgot;

import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import app.resources.IdRes;
import app.resources.LayoutRes;
import app.login.forgot.AccountInputFragment;
import app.login.forgot.AccountInputPresenter;
import app.login.forgot.ForgotPageChangeListener;
import app.login.forgot.NewPasswordFragment;
import app.login.forgot.NewPasswordPresenter;
import app.login.forgot.VerifyCodeFragment;
import app.login.forgot.VerifyCodePresenter;
import app.login.network.AccountRepository;
import app.ui.base.BaseActivity;
import app.ui.base.BaseLoadingFragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mitatro.baselib.custom.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码
 */

public class ForgotPasswordActivity extends BaseActivity {

    public CustomViewPager viewPager;

    /**
     * Starts as an empty string rather than null until setAccount stores a value.
     */
    public String account = "";

    public VerifyCodeFragment verifyCodeFragment;

    public List<BaseLoadingFragment> fragments;

    @Override
    public int getLayoutId() {
        return LayoutRes.act_forget_password;
    }

    @Override
    public void initListeners() {
        viewPager = findViewById(IdRes.act_main_content);
        // 初始化 Toolbar
        setupToolbar(IdRes.act_toolbar, "", true);

        fragments = new ArrayList<>();

        // 创建Fragment
        AccountInputFragment accountInputFragment = new AccountInputFragment();
        verifyCodeFragment = new VerifyCodeFragment();
        NewPasswordFragment newPasswordFragment = new NewPasswordFragment();

        // One repository, built on the application context, is passed to all three presenters.
        AccountRepository accountRepository = new AccountRepository(getApplicationContext());

        // 创建Presenter
        new AccountInputPresenter(accountRepository, accountInputFragment);
        new VerifyCodePresenter(accountRepository, verifyCodeFragment);
        new NewPasswordPresenter(accountRepository, newPasswordFragment);

        // 设置Fragment
        fragments.add(accountInputFragment);
        fragments.add(verifyCodeFragment);
        fragments.add(newPasswordFragment);

        // 不让ViewPager滑动
        viewPager.setIsPagingEnabled(false);

        // 设置适配器
        viewPager.setAdapter(new StepPagerAdapter(getSupportFragmentManager()));

        // 添加事件监听
        viewPager.addOnPageChangeListener(new ForgotPageChangeListener(this));
    }

    @Override
    public void onBackPressed() {
        // On page 1, back stops the code countdown and returns to page 0. On page 2 it closes the
        // activity instead of stepping back, and on page 0 it also closes.
        int currentItem = viewPager.getCurrentItem();
        if (currentItem > 0) {
            if (currentItem == 1) {
                verifyCodeFragment.stopCountdown();
            }
            if (currentItem == 2) {
                finish();
            } else {
                viewPager.setCurrentItem(currentItem - 1);
            }
        } else {
            finish();
        }
    }

    /**
     * Swiping is disabled, so moving forward between pages happens through this animated call.
     */
    public void goToPage(int position) {
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike onBackPressed, home also steps back from page 2 and does not stop the countdown.
        // True is returned for every item, whether or not it is home.
        if (item.getItemId() == android.R.id.home) {
            // 判断全局位置
            if (viewPager.getCurrentItem() > 0) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            } else {
                if (item.getItemId() == android.R.id.home) {
                    finish();
                }
            }
        }
        return true;
    }

    public static VerifyCodeFragment getVerifyCodeFragment(ForgotPasswordActivity activity) {
        return activity.verifyCodeFragment;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    private class StepPagerAdapter extends FragmentPagerAdapter {

        public StepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count follows the fragments list, which holds three pages once
            // initListeners has run.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
