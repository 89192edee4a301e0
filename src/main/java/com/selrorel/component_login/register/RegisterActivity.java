/*
 * The three step fragments are built once, each with its own presenter over one shared
 * AccountRepository, and StepPagerAdapter serves them in list order. Swiping is off, so steps
 * change only through setCurrentPage; PageChangeListener is given the activity. The phone number
 * from the first step is held here and can be read through getPhoneNumber or peekPhoneNumber.
 */
package com.selrorel.component_login.register;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.mitatro.baselib.custom.CustomViewPager;

import app.login.network.AccountRepository;
import app.register.AccountPresenterImpl;
import app.register.CodeFragment;
import app.register.CodePresenterImpl;
import app.register.PageChangeListener;
import app.register.PasswordFragment;
import app.register.PasswordPresenterImpl;
import app.register.RegisterFragment;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.ui.base.BaseActivity;
import app.ui.base.BaseLoadingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-up in three steps that only the code moves between: phone number, SMS code, password.
 */
public class RegisterActivity extends BaseActivity {

    public CustomViewPager viewPager;

    /**
     * Starts as an empty string, not null.
     */
    public String phoneNumber = "";

    /**
     * Unlike the other two steps, this one is kept in a field, so getStepTwoFragment can return
     * it.
     */
    public CodeFragment stepTwoFragment;

    public List<BaseLoadingFragment> fragments;

    @Override
    public int getLayoutId() {
        return LayoutRes.act_forget_password;
    }

    @Override
    public void initListeners() {
        viewPager = findViewById(IdRes.act_main_content);
        setupToolbar(IdRes.act_toolbar, "注册", true);

        fragments = new ArrayList<>();
        RegisterFragment registerFragment = new RegisterFragment();
        stepTwoFragment = new CodeFragment();
        PasswordFragment passwordFragment = new PasswordFragment();

        AccountRepository accountRepository = new AccountRepository(getApplicationContext());
        new AccountPresenterImpl(accountRepository, registerFragment);
        new CodePresenterImpl(accountRepository, stepTwoFragment);
        new PasswordPresenterImpl(accountRepository, passwordFragment);

        // The order of adds fixes the page indices that setCurrentPage takes: 0 phone, 1 code, 2
        // password.
        fragments.add(registerFragment);
        fragments.add(stepTwoFragment);
        fragments.add(passwordFragment);

        viewPager.setIsPagingEnabled(false);
        viewPager.setAdapter(new StepPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCurrentPage(int position) {
        // Passing true animates the move to the page.
        viewPager.setCurrentItem(position, true);
    }

    /**
     * These static helpers take the activity explicitly and return the same values as the field
     * and the getter.
     */
    public static CodeFragment getStepTwoFragment(RegisterActivity activity) {
        return activity.stepTwoFragment;
    }

    public static String peekPhoneNumber(RegisterActivity activity) {
        return activity.phoneNumber;
    }

    private class StepPagerAdapter extends FragmentPagerAdapter {

        public StepPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This is 3 once initListeners has run; before then fragments is null.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }
}
