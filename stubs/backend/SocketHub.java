// Stand-in for the operator's back end (NOT the real Fengdu dispatch service): the WebSocket
// the app's WebSocketService connects to (socketHost + socketPort from unifiedSystemSettings).
// It answers heartbeats, stores position uploads and acks, and pushes the frames the app
// handles: new order (pid 15 id 1/2), order status change (pid 15 id 3), forced logout (pid 15 id 4).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

public final class SocketHub extends WebSocketServer {

    private final DriverStore store;
    private final Gson gson = new Gson();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception startError;
    private final AtomicLong messageSeq = new AtomicLong();
    private final Map<Long, Long> lastHeartbeat = new ConcurrentHashMap<>();
    private final Set<String> acked = ConcurrentHashMap.newKeySet();
    private final List<String> received = new ArrayList<>();
    /** The frames other modules answer (by id): the driver's uid and the frame. */
    private final Map<Integer, BiConsumer<Long, JsonObject>> handlers = new ConcurrentHashMap<>();

    public SocketHub(InetSocketAddress address, DriverStore store) {
        super(address);
        this.store = store;
        setReuseAddr(true);
    }

    /** Starts the server and waits until its port is bound. */
    public void startAndWait() throws Exception {
        start();
        if (!started.await(10, TimeUnit.SECONDS)) {
            throw new IllegalStateException("WebSocket server did not start");
        }
        if (startError != null) {
            throw startError;
        }
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
        if (conn == null && started.getCount() > 0) {
            startError = ex;
            started.countDown();
        }
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        synchronized (received) {
            received.add(message);
        }
        JsonObject frame;
        try {
            JsonElement element = JsonParser.parseString(message);
            if (!element.isJsonObject()) {
                return;
            }
            frame = element.getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        try {
            handle(conn, frame);
        } catch (RuntimeException e) {
            // a malformed frame is dropped, as a server would
        }
    }

    private void handle(WebSocket conn, JsonObject frame) {
        switch (intOf(frame, "id", -1)) {
            case 5: // heartbeat {id:"05", uid}
                long uid = longOf(frame, "uid", 0);
                if (uid != 0) {
                    conn.setAttachment(uid);
                    lastHeartbeat.put(uid, System.currentTimeMillis());
                }
                Map<String, Object> pong = frame(5, 5);
                pong.put("uid", uid);
                pong.put("time", System.currentTimeMillis());
                conn.send(gson.toJson(pong));
                break;
            case 10: // driver position
                long driverUid = longOf(frame, "uid", 0);
                JsonObject data = frame.has("data") && frame.get("data").isJsonObject()
                        ? frame.getAsJsonObject("data") : new JsonObject();
                if (driverUid != 0 && data.has("lat") && data.has("lon")) {
                    conn.setAttachment(driverUid);
                    store.addPosition(new DriverStore.Position(driverUid,
                            data.get("lat").getAsDouble(), data.get("lon").getAsDouble(),
                            intOf(frame, "type", 0), intOf(frame, "BizStatus", 0),
                            strOf(frame, "OrderId"),
                            longOf(frame, "PositionTime", 0)));
                }
                break;
            case 16: // ack {id:"16", messageId} of a pushed frame
                if (!strOf(frame, "messageId").isEmpty()) {
                    acked.add(strOf(frame, "messageId"));
                }
                break;
            default:
                BiConsumer<Long, JsonObject> handler = handlers.get(intOf(frame, "id", -1));
                if (handler != null) {
                    handler.accept(longOf(frame, "uid", 0), frame);
                }
                break;
        }
    }

    /** Lets another module answer the frames of [id]. */
    void on(int id, BiConsumer<Long, JsonObject> handler) {
        handlers.put(id, handler);
    }

    /** Pushes a frame (pid, id, a new messageId, data) to one driver's connections; returns the connections told. */
    int push(long uid, int pid, int id, Map<String, Object> data) {
        Map<String, Object> frame = frame(pid, id);
        frame.put("messageId", nextMessageId());
        frame.put("data", data);
        return sendTo(uid, gson.toJson(frame));
    }

    // ---- pushes (called by the HTTP side and by tests) -----------------------------------

    /** Pushes a new order (pid 15 id 1, or id 2 for a booking) to one driver's connections. */
    public int pushNewOrder(long uid, DriverStore.Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ordersId", order.ordersId);
        data.put("orderSn", order.orderSn);
        data.put("serviceType", order.serviceType);
        data.put("isScanOrder", 0);
        Map<String, Object> frame = frame(15, order.appointment ? 2 : 1);
        frame.put("messageId", nextMessageId());
        frame.put("data", data);
        return sendTo(uid, gson.toJson(frame));
    }

    /** Pushes an order status change (pid 15 id 3); returns the messageId the app acks with id 16. */
    public String pushOrderStatus(long uid, int ordersId, int orderStatus) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", ordersId);
        data.put("orderStatus", orderStatus);
        String messageId = nextMessageId();
        Map<String, Object> frame = frame(15, 3);
        frame.put("messageId", messageId);
        frame.put("data", data);
        sendTo(uid, gson.toJson(frame));
        return messageId;
    }

    /** Pushes a forced logout (pid 15 id 4); returns the number of connections told. */
    public int pushLogout(long uid) {
        return sendTo(uid, gson.toJson(frame(15, 4)));
    }

    /** Drivers (uids) whose connection has identified itself by a heartbeat or position. */
    public List<Long> connectedDrivers() {
        List<Long> uids = new ArrayList<>();
        for (WebSocket conn : getConnections()) {
            Long uid = conn.getAttachment();
            if (uid != null && conn.isOpen() && !uids.contains(uid)) {
                uids.add(uid);
            }
        }
        return uids;
    }

    public Long lastHeartbeat(long uid) {
        return lastHeartbeat.get(uid);
    }

    public boolean isAcked(String messageId) {
        return acked.contains(messageId);
    }

    /** Every text frame received so far, in order. */
    public List<String> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private int sendTo(long uid, String text) {
        int count = 0;
        for (WebSocket conn : getConnections()) {
            Long attached = conn.getAttachment();
            if (attached != null && attached == uid && conn.isOpen()) {
                conn.send(text);
                count++;
            }
        }
        return count;
    }

    /** Every frame the app reads carries pid, id and code (it parses all three with toInt()). */
    private static Map<String, Object> frame(int pid, int id) {
        Map<String, Object> frame = new LinkedHashMap<>();
        frame.put("pid", pid);
        frame.put("id", id);
        frame.put("code", 200);
        return frame;
    }

    private String nextMessageId() {
        return System.currentTimeMillis() + "-" + messageSeq.incrementAndGet();
    }

    private static int intOf(JsonObject o, String key, int def) {
        try {
            return o.has(key) ? Integer.parseInt(o.get(key).getAsString().trim()) : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static String strOf(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : "";
    }

    private static long longOf(JsonObject o, String key, long def) {
        try {
            return o.has(key) ? Long.parseLong(o.get(key).getAsString().trim()) : def;
        } catch (RuntimeException e) {
            return def;
        }
    }
}
