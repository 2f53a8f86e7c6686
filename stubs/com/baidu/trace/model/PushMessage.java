/* Stand-in for the Baidu Trace SDK's push message (com.baidu.trace; not served): no pushes here. */
package com.baidu.trace.model;

public class PushMessage {
}
