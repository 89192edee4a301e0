// Small stand-in for the CC component bus library, written for this project (the real one is not served here).
package com.billy.cc.core.component;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class CC {
    private static final Map<String, IComponent> COMPONENTS = new ConcurrentHashMap<>();
    private static final Map<String, CC> IN_FLIGHT = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong();
    private static volatile Application application;

    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params;
    private final Context context;
    private final String callId;
    private final AtomicReference<CCResult> result = new AtomicReference<>();
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile IComponentCallback callback;

    private CC(Builder b) {
        componentName = b.componentName;
        actionName = b.actionName;
        params = Collections.unmodifiableMap(new LinkedHashMap<>(b.params));
        context = b.context;
        callId = componentName + ":" + NEXT_ID.incrementAndGet();
    }

    /**
     * This stub finds components through ServiceLoader and ignores supportRemote, unlike CC, which
     * registers components at build time through its Gradle plugin and can reach components in
     * other processes.
     */
    public static void init(Application app, boolean showDebugLog, boolean supportRemote) {
        application = app;
        for (IComponent component : ServiceLoader.load(IComponent.class, CC.class.getClassLoader())) {
            COMPONENTS.put(component.getName(), component);
            if (showDebugLog) Log.d("CC", "registered component " + component.getName());
        }
    }

    public static Builder obtainBuilder(String componentName) { return new Builder(componentName); }

    /** Delivers the result of a call in flight; ignored when the call is unknown or already finished. */
    public static void sendCCResult(String callId, CCResult result) {
        CC cc = callId == null ? null : IN_FLIGHT.get(callId);
        if (cc != null) cc.deliver(result);
    }

    public String getActionName() { return actionName; }
    public String getCallId() { return callId; }
    public Context getContext() { return context != null ? context : application; }
    @SuppressWarnings("unchecked")
    public <T> T getParamItem(String key) { return (T) params.get(key); }

    public boolean isAsync() { return callback != null; }

    public CCResult call() {
        if (start()) {
            try {
                done.await(2000, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            deliver(CCResult.error("timeout"));
        }
        return result.get();
    }

    /**
     * In this stub the component's onCall runs on the calling thread, whereas CC runs async calls
     * on its own worker threads.
     */
    public void callAsyncCallbackOnMainThread(IComponentCallback cb) {
        callback = cb;
        start();
    }

    // Runs the component on the calling thread; true when a later result is still awaited.
    private boolean start() {
        IComponent component = COMPONENTS.get(componentName);
        if (component == null) {
            deliver(CCResult.error("no component: " + componentName));
            return false;
        }
        IN_FLIGHT.put(callId, this);
        boolean later;
        try {
            later = component.onCall(this);
        } catch (RuntimeException e) {
            Log.e("CC", "component " + componentName + " failed", e);
            deliver(CCResult.error(String.valueOf(e)));
            return false;
        }
        // When the component returns false without having sent a result, this stub gives a failure
        // with no message, unlike CC, which reports a specific error code for a callback that was
        // never invoked.
        if (!later) deliver(new CCResult(false));
        return result.get() == null;
    }

    private void deliver(CCResult r) {
        CCResult delivered = r != null ? r : new CCResult(false);
        if (!result.compareAndSet(null, delivered)) return;
        done.countDown();
        IN_FLIGHT.remove(callId);
        IComponentCallback cb = callback;
        if (cb != null) {
            new Handler(Looper.getMainLooper()).post(() -> cb.onResult(this, delivered));
        }
    }

    public static class Builder {
        private final String componentName;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private String actionName;
        private Context context;

        private Builder(String componentName) { this.componentName = componentName; }
        public Builder setContext(Context context) { this.context = context; return this; }
        public Builder setActionName(String actionName) { this.actionName = actionName; return this; }
        public Builder addParam(String key, Object value) { params.put(key, value); return this; }
        public CC build() { return new CC(this); }
    }
}
