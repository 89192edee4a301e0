package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.mitatro.sufeeds.component_navigation.module.guidepage.GuideActivity;
import com.mitatro.sufeeds.component_navigation.module.navigation.NavigationActivity;

import e.e.b.a.a.b_2;
import e.e.b.a.a.m_2;

/**
 * Opens the home or guide screen for a routing request; any other action starts nothing.
 */
public class MainComponentRouter implements m_2 {
    @Override
    public boolean a(b_2 request) {
        String action = request.o;
        Context context = request.c();
        Intent intent = new Intent();
        // A context that is not an Activity needs a new task to start one
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if ("action_go_home_page".equals(action)) {
            intent.setClass(context, NavigationActivity.class);
            context.startActivity(intent);
        }
        if ("action_go_guide_page".equals(action)) {
            intent.setClass(context, GuideActivity.class);
            context.startActivity(intent);
        }
        // Returns false whether or not an activity was started.
        return false;
    }

    @Override
    public String getName() {
        return "component.main";
    }
}
