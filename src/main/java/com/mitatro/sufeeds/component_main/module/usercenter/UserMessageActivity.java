/*
 * Declares the in-site message screen by supplying its layout and setting its toolbar title;
 * nothing else is defined here.
 */
package com.mitatro.sufeeds.component_main.module.usercenter;

import app.ui.base.BaseActivity;
import app.feeds.module.main.Layouts;
import app.feeds.module.main.ViewIds;

/**
 *
 * 站内消息页面
 *
 */
public class UserMessageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return  Layouts.act_user_meassge;
    }

    @Override
    public void initListeners() {
        setupToolbar(ViewIds.act_toolbar, "站内消息",true);
    }
}
