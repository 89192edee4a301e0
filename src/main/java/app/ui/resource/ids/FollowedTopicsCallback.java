package app.ui.resource.ids;

import com.mitatro.sufeeds.component_topic.entity.TopicListEntity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import e.x.a.api.ResultListener;

/**
 * Reports the number of followed topics back to the waiting component call identified by the
 * request's call id.
 */
public class FollowedTopicsCallback implements ResultListener<TopicListEntity> {

    public final CC request;

    public FollowedTopicsCallback(TopicBridgeHandler topicBridgeHandler, CC request) {
        this.request = request;
    }

    @Override
    public void onSuccess(TopicListEntity result) {
        CCResult componentResult = CCResult.success("result_followed_number",
                result.getTopics().size());
        CC.sendCCResult(request.getCallId(), componentResult);
    }

    /**
     * A failure is sent as an error result, so the caller waiting on this call id gets its reply.
     */
    @Override
    public void onFailure(String msg) {
        CC.sendCCResult(request.getCallId(), CCResult.error(msg));
    }
}
