/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): a connection
 * session. There is no network channel: closing does nothing. */
package anet.channel;

public class Session {
    public void close(boolean autoCreate) {
    }
}
