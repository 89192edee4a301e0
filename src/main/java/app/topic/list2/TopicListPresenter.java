/*
 * Holds the list screen, a Context and the paging state shared with TopicListFragment and
 * TopicListCallback. currentPage starts at 1, while pageCount stays 0 until the first page
 * arrives. The constructor registers itself with the screen through onResult.
 */
package app.topic.list2;

import android.content.Context;

import app.topic.net.TopicSubscriptionManager;

public class TopicListPresenter implements TopicListView {

    public Context context;
    public TopicListContract view;
    public int currentPage;
    public int pageCount;

    public TopicListPresenter(TopicListContract view, Context context) {
        this.view = view;
        this.context = context;
        this.currentPage = 1;
        this.view.onResult(this);
    }

    /**
     * Shows the loader first; the TopicListCallback hides it on both success and failure and
     * carries the append flag through to decide replace or append.
     */
    public final void loadTopics(int page, int size, boolean append) {
        view.showLoading();
        TopicSubscriptionManager.INSTANCE.loadTopicList(page, size, new TopicListCallback(this, append));
    }
}
