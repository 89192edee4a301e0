package app.ui.resource.ids;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import app.component.bus.core.call.ComponentRequest;
import app.component.bus.core.call.ComponentResult;
import e.x.a.api.ResultListener;

/**
 * Reports the number of followed topics back to the waiting component call identified by the
 * request's call id.
 */
public class FollowedTopicsCallback implements ResultListener<TopicListEntity> {

    public final ComponentRequest request;

    public FollowedTopicsCallback(TopicBridgeHandler topicBridgeHandler, ComponentRequest request) {
        this.request = request;
    }

    @Override
    public void onSuccess(TopicListEntity result) {
        ComponentResult componentResult = ComponentResult.of("result_followed_number",
                result.getTopics().size());
        ComponentRequest.sendResult(request.callId, componentResult);
    }

    /**
     * No result is sent on failure, so the caller waiting on this call id gets no reply from this
     * listener.
     */
    @Override
    public void onFailure(String msg) {
        // Failures are ignored.
    }
}
