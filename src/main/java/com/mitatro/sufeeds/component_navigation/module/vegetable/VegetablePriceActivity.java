/*
 * Hosts the vegetable price fragment in the act_frame_no_title layout. The fragment is wired to a
 * presenter backed by a FeedsRepository before it is placed in the frame.
 */
package com.mitatro.sufeeds.component_navigation.module.vegetable;

import app.feeds.data.FeedsRepository;
import app.navigation.LayoutIds;
import app.resources.IdRes;
import app.ui.base.BaseActivity;
import app.vegetable.price.VegetableFragment;
import app.vegetable.price.VegetablePresenterImpl;

/**
 * Hosts the vegetable price page in act_main_content.
 */
public class VegetablePriceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.act_frame_no_title;
    }

    @Override
    public void initViews() {
        VegetableFragment fragment = new VegetableFragment();
        // The repository gets the application context rather than the activity, and the presenter
        // is not kept in a field here.
        new VegetablePresenterImpl(new FeedsRepository(getApplicationContext()), fragment, this);
        replaceFragment(getSupportFragmentManager(), fragment, IdRes.act_main_content);
    }

    @Override
    public void initListeners() {
    }
}
