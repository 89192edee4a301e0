/*
 * Loads one topic's feeds and shows them as a list. A FeedsPresenterImpl built with this fragment
 * calls onResult, which stores it. onCreateView casts it back, shows loading and asks its
 * repository for feeds with a FeedsListener, so onResult must run before the view is created. The
 * listener hides loading and passes the result to showFeeds, which turns each feed into a
 * ThemeEntity and installs the adapter.
 */
package app.topic.feeds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseLoadingFragment;
import app.ui.base.LoadingTarget;
import app.navigation.LayoutIds;
import app.navigation.ViewIds;
import app.theme.adapter.BottomSpaceDecoration;
import app.theme.adapter.RecommendThemeAdapter;

import com.mitatro.sufeeds.component_navigation.entity.RecommendFeedsEntity;
import com.mitatro.sufeeds.component_navigation.entity.ThemeEntity;

import java.util.ArrayList;
import java.util.List;

public class FeedsFragment extends BaseLoadingFragment implements FeedsPresenter {

    public View rootView;
    public FeedsView2 presenter;
    public RecyclerView recyclerView;
    public RecommendThemeAdapter adapter;
    public List<ThemeEntity> themes = new ArrayList<>();
    public String topicId;

    @Override
    public void onResult(LoadingTarget result) {
        presenter = (FeedsView2) result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments holding "topic_id"; with no arguments set, getArguments() returns null
        // and this line throws.
        topicId = getArguments().getString("topic_id");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle b) {
        rootView = inflater.inflate(LayoutIds.frag_dynamic_state, root, false);
        recyclerView = (RecyclerView) rootView.findViewById(ViewIds.dynamic_state_recyclerview);
        FeedsPresenterImpl feedsPresenter = (FeedsPresenterImpl) presenter;
        feedsPresenter.view.showLoading();
        // The listener is given the presenter so that, when the reply comes, it can reach the view
        // and through it this fragment.
        feedsPresenter.repository.loadFeeds(topicId, 1, 20, new FeedsListener(feedsPresenter));
        return rootView;
    }

    public void showFeeds(RecommendFeedsEntity entity) {
        // Appends to themes, copying name, brief, releaser, time and image URL from each feed.
        for (RecommendFeedsEntity.FeedsBean feed : entity.getFeeds()) {
            ThemeEntity theme = new ThemeEntity();
            theme.setName(feed.getName());
            theme.setBrief(feed.getBrief());
            theme.setReleaseBy(feed.getReleaseBy());
            theme.setTime(feed.getTime());
            theme.setImgUrl(feed.getImgUrl());
            themes.add(theme);
        }

        // The adapter is built on the themes list itself, and the RecyclerView gets its layout
        // manager, spacing decoration and adapter only here, after the data has arrived.
        adapter = new RecommendThemeAdapter(themes);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new BottomSpaceDecoration(25));
        recyclerView.setAdapter(adapter);
    }
}
