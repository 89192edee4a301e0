/*
 * Hosts the community list screen. The layout has a toolbar, and the status bar is white with dark
 * icons. When listeners are set up, it reuses or creates a CommunityFragment, pairs it with a
 * CommunityPresenterImpl, puts it in the content frame, and sets up the action bar with a back
 * arrow and a fixed title.
 */
package com.mitatro.sufeeds.component_navigation.module.communityactivity;

import androidx.appcompat.widget.Toolbar;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.base.BaseActivity;
import app.navigation.ColorResources;
import app.core.navigation.component.DrawableIds;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.community.ui.CommunityFragment;
import app.community.ui.CommunityPresenterImpl;

public class CommunityListActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_base_layout_with_tool_bar;
    }

    @Override
    public void initStatusBar() {
        ImmersionBar statusBar = ImmersionBar.with(this);
        statusBar.statusBarColor(ColorResources.white);
        // Dark status bar icons stay readable against the white bar set on the previous line.
        statusBar.statusBarDarkFont(true, 0.2f);
        statusBar.init();
    }

    @Override
    public void initListeners() {
        setupToolbar(ViewIds.act_toolbar, getTitle().toString(), true);
        CommunityFragment communityFragment =
                (CommunityFragment) getSupportFragmentManager().findFragmentById(ViewIds.act_content_frame);
        if (communityFragment == null) {
            //Create the fragment
            communityFragment = new CommunityFragment();
        }
        // The presenter is not kept in a field here. It gets the application context rather than
        // the activity, and it is created before the fragment is placed in the frame.
        new CommunityPresenterImpl(communityFragment, getApplicationContext());
        //Add the fragment to the layout
        replaceFragment(getSupportFragmentManager(), communityFragment, ViewIds.act_content_frame);
        this.toolbar =  findViewById(ViewIds.act_toolbar);
        setSupportActionBar(toolbar);

        // getSupportActionBar can return null, so the title and up-arrow settings apply only when
        // a bar exists. The fixed title set here replaces the getTitle() text passed to
        // setupToolbar above.
        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayShowTitleEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(DrawableIds.arr_back_b);
            ab.setTitle("活动行");
        }
    }
    public Toolbar toolbar;
}
