/* Stand-in for the AliCloud SDK logger (not served here): the warnings the setting service writes. */
package com.alibaba.sdk.android.logger;

public interface ILog {
    void w(String msg);

    void w(String msg, Throwable t);
}
