// Stand-in for the operator's back end (NOT the real dispatch service): the special-car trip
// on the orders of OrderApi. The driver reaches the pick-up (stroke 100), the passenger
// boards (110, a destination must be set), the driver arrives (130, the trip's distance is the one
// the app's meter last reported over the socket, else pick-up to destination). The meter frames
// (id 30: distance in m) are answered with the live price (pid 30 id 9) on OrderApi's tariff. A
// destination set on a metered order holds at once; on a fixed-price order it waits for the
// passenger, whose answer only a test gives (POST /_stub/orders/{id}/destination?accept=1|0; pid 15
// id 9 with the new price, or id 10), or for the driver's confirm request after the countdown
// (id 20), which takes it as the passenger's default yes (pid 20). The trip's corrected track
// (id 40, from the app's own mileage) is kept on the order as "lat,lng;..." and acknowledged (pid 40).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class SpecialApi {
    /** Seconds the passenger has to answer a change of destination. */
    private static final int CONFIRM_SECONDS = 30;

    private final HttpApi api;
    private final DriverStore store;
    private final SocketHub socket;

    SpecialApi(HttpApi api, StandInBackend backend) {
        this.api = api;
        this.store = backend.store();
        this.socket = backend.socket();
        api.route("PUT", "special/reach", HttpApi.TOKEN, this::reach);
        api.route("PUT", "special/board", HttpApi.TOKEN, this::board);
        api.route("PUT", "special/arrive", HttpApi.TOKEN, this::arrive);
        api.route("POST", "special/setDestination", HttpApi.TOKEN, this::setDestination);
        api.route("POST", "special/onePriceReplaceDestination", HttpApi.TOKEN, this::replaceDestination);
        api.route("POST", "_stub/orders/*/destination", HttpApi.NONE, this::stubAnswer);
        socket.on(30, this::meter);
        socket.on(20, (uid, frame) -> {
            DriverStore.Order order = store.order(frame.has("orderId") ? frame.get("orderId").getAsInt() : -1);
            if (order != null && order.driverUid == uid) {
                answer(order, 20, true);
            }
        });
        socket.on(40, (uid, frame) -> {
            DriverStore.Order order = store.order(frame.has("orderId") ? frame.get("orderId").getAsInt() : -1);
            if (order != null && order.driverUid == uid && frame.has("data")) {
                StringBuilder track = new StringBuilder(order.details.getOrDefault("track", ""));
                for (JsonElement point : frame.getAsJsonObject("data").getAsJsonArray("location")) {
                    JsonObject at = point.getAsJsonObject();
                    track.append(track.length() == 0 ? "" : ";").append(at.get("lat").getAsDouble()).append(',').append(at.get("lng").getAsDouble());
                }
                order.details.put("track", track.toString());
                socket.push(uid, 40, 40, new LinkedHashMap<>());
            }
        });
    }

    private HttpApi.Reply reach(HttpApi.Call call) {
        DriverStore.Order order = trip(call, 90);
        if (order == null) {
            return api.json(HttpApi.fail("订单状态不允许到达上车点"));
        }
        order.details.put("reachTime", String.valueOf(System.currentTimeMillis()));
        order.strokeStatus = 100;
        return api.json(HttpApi.ok(new LinkedHashMap<String, Object>()));
    }

    private HttpApi.Reply board(HttpApi.Call call) {
        DriverStore.Order order = trip(call, 100);
        if (order == null) {
            return api.json(HttpApi.fail("订单状态不允许乘客上车"));
        }
        if (OrderApi.point(order, "destination") == null) {
            return api.json(HttpApi.fail("请先设置目的地"));
        }
        long now = System.currentTimeMillis();
        order.details.put("boardTime", String.valueOf(now));
        order.strokeStatus = 110;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("startTime", now / 1000);
        return api.json(HttpApi.ok(data));
    }

    private HttpApi.Reply arrive(HttpApi.Call call) {
        DriverStore.Order order = trip(call, 110);
        if (order == null) {
            return api.json(HttpApi.fail("订单状态不允许结束行程"));
        }
        order.details.put("arriveTime", String.valueOf(System.currentTimeMillis()));
        if (order.details.containsKey("meterDistance")) {
            order.details.put("distance", String.valueOf(OrderApi.number(order.details.get("meterDistance")) / 1000));
        }
        order.strokeStatus = 130;
        return api.json(HttpApi.ok("success"));
    }

    /** A metered order's destination: it holds at once. */
    private HttpApi.Reply setDestination(HttpApi.Call call) {
        DriverStore.Order order = trip(call, -1);
        if (order == null || "1".equals(order.details.get("isOnePrice"))) {
            return api.json(HttpApi.fail("订单不能设置目的地"));
        }
        place(order, call.param("destinationLat"), call.param("destinationLon"), call.param("destinationAddress"));
        return api.json(HttpApi.ok(change(0)));
    }

    /** A fixed-price order's new destination: the new price from the new start to it waits for the passenger. */
    private HttpApi.Reply replaceDestination(HttpApi.Call call) {
        DriverStore.Order order = trip(call, -1);
        if (order == null || !"1".equals(order.details.get("isOnePrice"))) {
            return api.json(HttpApi.fail("订单不能修改目的地"));
        }
        double km = OrderApi.haversineKm(OrderApi.number(call.param("startLat")), OrderApi.number(call.param("startLng")),
                OrderApi.number(call.param("endLat")), OrderApi.number(call.param("endLng")));
        if (OrderApi.point(order, "destination") == null) { // none yet: set before the passenger boards
            place(order, call.param("endLat"), call.param("endLng"), call.param("endAddress"));
            order.details.put("price", String.valueOf(fare(km, Math.round(km / OrderApi.CITY_KMH * 60))));
            return api.json(HttpApi.ok(change(0)));
        }
        order.details.put("pendingDestination", call.param("endLat") + "," + call.param("endLng"));
        order.details.put("pendingAddress", call.params.getOrDefault("endAddress", ""));
        order.details.put("pendingPrice", String.valueOf(fare(km, Math.round(km / OrderApi.CITY_KMH * 60))));
        return api.json(HttpApi.ok(change(1)));
    }

    /** Test-only: the passenger accepts (1) or refuses (0) the pending change of destination. */
    private HttpApi.Reply stubAnswer(HttpApi.Call call) {
        DriverStore.Order order = store.order(HttpApi.parseInt(call.vars.get(0), -1));
        if (order == null || !order.details.containsKey("pendingDestination")) {
            return api.json(HttpApi.fail("没有待确认的目的地"));
        }
        answer(order, 15, "1".equals(call.param("accept")));
        return api.json(HttpApi.ok("success"));
    }

    private void answer(DriverStore.Order order, int pid, boolean accept) {
        String[] point = order.details.remove("pendingDestination").split(",");
        String address = order.details.remove("pendingAddress");
        String price = order.details.remove("pendingPrice");
        if (!accept) {
            socket.push(order.driverUid, 15, 10, new LinkedHashMap<String, Object>());
            return;
        }
        place(order, point[0], point[1], address);
        order.details.put("price", price);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("offerPrice", price);
        data.put("endLat", point[0]);
        data.put("endLng", point[1]);
        socket.push(order.driverUid, pid, 9, data);
    }

    /** The trip meter (id 30, data.distance in m): kept, and answered with the live price. */
    private void meter(long uid, JsonObject frame) {
        DriverStore.Order order = store.order(frame.has("orderId") ? frame.get("orderId").getAsInt() : -1);
        JsonObject data = frame.has("data") && frame.get("data").isJsonObject() ? frame.getAsJsonObject("data") : null;
        if (order == null || order.driverUid != uid || data == null || !order.details.containsKey("boardTime")) {
            return;
        }
        double meters = data.has("distance") ? data.get("distance").getAsDouble() : 0;
        order.details.put("meterDistance", String.valueOf(meters));
        double km = meters / 1000;
        long seconds = Math.max(0, (System.currentTimeMillis() - (long) OrderApi.number(order.details.get("boardTime"))) / 1000);
        double mileageFee = OrderApi.START_FEE + Math.max(0, km - OrderApi.START_KM) * OrderApi.PER_KM;
        double howFee = seconds / 60 * OrderApi.PER_MINUTE;
        double price = OrderApi.round2(mileageFee + howFee);
        Map<String, Object> live = new LinkedHashMap<>();
        live.put("mileageFee", OrderApi.round2(mileageFee));
        live.put("mileage", km);
        live.put("time", seconds);
        live.put("howFee", OrderApi.round2(howFee));
        live.put("price", price);
        live.put("driverPrice", OrderApi.round2(price * (1 - OrderApi.PLATFORM_SHARE)));
        live.put("waitTime", 0);
        live.put("waitPrice", 0);
        socket.push(uid, 30, 9, live);
    }

    /** The caller's running order of the call, at stroke status [stroke] (-1: any before arrival). */
    private DriverStore.Order trip(HttpApi.Call call, int stroke) {
        DriverStore.Order order = store.order(HttpApi.parseInt(call.param("orderId"), -1));
        if (order == null || order.driverUid != call.driver.uid || order.orderStatus != OrderApi.TAKEN) {
            return null;
        }
        return stroke == -1 ? (order.strokeStatus < 130 ? order : null) : (order.strokeStatus == stroke ? order : null);
    }

    private static void place(DriverStore.Order order, String lat, String lon, String address) {
        order.details.put("destination", lat + "," + lon);
        order.details.put("destinationAddress", address == null ? "" : address);
    }

    private static double fare(double km, long minutes) {
        return OrderApi.round2(OrderApi.START_FEE + Math.max(0, km - OrderApi.START_KM) * OrderApi.PER_KM + minutes * OrderApi.PER_MINUTE);
    }

    /** UpdateAddress: whether the passenger must confirm, within how long, from when (s). */
    private static Map<String, Object> change(int confirm) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("confirmTime", CONFIRM_SECONDS);
        data.put("recordTime", System.currentTimeMillis() / 1000);
        data.put("isDefaultConfirm", confirm);
        return data;
    }
}
