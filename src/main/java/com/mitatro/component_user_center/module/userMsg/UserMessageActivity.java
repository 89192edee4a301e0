/*
 * Shows the in-app message screen; it only sets up the toolbar over the act_user_message layout.
 */
package com.mitatro.component_user_center.module.userMsg;

import app.ui.base.BaseActivity;
import app.module.usercenter.LayoutIds;
import component.user.center.ResourceIds;

public final class UserMessageActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.act_user_message;
    }

    @Override
    public void initListeners() {
        setupToolbar(ResourceIds.act_toolbar, "站内消息", true);
    }
}
