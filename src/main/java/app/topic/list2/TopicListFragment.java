/*
 * Shows a paged list of topics with a follow button on each row. Each onResume reloads from page
 * 1, replacing the list. Scrolling to the end loads the next page through the presenter until
 * currentPage reaches pageCount. Tapping a row opens that topic's home screen, and tapping its
 * child view sends a follow or unfollow request whose callback updates the row through
 * updateFollowState. The presenter field is filled when a TopicListPresenter is built with this
 * fragment; every handler casts it, so it must exist before the fragment resumes.
 */
package app.topic.list2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;
import com.mitatro.sufeeds.component_topic.module.topichomepage.TopicHomePageActivity;

import app.ui.resource.ids.ResourceIds;
import app.topic.ResourceLayouts;
import app.topic.adapter2.SpacingItemDecoration;
import app.topic.adapter2.TopicSquareAdapter;
import app.topic.net.TopicSubscriptionManager;
import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.prefs.PropertyFactory;

import java.util.ArrayList;
import java.util.Objects;

public class TopicListFragment extends BaseLoadingFragment implements TopicListContract {

    public TopicSquareAdapter adapter;
    public AppBarLayout appBarLayout;
    /**
     * Set by onResult when the TopicListPresenter is constructed; handlers cast it back to
     * TopicListPresenter to reach its page counters and context.
     */
    public TopicListView presenter;

    @Override
    public void onResult(LoadingTarget presenter) {
        this.presenter = (TopicListView) presenter;
    }

    /**
     * Every resume resets the pager to page 1 and loads 20 topics without appending, so the list
     * is rebuilt from the start each time the screen returns.
     */
    @Override
    public void onResume() {
        //加载数据
        super.onResume();
        ((TopicListPresenter) presenter).currentPage = 1;
        ((TopicListPresenter) presenter).loadTopics(1, 20, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(ResourceLayouts.frag_topic_list, container, false);
        Toolbar toolbar = rootView.findViewById(ResourceIds.toolbar);

        rootView.findViewById(ResourceIds.goback).setOnClickListener(v -> getActivity().finish());

        //Change Toolbar LayoutParams
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) toolbar.getLayoutParams();

        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");

        layoutParams.setMargins(0, getResources().getDimensionPixelSize(resourceId), 0, 0);
        toolbar.setLayoutParams(layoutParams);

        //初始化 AppBarLayout
        appBarLayout = rootView.findViewById(ResourceIds.appbar_layout);

        //初始化滚动监听
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
        });


        // Starts empty; TopicListCallback fills it with setNewData for the first page and addData
        // for later pages.
        adapter = new TopicSquareAdapter(new ArrayList<>());

        RecyclerView topicList = rootView.findViewById(ResourceIds.topic_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        topicList.setLayoutManager(layoutManager);
        // Item change animations are then turned off, so refreshing a single row after a follow
        // toggle redraws it in place instead of cross-fading.
        topicList.addItemDecoration(new SpacingItemDecoration(25));
        ((SimpleItemAnimator) topicList.getItemAnimator()).setSupportsChangeAnimations(false);
        topicList.setAdapter(adapter);

        // Fires when the list is scrolled to its end; this screen uses a page size of 20, the same
        // as onResume.
        adapter.setOnLoadMoreListener(() -> {
            TopicListPresenter listPresenter = (TopicListPresenter) presenter;
            // With pageCount 3, currentPage 2 moves to 3 and loads page 3; once currentPage is 3
            // the adapter is told there is no more data.
            if (listPresenter.currentPage < listPresenter.pageCount) {
                listPresenter.currentPage = listPresenter.currentPage + 1;
                listPresenter.loadTopics(listPresenter.currentPage, 20, true);
            } else {
                ((TopicListFragment) listPresenter.view).adapter.loadMoreEnd();
            }
        }, topicList);

        BaseQuickAdapter listAdapter = adapter;
        // Opens the topic home screen for the tapped row, passing the topic id under the key that
        // TopicHomeFragment reads back.
        listAdapter.setOnItemClickListener((baseAdapter, view, position) -> {
            Intent intent = new Intent(getContext(), TopicHomePageActivity.class);
            intent.putExtra("extra_topic_id", adapter.getData().get(position).getId());
            Objects.requireNonNull(getActivity()).startActivity(intent);
        });

        // A tap on a row's child view toggles follow; the current isFollowed flag decides which
        // request goes out and which callback receives the row position.
        listAdapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            TopicListEntity.TopicBean topicBean = adapter.getData().get(position);

            String topicId = topicBean.getId();
            if (topicBean.isFollowed()) {
                TopicListPresenter listPresenter = (TopicListPresenter) presenter;
                String userId = PropertyFactory.getUserId(listPresenter.context);
                String token = PropertyFactory.getToken(listPresenter.context);
                listPresenter.view.showLoading();
                TopicSubscriptionManager.INSTANCE.unsubscribeTopic(userId, token, topicId,
                        new UnfollowSuccessCallback(listPresenter, position));
            } else {
                TopicListPresenter listPresenter = (TopicListPresenter) presenter;
                String userId = PropertyFactory.getUserId(listPresenter.context);
                String token = PropertyFactory.getToken(listPresenter.context);
                listPresenter.view.showLoading();
                TopicSubscriptionManager.INSTANCE.subscribeTopic(userId, token, topicId,
                        new FollowSuccessCallback(listPresenter, position));
            }
        });

        return rootView;
    }

    /**
     * Updates the row locally instead of reloading the page: it sets the follow flag and moves the
     * follower count by one. For example, 10 followers become 11 on follow and 9 on unfollow.
     */
    public void updateFollowState(int position, boolean followState) {
        TopicListEntity.TopicBean topicBean = adapter.getData().get(position);
        topicBean.setFollowed(followState);
        topicBean.setFollowerSum(followState ? topicBean.getFollowerSum() + 1 : topicBean.getFollowerSum() - 1);
        adapter.refreshNotifyItemChanged(position);
    }

}
