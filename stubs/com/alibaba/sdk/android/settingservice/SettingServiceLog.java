/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): its logger,
 * which writes to Android's log. */
package com.alibaba.sdk.android.settingservice;

import android.util.Log;

import com.alibaba.sdk.android.logger.ILog;

public class SettingServiceLog {
    public static ILog getLogger(final String tag) {
        return new ILog() {
            @Override
            public void w(String msg) {
                Log.w(tag, msg);
            }

            @Override
            public void w(String msg, Throwable t) {
                Log.w(tag, msg, t);
            }
        };
    }
}
