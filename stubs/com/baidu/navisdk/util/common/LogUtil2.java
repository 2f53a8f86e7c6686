/* Stand-in for the Baidu Navi SDK (its internals are not served here): its log by module,
 * written to Android's log; debug logging is off as in LogUtil. */
package com.baidu.navisdk.util.common;

import android.util.Log;

public class LogUtil2 {
    public static final LogUtil2 ROUTE_RESULT = new LogUtil2("RouteResult");

    private final String tag;

    private LogUtil2(String tag) {
        this.tag = tag;
    }

    public boolean isErrorEnabled() {
        return LogUtil.LOGGABLE;
    }

    public void error(String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public boolean isDebugEnabled() {
        return LogUtil.LOGGABLE;
    }

    public void debug(String subTag, String msg) {
        Log.d(tag, subTag + ": " + msg);
    }
}
