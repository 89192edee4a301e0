/*
 * Shows the followed-events feed. With no stored token it reveals an empty view. Otherwise it asks
 * the topic component through CC for a ready-made feeds view of type CONCERNED and mounts it in
 * the content frame. Views are found through a lazily built id-to-view cache.
 */
package com.mitatro.component_user_center.module.userConcernEvent;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import app.ui.base.BaseActivity;
import app.module.usercenter.LayoutIds;
import component.user.center.ResourceIds;

import com.billy.cc.core.component.CC;
import app.common.prefs.PropertyFactory;

import java.util.HashMap;

public final class UserConcernEventActivity extends BaseActivity {
    public HashMap<Integer, View> viewCache;

    @Override
    public int getLayoutId() {
        return LayoutIds.act_user_message;
    }

    @Override
    public void initListeners() {
        setupToolbar(ResourceIds.act_toolbar, "关注事件", true);
        String userToken = PropertyFactory.getToken(this);
        // TextUtils.isEmpty treats a null token and "" alike, so either one counts as logged out.
        if (TextUtils.isEmpty(userToken)) {
            findCachedViewById(ResourceIds.empty_view).setVisibility(View.VISIBLE);
        } else {
            //frame_content
            CC.Builder enterTopic = CC.obtainBuilder("component.topic");
            enterTopic.setActionName("get_feeds_view");
            enterTopic.setContext(this);
            //feedType="CONCERNED"
            enterTopic.addParam("feed_type", "CONCERNED");
            enterTopic.addParam("auto_load_data", true);
            // The call is synchronous, and the returned view is added to the frame as it is.
            View feedsView = enterTopic.build().call().getDataItem("feeds_view");
            ((FrameLayout) findCachedViewById(ResourceIds.frame_content)).addView(feedsView);
        }
    }

    // Looks a view up once and keeps it for later calls.
    public View findCachedViewById(int id) {
        // The map is created on the first lookup.
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        // A null from findViewById is stored too, but it reads as a miss, so that id is looked up
        // again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
