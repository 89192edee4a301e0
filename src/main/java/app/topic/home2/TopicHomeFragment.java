package app.topic.home2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.b.a.m_2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mitatro.sufeeds.component_topic.module.feeds.FeedsView;

import app.feed.tab.FeedTab;
import app.ui.resource.ids.ResourceIds;
import app.topic.ResourceLayouts;
import app.topic.feeds2.FeedsPresenter;
import app.topic.net.TopicSubscriptionManager;
import app.ui.base.BaseLoadingFragment;
import e.n.a.o;

import java.util.Objects;

public class TopicHomeFragment extends BaseLoadingFragment implements TopicHomeContract {

    public TextView titleView;
    public ImageView iconView;
    public TextView msgSumView;
    public TextView followersView;
    public MaterialCheckBox subscribeCheckBox;
    public TextView toolbarTitle;
    public String topicId;
    public TopicHomeView presenter;

    @Override
    public void attachPresenter(Object presenter) {
        this.presenter = (TopicHomeView) presenter;
    }

    /**
     * Marks data as loaded, shows the spinner, then fetches topic info; the presenter must already
     * be attached or the cast fails.
     */
    @Override
    public void Z() {
        //加载数据
        F = true;
        TopicHomePresenter homePresenter = (TopicHomePresenter) presenter;
        homePresenter.view.showLoading();
        TopicSubscriptionManager.INSTANCE.loadTopicInfo(topicId, new TopicInfoCallback(homePresenter));
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceLayouts.fragment_topic_home, container, false);

        // The topic id comes from the hosting activity's intent and is null if the extra is
        // absent.
        topicId = i().getIntent().getStringExtra("extra_topic_id");

        titleView = root.findViewById(ResourceIds.topic_title);
        iconView = root.findViewById(ResourceIds.topic_icon);
        msgSumView = root.findViewById(ResourceIds.topic_msg_sum);
        toolbarTitle = root.findViewById(ResourceIds.toolbar_title);
        followersView = root.findViewById(ResourceIds.topic_followers_sum);
        subscribeCheckBox = root.findViewById(ResourceIds.topic_subscribe_state);

        // The touch handler consumes every event, so the box never toggles itself; its checked
        // state changes only through setSubscribed after a server reply.
        subscribeCheckBox.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Checked means already followed, so a release on a checked box unsubscribes.
                if (subscribeCheckBox.isChecked()) {
                    //已关注
                    TopicHomePresenter homePresenter = (TopicHomePresenter) this.presenter;
                    String userId = o.e(homePresenter.context);
                    String token = o.d(homePresenter.context);
                    TopicSubscriptionManager.INSTANCE.unsubscribeTopic(userId, token, topicId, new UnfollowCallback(homePresenter));
                } else {
                    //未关注
                    TopicHomePresenter homePresenter = (TopicHomePresenter) this.presenter;
                    String userId = o.e(homePresenter.context);
                    String token = o.d(homePresenter.context);
                    TopicSubscriptionManager.INSTANCE.subscribeTopic(userId, token, topicId, new FollowCallback(homePresenter));
                }
            }
            // Returning true stops the default click toggle.
            return true;
        });

        // Initial state comes from the local subscription cache and is not fetched from the
        // server.
        subscribeCheckBox.setChecked(TopicSubscriptionManager.INSTANCE.topicCache.keySet().contains(topicId));

        Toolbar toolbar = root.findViewById(ResourceIds.topic_toolbar);
        ((m_2) i()).a(toolbar);

        //Change Toolbar LayoutParams
        CollapsingToolbarLayout.a_2 layoutParams = (CollapsingToolbarLayout.a_2) toolbar.getLayoutParams();

        // Pushes the toolbar below the status bar by the system status_bar_height dimension.
        int resourceId = B().getIdentifier("status_bar_height",
                "dimen", "android");

        layoutParams.setMargins(0, B().getDimensionPixelSize(resourceId), 0, 0);
        toolbar.setLayoutParams(layoutParams);

        ((m_2) Objects.requireNonNull(i())).a(toolbar);

        //创建信息流控件
        FeedsView feedsView = new FeedsView(p(), FeedTab.HISTORY, false);
        // The feed list is filtered by this topic id.
        FeedsPresenter presenter = new FeedsPresenter(feedsView, topicId, p());
        feedsView.setPresenter(presenter);
        //设置回调接口，使用 Fragment 显示加载框
        feedsView.setListener(new HomeFeedsCallback(this));

        // 返回按钮监听
        root.findViewById(ResourceIds.toolbar_back).setOnClickListener(v -> i().finish());

        AppBarLayout barLayout = root.findViewById(ResourceIds.topic_home_bar_layout);
        // Shows the toolbar title only when the header is within 20 px of fully collapsed, e.g.
        // range 300 and offset -285 leaves 15, so the title shows.
        barLayout.a((AppBarLayout.c_2) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            if (totalScrollRange - Math.abs(verticalOffset) < 20) {
                toolbarTitle.setVisibility(View.VISIBLE);
            } else {
                toolbarTitle.setVisibility(View.GONE);
            }
        });

        LinearLayout feedsContainer = root.findViewById(ResourceIds.feeds_container);
        feedsContainer.addView(feedsView);
        // Feeds start loading as soon as the view is built, separately from topic info.
        feedsView.reloadFeeds();

        return root;
    }


    /**
     * Called by the follow and unfollow callbacks once the server has answered.
     */
    public void setSubscribed(boolean subscribed) {
        subscribeCheckBox.setChecked(subscribed);
    }

}
