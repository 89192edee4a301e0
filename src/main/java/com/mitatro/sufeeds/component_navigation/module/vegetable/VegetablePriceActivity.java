package com.mitatro.sufeeds.component_navigation.module.vegetable;

import app.navigation.LayoutIds;
import app.ui.base.BaseActivity;

/**
 * Hosts the vegetable price page in act_content_frame.
 */
public class VegetablePriceActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.act_vegetable_price;
    }

    @Override
    public void initListeners() {
    }
}
