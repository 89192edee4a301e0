/*
 * Hosts the user center. It reuses the fragment already in the content frame, or adds a new one
 * there. It then wires a presenter backed by a DataRepository to that fragment.
 */
package com.mitatro.component_user_center.module.userPage;

import app.ui.base.BaseActivity;
import app.module.usercenter.LayoutIds;
import component.user.center.ResourceIds;
import user.data.DataRepository;
import app.user.center.UserCenterFragment;
import app.user.center.UserCenterPresenterImpl;

import androidx.fragment.app.FragmentTransaction;

public final class UserCenterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.act_user_center;
    }

    @Override
    public void initListeners() {
        UserCenterFragment userCenterFragment = (UserCenterFragment) getSupportFragmentManager().findFragmentById(ResourceIds.act_content_frame);
        // After the activity is recreated, the fragment manager restores the fragment, so it is
        // added only when none is found.
        if (userCenterFragment == null) {
            userCenterFragment = UserCenterFragment.newInstance();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(ResourceIds.act_content_frame, userCenterFragment);
            transaction.commit();
        }
        // Uses the application context, so the repository does not hold this activity.
        DataRepository dataRepository = new DataRepository(getApplicationContext());
        // The presenter is not stored here; its constructor receives the fragment.
        new UserCenterPresenterImpl(dataRepository, userCenterFragment);
    }
}
