/*
 * Acts as the CC component "component.share": on action "action_go_share" it opens ShareActivity,
 * passing the "feeds_entity" param on under the same extra key. Other actions start nothing, and
 * onCall returns false on every path.
 */
package feeds.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mitatro.sufeeds.appconfig.entity.TopicMsgEntity;
import com.mitatro.sufeeds.component_share.ShareActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;

public class ShareActionHandler implements IComponent {
    public ShareActionHandler() {
    }

    @Override
    public String getName() {
        return "component.share";
    }

    @Override
    public boolean onCall(CC request) {
        boolean result = false;
        Context context =  request.getContext();

        // 路由跳转
        String actionType = request.getActionName();
        final Intent intent = new Intent();
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if ("action_go_share".equals(actionType)) {
            intent.setClass(context, ShareActivity.class);
            // A non-null param of another type throws ClassCastException here.
            TopicMsgEntity feedEntity = (TopicMsgEntity) request.getParamItem("feeds_entity");
            intent.putExtra("feeds_entity", feedEntity);
            context.startActivity(intent);
        }
        return result;
    }
}
