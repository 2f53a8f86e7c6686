/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): the client of
 * the EMAS setting server, which cannot be had here: a fetch answers no entry. */
package com.alibaba.sdk.android.settingservice.data;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

public class RemoteClient {
    public RemoteClient(String appKey, String appSecret) {
    }

    public Map<String, ConfigEntry> fetch(Context context, Set<String> services) {
        return Collections.emptyMap();
    }

    public void setHttpEnabled(boolean enabled) {
    }

    public void setAppSecret(String appSecret) {
    }

    public void setSdkVersion(String version) {
    }

    public void setHost(String host) {
    }
}
