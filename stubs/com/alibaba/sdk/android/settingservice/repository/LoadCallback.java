/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): told when a
 * fetch has finished. */
package com.alibaba.sdk.android.settingservice.repository;

public interface LoadCallback {
    void onLoaded();
}
