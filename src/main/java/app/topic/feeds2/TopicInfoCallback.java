package app.topic.feeds2;

import e.x.a.api.ResultListener;
import app.ui.resource.ids.InteractionType;

/**
 * Handles the updateFeedLike result; on success only the interaction type passed in is shown, not the
 * returned data.
 */
public class TopicInfoCallback implements ResultListener{

    public final FeedsPresenter presenter;
    public final InteractionType type;

    public TopicInfoCallback(FeedsPresenter presenter, InteractionType type) {
        this.presenter=presenter;
        this.type=type;
    }

    @Override
    public void onFailure(String errorMsg) {
        presenter.view.showError(errorMsg);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast only checks the type; a non-String result throws ClassCastException, and the
        // value itself is not used.
        data = (String) data;
        presenter.view.applyInteraction(type);

    }
}
