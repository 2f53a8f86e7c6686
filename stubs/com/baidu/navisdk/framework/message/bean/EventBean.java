/* Stand-in for the Baidu Navi SDK (its internals are not served here): an event of the
 * event center, with its type. */
package com.baidu.navisdk.framework.message.bean;

public class EventBean {
    public int getType() {
        return 0;
    }
}
