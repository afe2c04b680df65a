// Stand-in for the live plugin that the host app loads at run time.
package com.bytedance.android.openliveplugin;

import android.app.Application;
import com.bytedance.android.live.base.api.*;

class LiveReflectFacade {
    static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder, boolean runInLiveProcess, ILiveInitCallback callback) {
        callback.onLiveInitFinish();
    }
}
