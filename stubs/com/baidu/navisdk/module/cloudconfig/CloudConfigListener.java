/* Stand-in for the Baidu Navi SDK (its internals are not served here): a listener of the
 * cloud configuration. */
package com.baidu.navisdk.module.cloudconfig;

import org.json.JSONObject;

public interface CloudConfigListener {
    void onConfigChanged(JSONObject data, long version, boolean isFromCloud);
}
