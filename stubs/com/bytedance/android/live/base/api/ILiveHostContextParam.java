// Stand-in for the live SDK's API.
package com.bytedance.android.live.base.api;

import java.util.HashMap;

public interface ILiveHostContextParam {
    class Builder extends HashMap {
        public void addHostInitExtra(HashMap extra) {
            putAll(extra);
        }
    }
}
