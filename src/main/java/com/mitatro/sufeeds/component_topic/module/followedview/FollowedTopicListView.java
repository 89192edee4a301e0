/*
 * A RecyclerView that is also the view side of a TopicListPresenter. loadData asks the presenter
 * for topics using the stored user id and token, and results come back through showTopics or
 * showError. The adapter starts empty and is filled only by showTopics. A tap opens
 * TopicHomePageActivity with the tapped row's id.
 */
package com.mitatro.sufeeds.component_topic.module.followedview;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;
import com.mitatro.sufeeds.component_topic.module.topichomepage.TopicHomePageActivity;

import app.common.prefs.PropertyFactory;
import app.topic.adapter2.TopicAttentionAdapter;
import app.topic.list.TopicListPresenter;
import app.topic.list.TopicListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's followed topics in a row; a tap opens the topic's home page.
 */
public class FollowedTopicListView extends RecyclerView implements TopicListView<TopicListPresenter> {

    public TopicListPresenter presenter;
    public TopicAttentionAdapter adapter;

    public FollowedTopicListView(Context context) {
        super(context);
        // Horizontal by default; UserFollowedTopicActivity replaces this with a vertical manager
        // after construction.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        adapter = new TopicAttentionAdapter(new ArrayList<>());
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            Intent intent = new Intent(context, TopicHomePageActivity.class);
            // The row is read at tap time from the adapter's present list, so after a refresh the
            // tap still opens the topic now at that position.
            intent.putExtra("extra_topic_id", ((TopicListEntity.TopicBean) adapter.getData().get(position)).getId());
            context.startActivity(intent);
        });
        setAdapter(adapter);
    }

    public void setPresenter(TopicListPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * setPresenter must be called first; with no presenter this throws a NullPointerException.
     */
    public void loadData() {
        presenter.loadTopics(PropertyFactory.getUserId(getContext()), PropertyFactory.getToken(getContext()));
    }

    public void refresh() {
        loadData();
    }

    @Override
    public void showTopics(List<TopicListEntity.TopicBean> entities) {
        // The presenter's whole list goes to the adapter in one call.
        adapter.setNewData(entities);
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
