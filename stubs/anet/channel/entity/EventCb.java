/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the callback of
 * a session's events. */
package anet.channel.entity;

import anet.channel.Session;

public interface EventCb {
    void onEvent(Session session, int eventType, b eventData);
}
