/*
 * Keeps icon URLs and per-id report switches taken from the intelliDriveConfig section of the
 * cloud config. init registers a listener once. Each config change schedules a background task,
 * but only the first task after init parses the JSON and marks the data loaded, so later changes
 * are ignored. getIconUrl reads the parsed icons and returns an empty string until then.
 * RouteResourceManager checks it before the bundled table.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.resource;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.baidu.navisdk.module.cloudconfig.CloudConfigListener;
import com.baidu.navisdk.module.cloudconfig.CloudConfigManager;
import com.baidu.navisdk.util.common.LogUtil2;
import com.baidu.navisdk.util.worker.lite.WorkerTask;
import com.baidu.navisdk.util.worker.lite.WorkerThreadPool;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 只负责数据的解析及提供查询
 */
public class IntelliDriveCloudResource {

    private final Object lock = new Object();

    private volatile boolean initialized = false;

    private final CloudConfigManager.CloudConfigData cloudConfigData;

    /**
     * Set once after the first parse and never cleared. This is what turns later config
     * notifications into no-ops.
     */
    private volatile boolean dataLoaded = false;

    /**
     * Icon key to URL string, filled only by parseIcons.
     */
    private final HashMap<String, String> icons = new HashMap<>();
    private final HashMap<String, Boolean> behaviors = new HashMap<>();   // 是否打开了行为上报


    /**
     * The config data object is taken at construction, but the listener is attached only in init.
     */
    IntelliDriveCloudResource() {
        this.cloudConfigData = CloudConfigManager.getInstance().intelliDriveConfig;
    }

    void init() {
        if (this.initialized) {
            return;
        }
        synchronized (lock) {
            if (this.initialized) {
                return;
            }
            this.initialized = true;
            // Attached under the lock, so concurrent init calls register it once.
            this.cloudConfigData.addListener(this.listener);
        }
    }


    private CloudConfigListener listener = new CloudConfigListener() {
        @Override
        public void onConfigChanged(@Nullable final JSONObject data, long version, boolean isFromCloud) {
            // Parsing is handed to the worker pool rather than done on the notifying thread.
            WorkerThreadPool.execute(new WorkerTask("IntelliDriveCloudResource::ParseCloudDataRunnable") {
                @Override
                public void run() {
                    if (!IntelliDriveCloudResource.this.dataLoaded && IntelliDriveCloudResource.this.initialized) {         // 数据已被加载 | 没有初始化
                        synchronized (IntelliDriveCloudResource.this.lock) {        // 加锁：避免重复加载数据
                            // Rechecked under the lock, so two queued tasks cannot both parse.
                            // dataLoaded is set even when data is null or lacks both sections, so
                            // an empty first notification also ends loading.
                            if (!IntelliDriveCloudResource.this.dataLoaded && IntelliDriveCloudResource.this.initialized) {
                                parseCloudData(data);
                                dataLoaded = true;
                            }
                        }
                    }
                }
            }, 10002);
        }
    };


    // 解析智能驾驶云控数据
    private void parseCloudData(@Nullable JSONObject intelliDriveData) {
        if (LogUtil2.ROUTE_RESULT.isDebugEnabled()) {
            LogUtil2.ROUTE_RESULT.debug("IntelliDriveCloudResource", "parseCloudData --> intelliDriveData = " + intelliDriveData);
        }

        if (intelliDriveData == null) {
            return;
        }

        JSONObject icons = intelliDriveData.optJSONObject("icons");
        if (icons != null) {
            this.parseIcons(icons);
        }
        JSONObject behavior = intelliDriveData.optJSONObject("operation_behavior");
        if (behavior != null) {
            this.parseBehaviors(behavior);
        }
    }

    /**
     * Array items that are not objects, or that lack a non-empty id, are skipped. A missing
     * is_report reads as false. For example, [{"id":"a","is_report":true},{}] stores only a ->
     * true.
     */
    private void parseBehaviors(JSONObject behaviorData) {
        if (LogUtil2.ROUTE_RESULT.isDebugEnabled()) {
            LogUtil2.ROUTE_RESULT.debug("IntelliDriveCloudResource", "parseIconsData --> isInit = " + initialized + ", behaviorData = " + behaviorData);
        }
        if (!this.initialized) {
            return;
        }

        boolean enable = behaviorData.optBoolean("enable", false);
        JSONArray behavior = behaviorData.optJSONArray("behavior");
        if (behavior == null) {
            return;
        }
        for (int i = 0; i < behavior.length(); i++) {
            JSONObject b = behavior.optJSONObject(i);
            if (b == null) {
                continue;
            }
            String id = b.optString("id", "");
            boolean needReport = b.optBoolean("is_report", false);
            if (!TextUtils.isEmpty(id)) {
                this.behaviors.put(id, needReport);
            }
        }
    }

    private void parseIcons(JSONObject iconsData) {
        if (LogUtil2.ROUTE_RESULT.isDebugEnabled()) {
            LogUtil2.ROUTE_RESULT.debug("IntelliDriveCloudResource", "parseIconsData --> isInit = " + initialized + ", iconsData = " + iconsData);
        }
        if (!this.initialized) {
            return;
        }
        // Every key in the icons object is copied. A non-string value is stored as optString
        // renders it. The initialized check inside the loop stops copying if that flag is false.
        Iterator<String> iterator = iconsData.keys();
        String iconKey;
        String iconUrl;
        while (iterator.hasNext()) {
            iconKey = iterator.next();
            iconUrl = iconsData.optString(iconKey, "");
            if (!this.initialized) {
                break;
            }
            this.icons.put(iconKey, iconUrl);
        }
    }


    /**
     * Returns an empty string before loading and null for an absent key afterwards. The manager's
     * TextUtils.isEmpty check treats both as empty and falls back to IconResource.
     */
    String getIconUrl(String idStr) {
        if (!this.dataLoaded) {
            return "";
        }
        return icons.get(idStr);
    }

}
