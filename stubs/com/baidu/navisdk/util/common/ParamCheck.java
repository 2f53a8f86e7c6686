/* Stand-in for the Baidu Navi SDK (its internals are not served here): its argument checks,
 * which only check in the SDK's debug builds: the callers go on with their own checks. */
package com.baidu.navisdk.util.common;

public class ParamCheck {
    public static void assertNotNull(Object value, String msg) {
    }
}
