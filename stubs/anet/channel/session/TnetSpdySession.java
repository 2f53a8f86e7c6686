/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the tnet/spdy
 * session (native libtnet in the real SDK). No connection is opened here: connect() does nothing and no
 * event is reported. */
package anet.channel.session;

import android.content.Context;

import anet.channel.Session;
import anet.channel.entity.EventCb;

public class TnetSpdySession extends Session {
    public final Statistic q = new Statistic();

    public TnetSpdySession(Context context, anet.channel.entity.a connInfo) {
    }

    public void registerEventcb(int eventTypes, EventCb eventCb) {
    }

    public void connect() {
    }

    public static class Statistic {
        public boolean isCommitted;
    }
}
