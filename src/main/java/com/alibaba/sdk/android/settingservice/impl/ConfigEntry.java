/*
 * Holds one service's configuration as JSON plus its time-to-live and start time, and converts it
 * to and from a JSON object with the keys service, ttl, conf and startTime. Entries parsed from
 * JSON are always marked remote, and SettingRepository uses the type to decide whether a stored
 * entry may replace a cached one.
 */
package com.alibaba.sdk.android.settingservice.impl;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigEntry {
    public String serviceName;
    public JSONObject conf;
    public long ttl = 0;
    public long startTime = 0;
    public int type;

    public static final int TYPE_REMOTE = 1;
    public static final int TYPE_BUNDLE = 2;

    public ConfigEntry(String serviceName, int type) {
        this.serviceName = serviceName;
        this.type = type;
    }

    /**
     * Missing fields fall back to the optString and optLong defaults, so an absent service name
     * becomes an empty string and the method returns null.
     */
    public static ConfigEntry fromJson(JSONObject json) {
        if (json == null) {
            return null;
        }

        String serviceName = json.optString("service");
        long ttl = json.optLong("ttl");
        JSONObject conf = json.optJSONObject("conf");
        long startTime = json.optLong("startTime");

        if (TextUtils.isEmpty(serviceName)) {
            return null;
        }

        ConfigEntry entry = new ConfigEntry(serviceName, ConfigEntry.TYPE_REMOTE);
        entry.ttl = ttl;
        entry.conf = conf;
        entry.startTime = startTime;

        return entry;
    }

    public String getServiceName() {
        return serviceName;
    }

    public int getType() {
        return type;
    }

    public JSONObject toJson() {
        // Returns null without a conf or a service name, so such an entry is never serialized.
        if (this.conf == null || TextUtils.isEmpty(serviceName)) {
            return null;
        }

        JSONObject json = new JSONObject();
        try {
            json.put("service", this.serviceName);
            json.put("ttl", this.ttl);
            json.put("conf", this.conf);
            // startTime is written only when positive, and fromJson reads a missing value back as
            // 0, so a round trip keeps it.
            if (startTime > 0) {
                json.put("startTime", startTime);
            }
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
