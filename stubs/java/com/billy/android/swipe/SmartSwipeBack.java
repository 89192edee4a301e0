// Small stand-in for the SmartSwipe library, written for this project (the real one is not served here).
package com.billy.android.swipe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

public final class SmartSwipeBack {
    private static final int EDGE_DP = 24;

    public interface ActivitySwipeBackFilter {
        boolean onFilter(Activity activity);
    }

    /**
     * Unlike SmartSwipe, which drags the activity's content along with the finger and animates it
     * away, this stub shows no motion: it only finishes the activity when a touch that began
     * within 24 dp of the left edge is lifted more than a third of the window width to its right.
     */
    public static void activitySlidingBack(Application application, ActivitySwipeBackFilter filter) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                if (filter == null || filter.onFilter(activity)) watchEdgeSwipe(activity);
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private static void watchEdgeSwipe(Activity activity) {
        Window window = activity.getWindow();
        Window.Callback original = window == null ? null : window.getCallback();
        if (original == null) return;
        float edge = EDGE_DP * activity.getResources().getDisplayMetrics().density;
        float[] downX = {-1f};
        Object wrapper = Proxy.newProxyInstance(SmartSwipeBack.class.getClassLoader(),
                new Class<?>[]{Window.Callback.class}, (proxy, method, args) -> {
                    Object handled;
                    try {
                        handled = method.invoke(original, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    if ("dispatchTouchEvent".equals(method.getName()) && args[0] instanceof MotionEvent) {
                        MotionEvent event = (MotionEvent) args[0];
                        int action = event.getActionMasked();
                        if (action == MotionEvent.ACTION_DOWN) {
                            downX[0] = event.getX() <= edge ? event.getX() : -1f;
                        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                            if (action == MotionEvent.ACTION_UP && downX[0] >= 0
                                    && event.getX() - downX[0] > windowWidth(activity) / 3f) {
                                activity.finish();
                            }
                            downX[0] = -1f;
                        }
                    }
                    return handled;
                });
        window.setCallback((Window.Callback) wrapper);
    }

    private static int windowWidth(Activity activity) {
        int width = activity.getWindow().getDecorView().getWidth();
        return width > 0 ? width : activity.getResources().getDisplayMetrics().widthPixels;
    }
}
