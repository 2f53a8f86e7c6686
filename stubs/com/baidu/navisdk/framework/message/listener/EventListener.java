/* Stand-in for the Baidu Navi SDK (its internals are not served here): a listener of the
 * framework's messages. */
package com.baidu.navisdk.framework.message.listener;

public interface EventListener {
    void onEvent(Object event);
}
