/* Stand-in for the Baidu Navi SDK (its internals are not served here): the bridge to the
 * host's settings. There is no cloud configuration here: no driving mode config. */
package com.baidu.navisdk.framework;

public class FrameworkBridge {
    public static Object getDrivingModeConfig() {
        return null;
    }
}
