package anet.channel.f;

import anet.channel.Session;
import anet.channel.entity.EventCb;
import anet.channel.strategy.ConnEvent;
import anet.channel.strategy.IConnStrategy;
import anet.channel.strategy.StrategyCenter;

public class d implements EventCb {
    public final c b;
    public final IConnStrategy a_4;

    public d(c cVar, IConnStrategy iConnStrategy) {
        this.b = cVar;
        this.a_4 = iConnStrategy;
    }

    @Override
    public void onEvent(Session session, int eventType, anet.channel.entity.b eventData) {
        ConnEvent connEvent = new ConnEvent();
        // event type 1 means the connection was established
        if (eventType == 1) {
            connEvent.isSuccess = true;
        }
        StrategyCenter.getInstance().notifyConnEvent(a.c(), this.a_4, connEvent);
        session.close(false);
    }
}
