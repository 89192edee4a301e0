package app.topic.list2;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.t.a.L;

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
import e.h.a.a.a.e_2;
import e.n.a.o;

import java.util.ArrayList;
import java.util.Objects;

public class TopicListFragment extends BaseLoadingFragment implements TopicListContract {

    public TopicSquareAdapter adapter;
    public AppBarLayout appBarLayout;
    public TopicListView presenter;

    @Override
    public void attachPresenter(Object presenter) {
        this.presenter = (TopicListView) presenter;
    }

    /**
     * The first load always fetches page 1 with 20 topics and replaces the list contents.
     */
    @Override
    public void Z() {
        //加载数据
        F = true;
        ((TopicListPresenter) presenter).loadTopics(1, 20, false);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(ResourceLayouts.frag_topic_list, container, false);
        Toolbar toolbar = rootView.findViewById(ResourceIds.toolbar);

        rootView.findViewById(ResourceIds.goback).setOnClickListener(v -> i().finish());

        //Change Toolbar LayoutParams
        CollapsingToolbarLayout.a_2 layoutParams = (CollapsingToolbarLayout.a_2) toolbar.getLayoutParams();

        int resourceId = B().getIdentifier("status_bar_height",
                "dimen", "android");

        layoutParams.setMargins(0, B().getDimensionPixelSize(resourceId), 0, 0);
        toolbar.setLayoutParams(layoutParams);

        //初始化 AppBarLayout
        appBarLayout = rootView.findViewById(ResourceIds.appbar_layout);

        //初始化滚动监听
        appBarLayout.a((AppBarLayout.c_2) (appBarLayout1, verticalOffset) -> {
        });


        adapter = new TopicSquareAdapter(new ArrayList<>());

        RecyclerView topicList = rootView.findViewById(ResourceIds.topic_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(p());
        topicList.setLayoutManager(layoutManager);
        // Adds 25 px spacing between topic rows.
        topicList.addItemDecoration(new SpacingItemDecoration(25));
        ((L) topicList.getItemAnimator()).g = false;
        topicList.setAdapter(adapter);

        // Load-more handler: fetches the next page while pages remain, otherwise tells the adapter
        // that loading has ended.
        adapter.a(() -> {
            TopicListPresenter listPresenter = (TopicListPresenter) presenter;
            // pageCount is 0 until the first response arrives, so no further page is requested
            // before then.
            if (listPresenter.currentPage < listPresenter.pageCount) {
                listPresenter.currentPage = listPresenter.currentPage + 1;
                listPresenter.loadTopics(listPresenter.currentPage, 20, true);
            } else {
                ((TopicListFragment) listPresenter.view).adapter.u();
            }
        }, topicList);

        e_2 listAdapter = adapter;
        listAdapter.i = (baseAdapter, view, position) -> {
            Intent intent = new Intent(p(), TopicHomePageActivity.class);
            // Opens the topic home page and passes the id under the same extra key the home
            // fragment reads.
            intent.putExtra("extra_topic_id", adapter.e().get(position).getId());
            Objects.requireNonNull(i()).startActivity(intent);
        };

        listAdapter.j = (baseAdapter, view, position) -> {
            TopicListEntity.TopicBean topicBean = adapter.A.get(position);

            String topicId = topicBean.getId();
            // The follow button toggles based on the row's cached followed flag.
            if (topicBean.isFollowed()) {
                TopicListPresenter listPresenter = (TopicListPresenter) presenter;
                String userId = o.e(listPresenter.context);
                String token = o.d(listPresenter.context);
                // The loading indicator stays up until the follow callback hides it.
                listPresenter.view.showLoading();
                TopicSubscriptionManager.INSTANCE.unsubscribeTopic(userId, token, topicId,
                        new UnfollowSuccessCallback(listPresenter, position));
            } else {
                TopicListPresenter listPresenter = (TopicListPresenter) presenter;
                String userId = o.e(listPresenter.context);
                String token = o.d(listPresenter.context);
                listPresenter.view.showLoading();
                TopicSubscriptionManager.INSTANCE.subscribeTopic(userId, token, topicId,
                        new FollowSuccessCallback(listPresenter, position));
            }
        };

        return rootView;
    }

    /**
     * Changes the row locally instead of reloading: flips the flag, adjusts the follower count by
     * one and redraws only that row.
     */
    public void updateFollowState(int position, boolean followState) {
        TopicListEntity.TopicBean topicBean = adapter.e().get(position);
        topicBean.setFollowed(followState);
        // A followed row with 10 followers becomes 11, and unfollowing takes it back to 10.
        topicBean.setFollowerSum(followState ? topicBean.getFollowerSum() + 1 : topicBean.getFollowerSum() - 1);
        adapter.i(position);
    }

}
