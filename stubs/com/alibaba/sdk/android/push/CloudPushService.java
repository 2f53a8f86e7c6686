/*
 * Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push is not served here).
 * There is no push channel in this build: register and bindAccount answer through their
 * callbacks and remember what they were given; no device id is made up.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
    void register(Context context, CommonCallback callback);

    void bindAccount(String account, CommonCallback callback);

    String getDeviceId();
}
