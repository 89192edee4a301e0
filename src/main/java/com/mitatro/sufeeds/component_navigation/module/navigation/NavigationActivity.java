/*
 * Runs the app's main screen with three tabs. initViews builds the home fragment directly, asks
 * the map and user-centre components for theirs through CC calls, and shows home. After that, the
 * bottom bar's listener swaps tabs through showFragment, which tracks the visible tab in
 * currentFragment. openSubjectMap selects the map tab and passes that same map fragment back to
 * the map component. Exiting with the back button takes two presses within two seconds.
 */
package com.mitatro.sufeeds.component_navigation.module.navigation;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.billy.cc.core.component.CC;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.feed.topic.TopicType;
import app.feed2.FeedSource;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.topic.home.HomeFragment;
import app.ui.base.BaseActivity;

/**
 * Home screen: a bottom navigation switching the home, map and user-centre tabs. The map and
 * user-centre fragments come from their components.
 */
public class NavigationActivity extends BaseActivity
        implements FeedSource, BottomNavigationView.OnNavigationItemSelectedListener {

    public BottomNavigationView navigationView;
    public Fragment homeFragment;
    public Fragment mapFragment;
    public Fragment userCenterFragment;
    public Fragment currentFragment;

    @Override
    public int getLayoutId() {
        return LayoutIds.act_navigation;
    }

    @Override
    public void initViews() {
        navigationView = findViewById(ViewIds.act_bottom_navigation_view);
        homeFragment = new HomeFragment();
        // The field holds whatever the component returns under the result key; if it returns
        // nothing, the field is null and its tab shows an empty frame.
        mapFragment = getComponentFragment("component.map", "action_get_map_fragment", "result_map_fragment");
        userCenterFragment = getComponentFragment("component.user.center", "action_user_center_fragment",
                "result_user_center_fragment");
        showFragment(homeFragment);
    }

    @Override
    public void initListeners() {
        navigationView.setOnNavigationItemSelectedListener(this);
    }

    public Fragment getComponentFragment(String component, String action, String resultKey) {
        CC.Builder builder = CC.obtainBuilder(component);
        builder.setContext(this);
        builder.setActionName(action);
        // The fragment is read straight from the result of call(), so it is set before initViews
        // reaches showFragment.
        return builder.build().call().getDataItem(resultKey);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == ViewIds.menu_navigation_home) {
            showFragment(homeFragment);
        } else if (id == ViewIds.menu_navigation_map) {
            showFragment(mapFragment);
        } else if (id == ViewIds.menu_navigation_user_center) {
            showFragment(userCenterFragment);
        }
        // Returning true lets the bar mark the tapped item as selected, even for an id that no
        // branch handles.
        return true;
    }

    /**
     * Each tab's fragment is added once and then shown or hidden, so a tab keeps its state.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The current tab is hidden before the new one is shown or added. Reselecting the current
        // tab hides and re-shows the same fragment in one transaction, which leaves it visible.
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }
        if (fragment != null) {
            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                // A fragment is added only the first time it is shown and is shown afterwards:
                // going from home to map and back to home adds map once and re-shows home.
                transaction.add(ViewIds.act_navigation_frame_content, fragment);
            }
        }
        // commitNow applies the change at once, so isAdded() is already true on the next call and
        // a fragment is never added twice.
        transaction.commitNow();
        currentFragment = fragment;
    }

    /**
     * Opens the map tab on the layer of the given topic type.
     */
    public void openSubjectMap(TopicType type) {
        // Selecting the item fires onNavigationItemSelected, which shows the map tab before the
        // component is told which layer to open.
        navigationView.setSelectedItemId(ViewIds.menu_navigation_map);
        CC.Builder builder = CC.obtainBuilder("component.map");
        builder.setContext(this);
        builder.setActionName("action_go_subject_map");
        // The existing map fragment is passed in, so the component acts on the tab's own instance.
        builder.addParam("params_map_fragment", mapFragment);
        builder.addParam("params_subject_map_name", type);
        builder.build().call();
    }

    /**
     * A second press within 2000 ms of the last one exits; the first shows a toast.
     */
    public long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // lastBackPressTime starts at 0, so the first press always falls outside the window.
        // Presses at 10,000 and 11,500 ms differ by 1,500 ms and finish the activity, while
        // presses at 10,000 and 12,500 ms show the toast again.
        if (currentTime - lastBackPressTime <= 2000) {
            finish();
            return;
        }
        showToast("再按一次退出应用");
        // The window restarts at each toast, not at the first press.
        lastBackPressTime = currentTime;
    }
}
