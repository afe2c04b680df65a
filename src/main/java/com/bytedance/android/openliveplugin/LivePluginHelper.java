package com.bytedance.android.openliveplugin;

import Y.MapHelper;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.HashMap;

public class LivePluginHelper {
    public static boolean stopAppLogOnEnterBackground;
    static ArrayList<ILiveInitCallback> listeners = new ArrayList<>();

    public static void initLive(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback callback) {
        new LivePluginHelper$1(callback, builder, context, appId, runInLiveProcess).run();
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

class LivePluginHelper$1 implements Runnable {
    final ILiveHostContextParam.Builder val$builder;
    final Application val$context;
    final ILiveInitCallback val$liveInitCallback;
    final String val$appId;
    final boolean val$runInLiveProcess;

    public LivePluginHelper$1(ILiveInitCallback liveInitCallback, ILiveHostContextParam.Builder builder, Application application, String appId, boolean runInLiveProcess) {
        this.val$liveInitCallback = liveInitCallback;
        this.val$builder = builder;
        this.val$context = application;
        this.val$appId = appId;
        this.val$runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run () {
        // Register the caller's callback before init starts, so it is already listening when
        // initLiveInPlugin runs.
        LivePluginHelper.addInitListener(val$liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap hostExtra = MapHelper.mapOf("stop_applog_on_background", "1");
            // This must happen before initLiveInPlugin, which receives this builder.
            val$builder.addHostInitExtra(hostExtra);
        }
        // The caller's callback is not passed here; it only takes part through the listener
        // registered above.
        LiveReflectFacade.initLiveInPlugin(val$context, val$appId, val$builder, val$runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
