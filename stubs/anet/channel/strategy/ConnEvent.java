/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the outcome of a
 * connection attempt. */
package anet.channel.strategy;

public class ConnEvent {
    public boolean isSuccess;
}
