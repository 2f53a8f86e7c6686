/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): how the service
 * is set up. */
package com.alibaba.sdk.android.settingservice;

import android.app.Application;
import android.content.Context;

public interface Initializer {
    Initializer openHttp(boolean enabled);

    Initializer setAppSecret(String appSecret);

    Initializer setApplication(Application application);

    Initializer setContext(Context context);

    Initializer setHost(String host);

    Initializer setSdkVersion(String version);
}
