package com.mitatro.sufeeds.component_navigation.module.vegetable;

import app.navigation.LayoutIds;
import app.ui.base.BaseActivity;

/**
 * Hosts the vegetable price page in act_main_content.
 */
public class VegetablePriceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.act_frame_no_title;
    }

    @Override
    public void initListeners() {
    }
}
