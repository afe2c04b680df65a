/*
 * Starts live-SDK initialization on the calling thread and fans its single finish signal out to
 * every registered callback. initLive builds an InitLiveTask and runs it at once. The task puts
 * the caller's callback into the shared static listener list, optionally adds the stop-applog
 * extra to the builder, then hands the LiveInitCallback singleton to
 * LiveReflectFacade.initLiveInPlugin. When that singleton is told init has finished, it notifies
 * the whole list in registration order.
 */
package com.bytedance.android.openliveplugin;

import com.bytedance.android.openliveplugin.util.MapHelper;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;

public class LivePluginHelper {
    /**
     * Read when the task runs, so set it before calling initLive; true adds
     * stop_applog_on_background = "1" to the builder.
     */
    public static boolean stopAppLogOnEnterBackground;
    /**
     * Never cleared: a second initLive adds another callback, and each finish notifies all
     * callbacks registered so far.
     */
    static ArrayList<ILiveInitCallback> listeners = new ArrayList<>();

    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback callback) {
        new InitLiveTask(callback, builder, context, appId, runInLiveProcess).run();
    }

    public static void addInitListener(ILiveInitCallback callback) {
        listeners.add(callback);
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    public enum LiveInitCallback implements ILiveInitCallback {
        INSTANCE;

        public void onLiveInitFinish() {
            listeners.forEach(ILiveInitCallback::onLiveInitFinish);
        }
    }
}

class InitLiveTask implements Runnable {
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final ILiveInitCallback liveInitCallback;
    final String appId;
    final boolean runInLiveProcess;

    public InitLiveTask(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application application, String appId, boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = application;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run () {
        // Register the caller's callback before init starts, so it is already listening when
        // initLiveInPlugin runs.
        LivePluginHelper.addInitListener(liveInitCallback);
        // A false flag leaves the builder untouched.
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            // This must happen before initLiveInPlugin, which receives this builder.
            builder.addHostInitExtra(MapHelper.mapOf("stop_applog_on_background", "1"));
        }
        // The caller's callback is not passed here; it only takes part through the listener
        // registered above.
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
