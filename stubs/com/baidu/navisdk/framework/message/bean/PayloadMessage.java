/* Stand-in for the Baidu Navi SDK (its internals are not served here): a message with a
 * payload. */
package com.baidu.navisdk.framework.message.bean;

public class PayloadMessage {
    public Object payload;
    public int size;
}
