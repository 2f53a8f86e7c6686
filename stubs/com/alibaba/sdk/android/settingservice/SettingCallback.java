/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): the answer to
 * an asynchronous read. */
package com.alibaba.sdk.android.settingservice;

public interface SettingCallback<T> {
    void onSuccess(String service, T value);

    void onFail();
}
