// Stand-in for the operator's back end (NOT the real Fengdu dispatch service): starts the REST
// stand-in (HttpApi, JDK HttpServer) and the WebSocket stand-in (SocketHub) on localhost, and
// offers the Java calls tests use (bound ports, SMS code read-back, passenger orders, pushes).
// Run: main [httpPort [wsPort]] (defaults 8090 / 9099); in a test: start(0, 0), then getHttpPort().
package backend;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {

    public static final int DEFAULT_HTTP_PORT = 8090;
    public static final int DEFAULT_WS_PORT = 9099;

    private final DriverStore store = new DriverStore();
    private HttpServer http;
    private HttpApi api;
    private ExecutorService executor;
    private SocketHub socket;
    private String redisHost = "127.0.0.1";
    private int redisPort = 6379;
    private String redisPassword = "";

    public static void main(String[] args) throws Exception {
        int httpPort = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_HTTP_PORT;
        int wsPort = args.length > 1 ? Integer.parseInt(args[1]) : DEFAULT_WS_PORT;
        final StandInBackend backend = new StandInBackend();
        backend.start(httpPort, wsPort);
        System.out.println("[stand-in backend] REST " + backend.baseUrl()
                + "  WebSocket ws://127.0.0.1:" + backend.getWsPort()
                + "  (test-only: GET /_stub/sms/{mobile}, POST /_stub/orders)");
        final CountDownLatch stopped = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {
            @Override
            public void run() {
                backend.stop();
                stopped.countDown();
            }
        }));
        stopped.await();
    }

    /** Starts both servers on 127.0.0.1; port 0 picks a free port (read it with the getters). */
    public synchronized void start(int httpPort, int wsPort) throws Exception {
        if (http != null) {
            throw new IllegalStateException("already started");
        }
        InetAddress loopback = InetAddress.getLoopbackAddress();
        socket = new SocketHub(new InetSocketAddress(loopback, wsPort), store);
        socket.startAndWait();
        try {
            api = new HttpApi(this);
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "stand-in-backend-http");
                thread.setDaemon(true);
                return thread;
            });
            http = HttpServer.create(new InetSocketAddress(loopback, httpPort), 0);
            http.createContext("/", api);
            http.setExecutor(executor);
            http.start();
        } catch (Exception e) {
            socket.stop(1000);
            socket = null;
            http = null;
            throw e;
        }
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
        if (socket != null) {
            try {
                socket.stop(1000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            socket = null;
        }
    }

    public int getHttpPort() {
        return http.getAddress().getPort();
    }

    public int getWsPort() {
        return socket.getPort();
    }

    /** Base URL for the app's Retrofit client, e.g. "http://127.0.0.1:8090/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + getHttpPort() + "/";
    }

    public DriverStore store() {
        return store;
    }

    public SocketHub socket() {
        return socket;
    }

    /** The last SMS code sent to the phone by GET user/code/{mobile} (no SMS gateway here). */
    public String lastSmsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    /** The release user/getVersion offers to drivers whose versionCode is lower. */
    public void setAppVersion(int versionCode, String versionName, String notes, boolean mandatory) {
        api.setAppVersion(versionCode, versionName, notes, mandatory);
    }

    /** The Redis the settings point the app at (default 127.0.0.1:6379, the local redis-server). */
    public void setRedis(String host, int port, String password) {
        redisHost = host;
        redisPort = port;
        redisPassword = password;
    }

    String redisHost() {
        return redisHost;
    }

    int redisPort() {
        return redisPort;
    }

    String redisPassword() {
        return redisPassword;
    }

    /**
     * A passenger's order: stored, then pushed (pid 15 id 1, id 2 if isAppointment=1) to the
     * driver named by "uid" or "mobile" (a real-time one is dispatched to them), or else to every
     * connected driver serving its serviceType (default 2). Other fields are kept: originAddress,
     * destinationAddress, origin / destination ("lat,lon"), price, startTime, userName, passengerMobile.
     */
    public DriverStore.Order createOrder(Map<String, String> params) {
        int serviceType;
        try {
            serviceType = Integer.parseInt(params.getOrDefault("serviceType", "2").trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("serviceType 参数错误");
        }
        DriverStore.Driver target = null;
        if (params.containsKey("uid")) {
            try {
                target = store.driverByUid(Long.parseLong(params.get("uid").trim()));
            } catch (NumberFormatException e) {
                throw new IllegalArgumentException("uid 参数错误");
            }
        } else if (params.containsKey("mobile")) {
            target = store.driver(params.get("mobile"));
        }
        if (target == null && (params.containsKey("uid") || params.containsKey("mobile"))) {
            throw new IllegalArgumentException("司机不存在");
        }
        if (target != null && !target.serves(serviceType)) {
            throw new IllegalArgumentException("该司机不提供此类服务: " + serviceType);
        }
        DriverStore.Order order = store.addOrder(serviceType, "1".equals(params.get("isAppointment")), params);
        List<Long> recipients = new ArrayList<>();
        if (target != null) {
            recipients.add(target.uid);
            if (!order.appointment) { // a real-time order for one driver is dispatched to them; a booking is offered to grab
                order.driverUid = target.uid;
                order.orderStatus = OrderApi.TAKEN;
                order.strokeStatus = 90;
            }
        } else {
            for (long uid : socket.connectedDrivers()) {
                DriverStore.Driver driver = store.driverByUid(uid);
                if (driver != null && driver.serves(serviceType)) {
                    recipients.add(uid);
                }
            }
        }
        for (long uid : recipients) {
            if (socket.pushNewOrder(uid, order) > 0) {
                order.pushedTo.add(uid);
            }
        }
        return order;
    }

    /** Sets an order's status and pushes pid 15 id 3 to the drivers it went to; returns messageIds. */
    public List<String> changeOrderStatus(int ordersId, int orderStatus) {
        DriverStore.Order order = store.order(ordersId);
        if (order == null) {
            throw new IllegalArgumentException("订单不存在: " + ordersId);
        }
        order.orderStatus = orderStatus;
        List<String> messageIds = new ArrayList<>();
        List<Long> uids;
        synchronized (order.pushedTo) {
            uids = new ArrayList<>(order.pushedTo);
        }
        if (order.driverUid != 0 && !uids.contains(order.driverUid)) {
            uids.add(order.driverUid); // the driver who took it from the pool
        }
        for (long uid : uids) {
            messageIds.add(socket.pushOrderStatus(uid, ordersId, orderStatus));
        }
        return messageIds;
    }

    /** Revokes the driver's tokens and pushes pid 15 id 4; returns the connections told. */
    public int forceLogout(String mobile) {
        DriverStore.Driver driver = store.driver(mobile);
        if (driver == null) {
            throw new IllegalArgumentException("司机不存在");
        }
        store.revokeTokens(driver.uid);
        return socket.pushLogout(driver.uid);
    }
}
