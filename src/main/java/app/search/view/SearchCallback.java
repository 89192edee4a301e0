/*
 * Handles the outcome of a remote search started by SearchFragment. A failure clears the loading
 * indicator and shows the error as a toast. A success hides the history views and fills the result
 * container with one text row per topic and per feed. Topic rows open TopicHomePageActivity with
 * the topic id, while feed rows make a CC call to the topic component's feed detail action. The
 * presenter must hold a SearchFragment, because that fragment's root view is read directly.
 */
package app.search.view;

import android.view.View;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.billy.cc.core.component.CC;
import com.mitatro.sufeeds.component_topic.entity.FeedEntity;
import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;
import com.mitatro.sufeeds.component_topic.module.topichomepage.TopicHomePageActivity;

import app.model.SearchResult;
import core.module.resource.R;
import e.x.a.api.ResultListener;

public class SearchCallback implements ResultListener {
    public final SearchPresenter presenter;

    @Override
    public void onFailure(String error) {
        presenter.fragment.hideLoading();
        presenter.fragment.showToast(error);
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to SearchResult, so the remote must deliver that type on success.
        SearchResult searchResult = (SearchResult) result;
        presenter.fragment.hideLoading();
        SearchFragment searchFragment = (SearchFragment) presenter.fragment;
        // The history text and list are hidden and the result container is shown, so history and
        // results never appear together.
        searchFragment.rootView.findViewById(R.id.search_history_text).setVisibility(View.GONE);
        searchFragment.rootView.findViewById(R.id.search_history_result_list).setVisibility(View.GONE);
        searchFragment.rootView.findViewById(R.id.search_result_content).setVisibility(View.VISIBLE);

        searchResult.reset();
        // Each matching topic and feed is a row that opens its screen.
        LinearLayout content = searchFragment.rootView.findViewById(R.id.search_result_content);
        // Old rows are removed first; otherwise each new search would append its rows below the
        // previous results.
        content.removeAllViews();
        Context context = content.getContext();
        // Topics come before feeds, each in list order. A null list here throws
        // NullPointerException.
        for (TopicListEntity.TopicBean topic : searchResult.topics) {
            // The lambda captures this topic, so each row opens its own topic's page.
            row(content, "# " + topic.getDesc()).setOnClickListener(v -> context.startActivity(
                    new Intent(context, TopicHomePageActivity.class).putExtra("extra_topic_id", topic.getId())));
        }
        for (FeedEntity feed : searchResult.feeds) {
            // The feed's id and topic type are passed as CC params to the feed detail action.
            row(content, feed.getmTitle()).setOnClickListener(v -> CC.obtainBuilder("component.topic")
                    .setContext(context).setActionName("action_go_feed_detail").addParam("feed_id", feed.getFeedId())
                    .addParam("feed_type", feed.getTopicType()).build().call());
        }
    }

    private static TextView row(LinearLayout content, String text) {
        TextView row = new TextView(content.getContext());
        row.setText(text);
        // The padding is given in pixels: 32 left and right, 24 top and bottom.
        row.setPadding(32, 24, 32, 24);
        content.addView(row);
        return row;
    }

    public SearchCallback(SearchPresenter searchPresenter) {
        presenter = searchPresenter;
    }
}
