/* Stand-in for the Baidu Navi SDK (its internals are not served here): its event center,
 * of which only the listener type is used. */
package com.baidu.navisdk.framework.message;

public class EventCenter {
    public interface EventListener {
        void onEvent(Object event);
    }
}
