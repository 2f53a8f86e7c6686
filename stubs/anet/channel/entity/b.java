/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the data of a
 * session event. */
package anet.channel.entity;

public class b {
}
