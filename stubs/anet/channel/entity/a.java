/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the connection
 * info (url, sequence, strategy) a session is opened with. */
package anet.channel.entity;

import anet.channel.strategy.IConnStrategy;

public class a {
    public a(String url, String seq, IConnStrategy strategy) {
    }
}
