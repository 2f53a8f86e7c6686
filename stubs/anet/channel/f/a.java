/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the QUIC detector's
 * shared state, as anet/channel/f/c.java reads it: whether the certificates were initialized, the host
 * it probes and the session counter. */
package anet.channel.f;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class a {
    private static final AtomicBoolean certsInitialized = new AtomicBoolean(false);
    private static final AtomicInteger sessionSeq = new AtomicInteger(1);
    private static volatile String host = "";

    public static AtomicBoolean b() {
        return certsInitialized;
    }

    public static String c() {
        return host;
    }

    public static AtomicInteger d() {
        return sessionSeq;
    }
}
