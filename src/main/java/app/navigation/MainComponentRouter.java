/*
 * Starts either the home navigation screen or the guide screen, chosen by the action name of an
 * incoming component call, using the context the call carries. If that context is not an Activity,
 * a new-task flag is added first. An action matching neither name starts nothing, and onCall
 * returns false on every path.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mitatro.sufeeds.component_navigation.module.guidepage.GuideActivity;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.IComponent;

public class MainComponentRouter implements IComponent {
    @Override
    public boolean onCall(CC request) {
        String action = request.getActionName();
        Context context = request.getContext();
        Intent intent = new Intent();
        // A context that is not an Activity needs a new task to start one
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Each action name is tested on its own, so an unknown action leaves the prepared intent
        // unused.
        if ("action_go_home_page".equals(action)) {
            intent.setClass(context, NavigationActivity.class);
            context.startActivity(intent);
        }
        if ("action_go_guide_page".equals(action)) {
            intent.setClass(context, GuideActivity.class);
            context.startActivity(intent);
        }
        return false;
    }

    @Override
    public String getName() {
        return "component.main";
    }
}
