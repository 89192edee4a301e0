/*
 * Receives the hot-discussion detail for one feed row and sends it to the view method chosen by
 * the stored click mode.
 */
package app.topic.feeds2;

import com.mitatro.sufeeds.component_topic.entity.HotDiscussDetail;
import com.mitatro.sufeeds.component_topic.module.feeds.FeedsView;

import e.x.a.api.ResultListener;

public class HotDiscussCallback implements ResultListener{

    public final FeedsPresenter presenter;
    public final FeedsView.FeedUpdateType clickMode;
    public final int position;

    public HotDiscussCallback(FeedsPresenter presenter, FeedsView.FeedUpdateType clickMode, int position) {
        this.presenter=presenter;
        this.clickMode=clickMode;
        this.position=position;
    }
    @Override
    public void onFailure(String errorMsg) {
        presenter.view.showError(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        HotDiscussDetail hot = (HotDiscussDetail) data;
        // Both checks are independent; a clickMode that is neither COMMENT nor HOT_LEVEL drops the
        // result. The position is passed back unchanged.
        if (clickMode==FeedsView.FeedUpdateType.COMMENT){
            presenter.view.onCommentClick(hot,position);
        }
        if (clickMode==FeedsView.FeedUpdateType.HOT_LEVEL){
            presenter.view.onHotLevelClick(hot,position);
        }
    }
}
