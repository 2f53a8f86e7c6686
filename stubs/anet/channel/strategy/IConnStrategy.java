/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): a connection
 * strategy (type only). */
package anet.channel.strategy;

public interface IConnStrategy {
}
