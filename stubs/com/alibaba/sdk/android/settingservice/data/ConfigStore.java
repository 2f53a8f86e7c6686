/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): the local
 * store of the fetched settings. Nothing is kept here: loads find no entry, saves are dropped. */
package com.alibaba.sdk.android.settingservice.data;

import android.content.Context;

import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;

import java.util.Collections;
import java.util.Map;

public class ConfigStore {
    public ConfigStore(String appKey, String appSecret) {
    }

    public Map<String, ConfigEntry> load(Context context, String service) {
        return Collections.emptyMap();
    }

    public Map<String, ConfigEntry> loadAll(Context context) {
        return Collections.emptyMap();
    }

    public void save(Context context, Map<String, ConfigEntry> entries) {
    }

    public void setAppSecret(String appSecret) {
    }
}
