/* Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push is not served here): the callback of its calls. */
package com.alibaba.sdk.android.push;

public interface CommonCallback {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
