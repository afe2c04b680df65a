// Stand-in for the live SDK's API.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
    void onLiveInitFinish();
}
