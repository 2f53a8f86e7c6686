/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): the services
 * to load ahead. */
package com.alibaba.sdk.android.settingservice;

public interface PreLoader {
    PreLoader addPreloadService(String service);

    void preload();
}
