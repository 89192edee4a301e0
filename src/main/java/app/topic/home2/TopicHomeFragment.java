/*
 * Shows one topic's header (title, icon, post and follower counts, subscribe toggle) above a feed
 * of that topic's posts. The topic id comes from the hosting activity's intent in onCreateView.
 * Each onResume asks TopicSubscriptionManager for the topic info, and TopicInfoCallback then
 * writes into the public view fields. Touching the subscribe checkbox sends a subscribe or
 * unsubscribe request, and FollowCallback or UnfollowCallback flips the box through setSubscribed.
 * The presenter field is filled when a TopicHomePresenter is built with this fragment, and it must
 * be a TopicHomePresenter before onResume or any touch, because both cast it.
 */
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

import androidx.appcompat.app.AppCompatActivity;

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
import app.ui.base.LoadingTarget;
import app.common.prefs.PropertyFactory;

import java.util.Objects;

public class TopicHomeFragment extends BaseLoadingFragment implements TopicHomeContract {

    public TextView titleView;
    public ImageView iconView;
    public TextView msgSumView;
    public TextView followersView;
    public MaterialCheckBox subscribeCheckBox;
    public TextView toolbarTitle;
    /**
     * Read in onCreateView and reused by the info load, the subscribe requests and the feed
     * presenter.
     */
    public String topicId;
    public TopicHomeView presenter;

    @Override
    public void onResult(LoadingTarget presenter) {
        this.presenter = (TopicHomeView) presenter;
    }

    /**
     * Reloads the topic info on every resume, so counts and title refresh when the user comes back
     * to this screen.
     */
    @Override
    public void onResume() {
        //加载数据
        super.onResume();
        TopicHomePresenter homePresenter = (TopicHomePresenter) presenter;
        homePresenter.view.showLoading();
        TopicSubscriptionManager.INSTANCE.loadTopicInfo(topicId, new TopicInfoCallback(homePresenter));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(ResourceLayouts.fragment_topic_home, container, false);

        // Uses the same intent key that the topic list puts on the intent when it opens this
        // screen.
        topicId = getActivity().getIntent().getStringExtra("extra_topic_id");

        titleView = root.findViewById(ResourceIds.topic_title);
        iconView = root.findViewById(ResourceIds.topic_icon);
        msgSumView = root.findViewById(ResourceIds.topic_msg_sum);
        toolbarTitle = root.findViewById(ResourceIds.toolbar_title);
        followersView = root.findViewById(ResourceIds.topic_followers_sum);
        subscribeCheckBox = root.findViewById(ResourceIds.topic_subscribe_state);

        // Subscribing is driven by the touch's ACTION_UP rather than a check listener, so the
        // request goes out before the box changes.
        subscribeCheckBox.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // The box has not toggled yet at this point, so checked here means the topic is
                // currently followed and the tap asks to unfollow.
                if (subscribeCheckBox.isChecked()) {
                    //已关注
                    TopicHomePresenter homePresenter = (TopicHomePresenter) this.presenter;
                    String userId = PropertyFactory.getUserId(homePresenter.context);
                    String token = PropertyFactory.getToken(homePresenter.context);
                    TopicSubscriptionManager.INSTANCE.unsubscribeTopic(userId, token, topicId, new UnfollowCallback(homePresenter));
                } else {
                    //未关注
                    TopicHomePresenter homePresenter = (TopicHomePresenter) this.presenter;
                    String userId = PropertyFactory.getUserId(homePresenter.context);
                    String token = PropertyFactory.getToken(homePresenter.context);
                    TopicSubscriptionManager.INSTANCE.subscribeTopic(userId, token, topicId, new FollowCallback(homePresenter));
                }
            }
            // Returning true consumes every touch, so the checkbox never toggles itself; only
            // setSubscribed, called from the request callbacks, changes its state.
            return true;
        });

        // Initial state comes from the manager's topic cache: the box is ticked when topicCache
        // has a key equal to this topicId.
        subscribeCheckBox.setChecked(TopicSubscriptionManager.INSTANCE.topicCache.keySet().contains(topicId));

        Toolbar toolbar = root.findViewById(ResourceIds.topic_toolbar);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);

        //Change Toolbar LayoutParams
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();

        // Looks up Android's own status-bar height dimension and uses it as the toolbar's top
        // margin, so the toolbar sits below the status bar.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");

        layoutParams.setMargins(0, getResources().getDimensionPixelSize(resourceId), 0, 0);
        toolbar.setLayoutParams(layoutParams);

        ((AppCompatActivity) Objects.requireNonNull(getActivity())).setSupportActionBar(toolbar);

        //创建信息流控件
        FeedsView feedsView = new FeedsView(getContext(), FeedTab.HISTORY, false);
        // The feed presenter is scoped to this topic id, so the feed lists only this topic's
        // posts.
        FeedsPresenter presenter = new FeedsPresenter(feedsView, topicId, getContext());
        feedsView.setPresenter(presenter);
        //设置回调接口，使用 Fragment 显示加载框
        feedsView.setListener(new HomeFeedsCallback(this));

        // 返回按钮监听
        root.findViewById(ResourceIds.toolbar_back).setOnClickListener(v -> getActivity().finish());

        AppBarLayout barLayout = root.findViewById(ResourceIds.topic_home_bar_layout);
        // The toolbar title appears only when the app bar is within 20 pixels of fully collapsed;
        // with a scroll range of 300, an offset of -285 leaves 15 and shows it, while -250 leaves
        // 50 and hides it.
        barLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int totalScrollRange = appBarLayout.getTotalScrollRange();
            if (totalScrollRange - Math.abs(verticalOffset) < 20) {
                toolbarTitle.setVisibility(View.VISIBLE);
            } else {
                toolbarTitle.setVisibility(View.GONE);
            }
        });

        LinearLayout feedsContainer = root.findViewById(ResourceIds.feeds_container);
        feedsContainer.addView(feedsView);
        // Feeds are fetched once, when the view is created, unlike the topic info, which reloads
        // on each resume.
        feedsView.fetchFeeds();

        return root;
    }


    /**
     * Called by the subscribe callbacks after the server answers; it is the only place the
     * checkbox state changes after creation.
     */
    public void setSubscribed(boolean subscribed) {
        subscribeCheckBox.setChecked(subscribed);
    }

}
