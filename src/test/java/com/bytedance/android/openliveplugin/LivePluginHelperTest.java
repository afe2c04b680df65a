/*
 * Checks that initLive reports finish to the caller's callback before returning and writes the
 * stop-applog extra into the builder.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;
import com.bytedance.android.live.base.api.ILiveHostContextParam;

public class LivePluginHelperTest {
    int finished;

    public void testInitLive() {
        var builder = new ILiveHostContextParam.Builder();
        // This static flag stays set after the test.
        LivePluginHelper.stopAppLogOnEnterBackground = true;
        LivePluginHelper.initLive(new Application(), "1", builder, false, () -> finished++);
        assert finished == 1;
        assert "1".equals(builder.get("stop_applog_on_background"));
    }
}
