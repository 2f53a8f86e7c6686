/* Stand-in for the Baidu Navi SDK (its internals are not served here): its log, written to
 * Android's log; debug logging is off. */
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil {
    public static boolean LOGGABLE = false;

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
