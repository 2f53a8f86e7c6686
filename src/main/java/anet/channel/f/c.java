package anet.channel.f;

import anet.channel.GlobalAppRuntimeInfo;
import anet.channel.session.TnetSpdySession;
import anet.channel.strategy.IConnStrategy;

import java.util.List;

import org.android.spdy.SpdyAgent;

public final class c implements Runnable {
    public final List a_4;

    public c(List list) {
        this.a_4 = list;
    }

    // Opens a detection session with the first strategy; the outcome is reported by d.
    @Override
    public void run() {
        if (a.b().compareAndSet(false, true)) {
            SpdyAgent.InitializeCerts();
        }
        IConnStrategy iConnStrategy = (IConnStrategy) this.a_4.get(0);
        anet.channel.entity.a connInfo = new anet.channel.entity.a("https://" + a.c(),
                "QuicDetect" + a.d().getAndIncrement(), iConnStrategy);
        TnetSpdySession tnetSpdySession = new TnetSpdySession(GlobalAppRuntimeInfo.getContext(), connInfo);
        tnetSpdySession.registerEventcb(257, new d(this, iConnStrategy));
        tnetSpdySession.q.isCommitted = true;
        tnetSpdySession.connect();
    }
}
