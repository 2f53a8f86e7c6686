/* Stand-in for the Baidu Navi SDK (its internals are not served here): its cloud
 * configuration. There is no cloud here: no configuration ever changes. */
package com.baidu.navisdk.module.cloudconfig;

public class CloudConfigManager {
    private static final CloudConfigManager instance = new CloudConfigManager();

    public final CloudConfigData intelliDriveConfig = new CloudConfigData();

    public static CloudConfigManager getInstance() {
        return instance;
    }

    public static class CloudConfigData {
        public void addListener(CloudConfigListener listener) {
        }
    }
}
