/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the runtime
 * info the SDK keeps; no context is handed to it here. */
package anet.channel;

import android.content.Context;

public class GlobalAppRuntimeInfo {
    public static Context getContext() {
        return null;
    }
}
