/* Stand-in for the Alibaba network SDK (com.aliyun.ams:alicloud-android-networksdk, not served here): the strategy
 * center that is told how a connection went. Nothing keeps strategies here: the notice is dropped. */
package anet.channel.strategy;

public class StrategyCenter {
    private static final StrategyCenter instance = new StrategyCenter();

    public static StrategyCenter getInstance() {
        return instance;
    }

    public void notifyConnEvent(String host, IConnStrategy strategy, ConnEvent event) {
    }
}
