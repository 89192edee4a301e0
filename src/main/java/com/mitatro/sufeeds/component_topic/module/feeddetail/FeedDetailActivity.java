/*
 * Shows one feed's detail screen: the feed at the top and, below it, a content fragment chosen by
 * the "topic_type" intent extra. The intent's feed id and source list tab go into the fragments,
 * and each fragment is reused from the fragment manager when one is present. Every initViews pairs
 * each fragment with a fresh presenter. When "need_scroll_up" is true, a sticky EmptyModel is
 * posted for subscribers. Any KeyValue event collapses the app bar, and EventBus registration
 * starts in initViews, ends in onStop and is renewed in onStart.
 */
package com.mitatro.sufeeds.component_topic.module.feeddetail;

import android.os.Bundle;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import com.gyf.immersionbar.ImmersionBar;
import app.ui.base.BaseActivity;
import app.ui.base.BaseLoadingFragment;
import e.x.a.model.EmptyModel;
import e.x.a.model.KeyValue;
import app.topic.comment.CommentFragment;
import app.topic.feed.ActivityEventClickListener;
import app.topic.feed.FeedPresenterImpl;
import app.topic.feed.TopicFeedFragment;
import app.topic.foodsafety.FoodSafetyPresenter;
import app.topic.foodsafety.UnqualifiedFoodFragment;
import app.ui.resource.ids.ColorRes;
import app.main.component.topic.LayoutIds;
import app.ui.resource.ids.ResourceIds;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedDetailActivity extends BaseActivity {

    @Override
    public void initStatusBar() {
        // The status bar settings are collected on one ImmersionBar and only take effect when
        // init() is called.
        ImmersionBar statusbar = ImmersionBar.with(this);
        statusbar.statusBarColor(ColorRes.white);
        statusbar.statusBarDarkFont(true, 0.2f);
        statusbar.init();
    }

    @Override
    public void initViews() {
        // 注册 EventBus
        EventBus.getDefault().register(this);

        setupToolbar(ResourceIds.act_toolbar, "正文内容", true);

        // topicType is switched on below; a missing "topic_type" extra gives null, which matches
        // no case.
        String topicType = getIntent().getStringExtra("topic_type");
        String viewListType = getIntent().getStringExtra("feed_view_list_type");
        String feedId = getIntent().getStringExtra("feed_id");
        /**
         * 上面标题栏的内容
         */
        TopicFeedFragment topicFeedhead = (TopicFeedFragment) getSupportFragmentManager().findFragmentById(ResourceIds.topic_message_content);
        // Fragments kept by the fragment manager across recreation are reused with their original
        // arguments; only a newly created fragment gets feed_id and feed_type.
        if (topicFeedhead == null){
            topicFeedhead = new TopicFeedFragment();
            Bundle bundle = new Bundle();
            bundle.putString("feed_id",feedId);
            bundle.putString("feed_type",viewListType);
            topicFeedhead.setArguments(bundle);
        }
        // A new presenter is attached on every initViews, whether the fragment was new or reused.
        new FeedPresenterImpl(topicFeedhead);
        replaceFragment(getSupportFragmentManager(),topicFeedhead,ResourceIds.topic_message_content);

        /**
         *下面内容
         */

        BaseLoadingFragment feedFragment = null;
        // valueOf keeps a null from reaching the switch, because switching on a null String throws
        // NullPointerException.
        switch (String.valueOf(topicType)) {
            // A CommentFragment gets the same two arguments as the top fragment, so both load the
            // same feed for the same tab.
            case "BBS"://BBS讨论区
                CommentFragment commentFragment = (CommentFragment) getSupportFragmentManager().findFragmentById(ResourceIds.expand_content);
                feedFragment = commentFragment;
                if (commentFragment == null){
                    commentFragment = new CommentFragment();
                    feedFragment = commentFragment;
                    Bundle bundle = new Bundle();
                    bundle.putString("feed_id",feedId);
                    bundle.putString("feed_type",viewListType);
                    feedFragment.setArguments(bundle);
                }
                new FeedPresenterImpl(commentFragment);
                replaceFragment(getSupportFragmentManager(),feedFragment,ResourceIds.expand_content);
                break;
            // UnqualifiedFoodFragment takes the feed id through its constructor instead of an
            // arguments Bundle.
            case "FOOD"://FOOD公示
                /**
                 * 不合格食品
                 */
                UnqualifiedFoodFragment unqualifiedFoodFragment = (UnqualifiedFoodFragment) getSupportFragmentManager().findFragmentById(ResourceIds.expand_content);
                if (unqualifiedFoodFragment == null){
                    unqualifiedFoodFragment = new UnqualifiedFoodFragment(feedId);
                    feedFragment = unqualifiedFoodFragment;
                }
                // A FoodSafetyPresenter is attached whether the fragment was found or newly
                // created.
                new FoodSafetyPresenter(unqualifiedFoodFragment);
                replaceFragment(getSupportFragmentManager(),unqualifiedFoodFragment,ResourceIds.expand_content);
                break;
            // HOUSE, like any unmatched type, leaves expand_content without a fragment.
            case "HOUSE":
                break;

        }


        // FeedsView sets need_scroll_up only for a tap on a feed's comment button. A sticky post
        // is kept by EventBus, so a subscriber that registers later for sticky events still
        // receives it.
        if (getIntent().getBooleanExtra("need_scroll_up", false)) {
            EventBus.getDefault().postSticky(new EmptyModel());
        }
//        输入内容
        TextView mTvInput = findViewById(ResourceIds.detail_page_do_comment);
        mTvInput.setOnClickListener(new ActivityEventClickListener(this));
    }

    @Override
    public void initListeners() {
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.act_topic_message_detail;
    }
    //收起顶部AppBarLayout
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentNumsAdd(KeyValue keyValue) {
        // The event's key and value are not read; the second false collapses the app bar without
        // animation.
        AppBarLayout appbar = findViewById(ResourceIds.appbarlayout);
        appbar.setExpanded(false,false);
    }
    @Override
    public void onStart() {
        super.onStart();
        // Registered again when the screen comes back, since onStop unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered check matters when initViews has already registered, because
            // EventBus throws if the same subscriber is registered twice.
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // While the screen is stopped, KeyValue events are not delivered here.
        EventBus.getDefault().unregister(this);
    }
}
