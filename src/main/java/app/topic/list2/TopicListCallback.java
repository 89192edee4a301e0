/*
 * Applies one page of the topic list. For the first page it replaces the adapter's data; for a
 * load-more page it appends the data and ends the load-more state. Either way it records the
 * server's total page count on the presenter.
 */
package app.topic.list2;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import e.x.a.api.ResultListener;

/**
 * 话题列表加载回调
 */
public class TopicListCallback implements ResultListener {

    public final TopicListPresenter presenter;
    /**
     * True for load-more requests; this decides between replacing and appending data and whether a
     * failure rolls the page counter back.
     */
    public final boolean append;

    public TopicListCallback(TopicListPresenter presenter, boolean append) {
        this.presenter = presenter;
        this.append = append;
    }

    @Override
    public void onFailure(String message) {
        presenter.view.hideLoading();
        //提示消息
        presenter.view.showToast(message);
        // For example, if loading page 3 fails, currentPage drops back to 2, so the next
        // scroll-to-end asks for page 3 again.
        if (append) {
            //加载更多失败：页码退回，加载更多状态复位，以便再次加载这一页
            presenter.currentPage = presenter.currentPage - 1;
            ((TopicListFragment) presenter.view).adapter.loadMoreComplete();
        }
    }

    @Override
    public void onSuccess(Object body) {
        TopicListEntity entity = (TopicListEntity) body;
        presenter.view.hideLoading();
        // Updated on every success, so the load-more check in TopicListFragment always compares
        // against the latest total from the server.
        presenter.pageCount = entity.getPagination().getPages();

        if (!append) {
            //初始化
            TopicListFragment fragment = (TopicListFragment) presenter.view;
            fragment.adapter.setNewData(entity.getTopics());
        } else {
            //加载更多
            TopicListFragment fragment = (TopicListFragment) presenter.view;
            fragment.adapter.addData(entity.getTopics());
            fragment.adapter.loadMoreComplete();
        }
    }
}
