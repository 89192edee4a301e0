/*
 * Drives a paged feed list for one view. fetchFeeds picks a request by the tab's ordinal and sends
 * it with currentPage, a page size of 20, and the user id and token read from preferences. Each
 * request gets a callback that stores totalPages back here and then appends to or replaces the
 * view's list. loadNextPage moves currentPage forward only while it is below totalPages, so paging
 * needs an earlier successful load. toggleLike and loadHotDiscuss send one-off requests whose
 * callbacks report to the same view.
 */
package app.topic.feeds2;

import android.content.Context;

import com.mitatro.sufeeds.component_topic.module.feeds.FeedsView;

import app.common.prefs.PropertyFactory;
import app.feed.tab.FeedTab;
import app.ui.resource.ids.InteractionType;
import app.topic.net.TopicSubscriptionManager;

public class FeedsPresenter implements FeedsPresenterContract {
    public FeedsView2 view;
    /**
     * Page number sent with each request; it starts at 1 in both constructors.
     */
    public int currentPage;
    public FeedTab feedsType;
    public String topicId;
    public Context context;
    /**
     * Stays 0 until a feed callback stores the server's page count, so loadNextPage before any
     * success only shows no more data.
     */
    public int totalPages;

    public FeedsPresenter(FeedsView2 feedsView, Context context) {
        this.view=feedsView;
        this.currentPage=1;
        this.context=context;
    }
    public FeedsPresenter(FeedsView2 feedsView,String topicId, Context context) {
        this.view=feedsView;
        this.currentPage=1;
        this.topicId=topicId;
        this.context=context;
    }

    /**
     * 加载下一页
     */
    public void loadNextPage(){

        // With totalPages 3, a currentPage of 2 becomes 3 and that page is fetched, while a
        // currentPage of 3 shows no more data.
        if (currentPage<totalPages){
            currentPage=currentPage+1;
            // isLoadMore true here means the result is appended and no loading indicator is shown.
            fetchFeeds(feedsType,true);
        }else{
            view.showNoMoreData();
        }
    }

    public void toggleLike(String feedId, String uid, String token, InteractionType type){
        // The callback gets the same type, so a success can apply it to the view without reading
        // the reply.
        TopicSubscriptionManager.INSTANCE.updateFeedLike(feedId, uid, token, type, new TopicInfoCallback(this, type));

    }

    public void loadHotDiscuss(int position,String feedId,String token, String uid, FeedsView.FeedUpdateType clickMode){
        // The position and clickMode are not sent; the callback carries them so the reply goes
        // back to the row and action that asked.
        TopicSubscriptionManager.INSTANCE.loadHotDiscussDetail(feedId, token, uid,new HotDiscussCallback(this,clickMode,position));
    }

    public void loadFeeds(FeedTab feedsType) {
        fetchFeeds(feedsType,false);
    }

    public final void fetchFeeds(FeedTab feedsType,boolean isLoadMore) {

        // Stored before the request so loadNextPage later fetches the same tab.
        this.feedsType = feedsType;
        if (!isLoadMore){
            view.showLoading();
        }

        // dispatch by the tab's position in FeedTab
        switch (feedsType.ordinal()) {
            // Ordinals 0 to 2 differ only in the request method and callback class; an ordinal
            // above 3 sends nothing and leaves any loading indicator shown.
            case 0:
                TopicSubscriptionManager.INSTANCE.loadRecommendFeeds(currentPage, 20, PropertyFactory.getUserId(context), PropertyFactory.getToken(context), new HotFeedsCallback(this,isLoadMore));
                break;
            case 1:
                TopicSubscriptionManager.INSTANCE.loadFollowedFeeds(currentPage, 20, PropertyFactory.getUserId(context), PropertyFactory.getToken(context), new RecommendFeedsCallback(this,isLoadMore));
                break;

            case 2:
                TopicSubscriptionManager.INSTANCE.loadLikedFeeds(currentPage, 20, PropertyFactory.getUserId(context), PropertyFactory.getToken(context), new RecentFeedsCallback(this,isLoadMore));
                break;
            case 3:
                // A history tab without a topic id only ends the loading state; no request is
                // sent.
                if (topicId==null){
                    view.hideLoading();
                    return;
                }
                TopicSubscriptionManager.INSTANCE.loadTopicHistory( topicId, currentPage, 20, PropertyFactory.getUserId(context), PropertyFactory.getToken(context), new TopicHistoryCallback(this,isLoadMore));
                break;
        }
    }

}
