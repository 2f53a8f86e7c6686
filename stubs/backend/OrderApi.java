// Stand-in for the operator's back end (NOT the real dispatch service): the order life cycle of
// the orders module and the heat map of the waiting orders, held in DriverStore.Order and moved only by the app's calls and the
// test-only order creation: the pool near a position, a grab (one order, one driver), the order's
// detail, its price from the trip's distance, time and the fees entered, the bill collected or
// paid from the driver's balance, the rating, the label configuration and a cancel with a reason.
// Order status: 1 waiting, 2 taken, 3 billed (passenger to pay), 4 paid, 8 cancelled.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {
    static final int WAITING = 1;
    static final int TAKEN = 2;
    static final int BILLED = 3;
    static final int PAID = 4;
    static final int CANCELLED = 8;
    private static final int PAGE_SIZE = 10;
    /** Orders farther than this from the driver are not in their pool. */
    private static final double POOL_RADIUS_KM = 50;
    // the tariff: start fee with the distance it covers, then per km and per minute; the platform's share of the fare
    static final double START_FEE = 10;
    static final double START_KM = 3;
    static final double PER_KM = 2.5;
    static final double PER_MINUTE = 0.5;
    static final double PLATFORM_SHARE = 0.2;
    /** Trip time when the trip's board and arrive times are not known: the distance at this speed. */
    static final double CITY_KMH = 30;

    private final HttpApi api;
    private final DriverStore store;

    OrderApi(HttpApi api, DriverStore store) {
        this.api = api;
        this.store = store;
        api.route("POST", "order/pool", HttpApi.TOKEN, this::pool);
        api.route("POST", "special/submit", HttpApi.TOKEN, this::submit);
        api.route("GET", "order/heating", HttpApi.TOKEN, this::heating);
        api.route("GET", "order/order-info/*", HttpApi.TOKEN, this::info);
        api.route("GET", "order/order-price/*", HttpApi.TOKEN, this::price);
        api.route("PUT", "special/collect", HttpApi.TOKEN, this::collect);
        api.route("POST", "trade/drivePay", HttpApi.TOKEN, this::drivePay);
        api.route("POST", "trade/taxiCashPay", HttpApi.TOKEN, this::taxiCashPay);
        api.route("GET", "order/comments/*", HttpApi.TOKEN, this::comments);
        api.route("POST", "order/comments/order", HttpApi.TOKEN, this::comment);
        api.route("GET", "user/labelConfigure/constantCondition", HttpApi.TOKEN, this::labels);
        api.route("POST", "special/cancel", HttpApi.TOKEN, this::cancel);
    }

    /** The waiting orders of the business line near the position, filtered and sorted as asked, a page of 10. */
    /** The heat map of a business line: the pick-up points of its waiting orders. */
    private HttpApi.Reply heating(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        List<Map<String, Object>> points = new ArrayList<>();
        for (DriverStore.Order order : store.orders()) {
            double[] origin = point(order, "origin");
            if (order.orderStatus == WAITING && order.serviceType == serviceType && origin != null) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("lat", origin[0]);
                point.put("lng", origin[1]);
                points.add(point);
            }
        }
        return api.json(HttpApi.ok(points));
    }

    private HttpApi.Reply pool(HttpApi.Call call) {
        double lat = number(call.param("lat"));
        double lon = number(call.param("lon"));
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        int orderType = HttpApi.parseInt(call.param("orderType"), 3);
        int robFilter = HttpApi.parseInt(call.param("robFilter"), 1);
        List<DriverStore.Order> open = new ArrayList<>();
        for (DriverStore.Order order : store.orders()) {
            boolean typeMatches = orderType == 3 || (orderType == 2) == order.appointment;
            if (order.orderStatus == WAITING && order.serviceType == serviceType && typeMatches
                    && distanceKm(lat, lon, order, "origin") <= POOL_RADIUS_KM) {
                open.add(order);
            }
        }
        Comparator<DriverStore.Order> nearest = Comparator.comparingDouble(o -> distanceKm(lat, lon, o, "origin"));
        Comparator<DriverStore.Order> latest = Comparator.comparingLong((DriverStore.Order o) -> startTime(o)).reversed();
        // smart: the nearer pick-up first, a pick-up within the same kilometre goes by the higher price
        Comparator<DriverStore.Order> smart = Comparator.comparingLong((DriverStore.Order o) -> Math.round(distanceKm(lat, lon, o, "origin")))
                .thenComparing(Comparator.comparingDouble((DriverStore.Order o) -> number(o.details.get("price"))).reversed());
        open.sort(robFilter == 2 ? nearest : robFilter == 3 ? latest : smart);
        int current = Math.max(1, HttpApi.parseInt(call.param("current"), 1));
        int from = Math.min(open.size(), (current - 1) * PAGE_SIZE);
        List<Map<String, Object>> records = new ArrayList<>();
        for (DriverStore.Order order : open.subList(from, Math.min(open.size(), from + PAGE_SIZE))) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("orderId", order.ordersId);
            record.put("orderSn", order.orderSn);
            record.put("userName", order.details.getOrDefault("userName", "乘客"));
            record.put("nickName", order.details.getOrDefault("nickName", ""));
            record.put("startTime", String.valueOf(startTime(order)));
            record.put("originAddress", order.details.get("originAddress"));
            record.put("destinationAddress", order.details.get("destinationAddress"));
            record.put("reckonDistance", Math.round(distanceKm(lat, lon, order, "origin") * 10) / 10.0);
            record.put("reckonPrice", number(order.details.get("price")));
            record.put("driverPrice", round2(number(order.details.get("price")) * (1 - PLATFORM_SHARE)));
            record.put("isAppointment", order.appointment ? 1 : 0);
            record.put("isOnePrice", HttpApi.parseInt(order.details.get("isOnePrice"), 0));
            record.put("carType", HttpApi.parseInt(order.details.get("carType"), 1));
            records.add(record);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", records);
        data.put("size", records.size());
        return api.json(HttpApi.ok(data));
    }

    /** A grab: the waiting order goes to this driver; an order already taken is refused. */
    private HttpApi.Reply submit(HttpApi.Call call) {
        DriverStore.Order order = store.order(HttpApi.parseInt(call.param("orderId"), -1));
        if (order == null) {
            return api.json(HttpApi.fail("订单不存在"));
        }
        synchronized (order) {
            if (order.orderStatus != WAITING || order.driverUid != 0) {
                return api.json(HttpApi.fail(order.orderStatus == CANCELLED ? "订单已取消" : "订单已被抢"));
            }
            order.driverUid = call.driver.uid;
            order.orderStatus = TAKEN;
            order.strokeStatus = 90;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.ordersId);
        return api.json(HttpApi.ok(data));
    }

    private HttpApi.Reply info(HttpApi.Call call) {
        DriverStore.Order order = visible(call);
        if (order == null) {
            return api.json(HttpApi.fail("订单不存在"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderSn", order.orderSn);
        data.put("orderStatus", order.orderStatus);
        data.put("strokeStatus", order.strokeStatus);
        data.put("origin", place(order, "origin"));
        data.put("destination", place(order, "destination"));
        data.put("startTime", String.valueOf(startTime(order)));
        data.put("appointmentTime", order.appointment ? startTime(order) : 0);
        data.put("isAppointment", order.appointment ? 1 : 0);
        data.put("isOnePrice", HttpApi.parseInt(order.details.get("isOnePrice"), 0));
        data.put("offerPrice", number(order.details.get("price")));
        data.put("offerDistance", Math.round(tripKm(order) * 1000));
        if (order.details.containsKey("transactionPrice")) {
            data.put("price", number(order.details.get("transactionPrice")));
            data.put("driverPrice", number(order.details.get("driverPrice")));
        }
        data.put("userName", order.details.getOrDefault("userName", "乘客"));
        data.put("mobile", order.details.getOrDefault("passengerMobile", ""));
        data.put("tenantId", DriverStore.TENANT_ID);
        return api.json(HttpApi.ok(data));
    }

    private HttpApi.Reply price(HttpApi.Call call) {
        DriverStore.Order order = own(call);
        return order == null ? api.json(HttpApi.fail("订单不存在")) : api.json(HttpApi.ok(bill(order, call.params)));
    }

    /** The bill confirmed: the fees entered are kept and the passenger is asked to pay. */
    private HttpApi.Reply collect(HttpApi.Call call) {
        DriverStore.Order order = own(call);
        if (order == null || order.orderStatus != TAKEN) {
            return api.json(HttpApi.fail("订单状态不允许确认账单"));
        }
        keepBill(order, call.params);
        order.orderStatus = BILLED;
        order.strokeStatus = 133; // as the app announces once the bill is confirmed (event 4097)
        return api.json(HttpApi.ok("success"));
    }

    /** The passenger paid the driver: the driver pays the fare from their balance. */
    private HttpApi.Reply drivePay(HttpApi.Call call) {
        DriverStore.Order order = own(call);
        if (order == null || (order.orderStatus != TAKEN && order.orderStatus != BILLED)) {
            return api.json(HttpApi.fail("订单状态不允许代付"));
        }
        double amount = number(String.valueOf(bill(order, call.params).get("transactionPrice")));
        synchronized (store) {
            if (call.driver.balance < amount) {
                return api.json(HttpApi.fail("余额不足"));
            }
            call.driver.balance = round2(call.driver.balance - amount);
        }
        keepBill(order, call.params);
        order.orderStatus = PAID;
        order.strokeStatus = 133;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("charge", String.valueOf(amount));
        return api.json(HttpApi.ok(data));
    }

    /** A taxi's fare read from the meter, paid in cash. */
    private HttpApi.Reply taxiCashPay(HttpApi.Call call) {
        DriverStore.Order order = own(call);
        if (order == null || order.orderStatus != TAKEN) {
            return api.json(HttpApi.fail("订单状态不允许现金支付"));
        }
        if (number(call.param("fare")) <= 0) {
            return api.json(HttpApi.fail("请输入车费"));
        }
        keepBill(order, call.params);
        order.orderStatus = PAID;
        order.strokeStatus = 133;
        return api.json(HttpApi.ok("success"));
    }

    private HttpApi.Reply comments(HttpApi.Call call) {
        DriverStore.Order order = own(call);
        if (order == null) {
            return api.json(HttpApi.fail("订单不存在"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rank", HttpApi.parseInt(order.details.get("score"), 0));
        data.put("label", order.details.getOrDefault("label", ""));
        data.put("userName", order.details.getOrDefault("userName", "乘客"));
        data.put("mobile", order.details.getOrDefault("passengerMobile", ""));
        data.put("orderAddress", order.details.get("originAddress"));
        data.put("destinationAddress", order.details.get("destinationAddress"));
        data.put("price", number(order.details.get("transactionPrice")));
        data.put("driverPrice", number(order.details.get("driverPrice")));
        return api.json(HttpApi.ok(data));
    }

    /** The driver rates the passenger of a billed or paid order: 1 to 5 stars, the labels chosen, a text. */
    private HttpApi.Reply comment(HttpApi.Call call) {
        DriverStore.Order order = own(call);
        if (order == null || (order.orderStatus != BILLED && order.orderStatus != PAID)) {
            return api.json(HttpApi.fail("行程未结束，不能评价"));
        }
        int rank = HttpApi.parseInt(call.param("rank"), 0);
        if (rank < 1 || rank > 5) {
            return api.json(HttpApi.fail("请选择评价星级"));
        }
        order.details.put("score", String.valueOf(rank));
        order.details.put("label", call.params.getOrDefault("label", ""));
        order.details.put("comment", call.params.getOrDefault("content", ""));
        order.strokeStatus = 134;
        return api.json(HttpApi.ok(new LinkedHashMap<String, Object>()));
    }

    /** The operator's label configuration: cancel reasons (labelType 1), rating labels by stars (0). */
    private HttpApi.Reply labels(HttpApi.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        if (HttpApi.parseInt(call.param("labelType"), 0) == 1) {
            data.put("cancelDriver", Arrays.asList("车辆故障", "路况拥堵无法按时到达", "个人原因"));
            data.put("cancelPassenger", Arrays.asList("乘客联系不上", "乘客要求取消", "乘客迟到"));
        } else {
            data.put("commonPassengerOne", Arrays.asList("态度恶劣", "迟到很久"));
            data.put("commonPassengerTwo", Arrays.asList("迟到", "不文明"));
            data.put("commonPassengerThree", Arrays.asList("一般"));
            data.put("commonPassengerFour", Arrays.asList("准时上车", "礼貌"));
            data.put("commonPassengerFive", Arrays.asList("准时上车", "礼貌热情", "爱护车内卫生"));
        }
        return api.json(HttpApi.ok(data));
    }

    /** The driver cancels an order they took and have not finished, with the reason chosen. */
    private HttpApi.Reply cancel(HttpApi.Call call) {
        DriverStore.Order order = own(call);
        if (order == null || order.orderStatus != TAKEN) {
            return api.json(HttpApi.fail("订单不能取消"));
        }
        String reason = call.params.getOrDefault("reason", "").trim();
        if (reason.isEmpty()) {
            return api.json(HttpApi.fail("请选择取消原因"));
        }
        order.details.put("cancelReason", reason);
        order.details.put("cancelBy", "1".equals(call.param("isSelf")) ? "driver" : "passenger");
        order.orderStatus = CANCELLED;
        return api.json(HttpApi.ok("success"));
    }

    // ---- the bill --------------------------------------------------------------------------

    /** OrderPrice of the trip with the fees of [fees] (or those kept): start fee, km, minutes, fees, platform share. */
    private Map<String, Object> bill(DriverStore.Order order, Map<String, String> fees) {
        double km = tripKm(order);
        long minutes = tripMinutes(order, km);
        double briFee = fee(order, fees, "briFee");
        double parkingFee = fee(order, fees, "parkingFee");
        double tollFee = fee(order, fees, "tollFee");
        double fare = fees.containsKey("fare") || order.details.containsKey("fare") ? fee(order, fees, "fare")
                : START_FEE + Math.max(0, km - START_KM) * PER_KM + minutes * PER_MINUTE;
        double platform = round2(fare * PLATFORM_SHARE);
        double total = round2(fare + briFee + parkingFee + tollFee);
        List<Map<String, String>> details = new ArrayList<>();
        if (fees.containsKey("fare") || order.details.containsKey("fare")) {
            details.add(detail("车费", "", fare));
        } else {
            details.add(detail("起步价", fmt(START_KM) + "公里", START_FEE));
            details.add(detail("里程费", fmt(Math.round(km * 10) / 10.0) + "公里", Math.max(0, km - START_KM) * PER_KM));
            details.add(detail("时长费", minutes + "分钟", minutes * PER_MINUTE));
        }
        details.add(detail("路桥费", "", briFee));
        details.add(detail("停车费", "", parkingFee));
        details.add(detail("高速费", "", tollFee));
        details.add(detail("平台抽成", "", platform));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transactionPrice", total);
        data.put("driverPrice", round2(total - platform));
        data.put("duration", minutes);
        data.put("distance", Math.round(km * 1000));
        data.put("startTime", format.format(new Date(startTime(order))));
        data.put("endTime", format.format(new Date(startTime(order) + minutes * 60_000)));
        data.put("platform", order.details.getOrDefault("platform", "app"));
        data.put("priceDetails", details);
        return data;
    }

    /** Keeps the fees entered and the resulting prices on the order (the home's index reads driverPrice). */
    private void keepBill(DriverStore.Order order, Map<String, String> fees) {
        for (String key : new String[]{"briFee", "parkingFee", "tollFee", "fare"}) {
            if (fees.containsKey(key)) {
                order.details.put(key, String.valueOf(number(fees.get(key))));
            }
        }
        Map<String, Object> bill = bill(order, fees);
        order.details.put("transactionPrice", String.valueOf(bill.get("transactionPrice")));
        order.details.put("driverPrice", String.valueOf(bill.get("driverPrice")));
    }

    private static double fee(DriverStore.Order order, Map<String, String> fees, String key) {
        return number(fees.containsKey(key) ? fees.get(key) : order.details.get(key));
    }

    private static Map<String, String> detail(String remark, String mete, double price) {
        Map<String, String> detail = new LinkedHashMap<>();
        detail.put("remark", remark);
        detail.put("mete", mete);
        detail.put("price", fmt(round2(price)));
        return detail;
    }

    // ---- orders and places ---------------------------------------------------------------

    /** An order the caller may see: one they took, or a waiting one (a push or the pool shows it before the grab). */
    private DriverStore.Order visible(HttpApi.Call call) {
        DriverStore.Order order = store.order(HttpApi.parseInt(call.vars.isEmpty() ? call.param("orderId") : call.vars.get(0), -1));
        if (order == null || (order.driverUid != call.driver.uid && !(order.driverUid == 0 && order.orderStatus == WAITING))) {
            return null;
        }
        return order;
    }

    /** The order of the path or of the orderId parameter, if the caller took it. */
    private DriverStore.Order own(HttpApi.Call call) {
        DriverStore.Order order = store.order(HttpApi.parseInt(call.vars.isEmpty() ? call.param("orderId") : call.vars.get(0), -1));
        return order != null && order.driverUid == call.driver.uid ? order : null;
    }

    /** Trip length: the distance the trip reported (km), else pick-up to destination in a straight line. */
    private static double tripKm(DriverStore.Order order) {
        if (order.details.containsKey("distance")) {
            return number(order.details.get("distance"));
        }
        double[] origin = point(order, "origin");
        double[] destination = point(order, "destination");
        return origin == null || destination == null ? 0 : haversineKm(origin[0], origin[1], destination[0], destination[1]);
    }

    /** Trip time: from boarding to arrival when the trip reported them, else the distance at city speed. */
    private static long tripMinutes(DriverStore.Order order, double km) {
        if (order.details.containsKey("boardTime") && order.details.containsKey("arriveTime")) {
            return Math.max(0, (long) (number(order.details.get("arriveTime")) - number(order.details.get("boardTime"))) / 60_000);
        }
        return Math.round(km / CITY_KMH * 60);
    }

    static long startTime(DriverStore.Order order) {
        String time = order.details.get("startTime");
        return time == null ? order.createdAt : (long) number(time);
    }

    private static Map<String, Object> place(DriverStore.Order order, String which) {
        double[] point = point(order, which);
        Map<String, Object> place = new LinkedHashMap<>();
        place.put("address", order.details.get(which + "Address"));
        place.put("lat", point == null ? null : String.valueOf(point[0]));
        place.put("lon", point == null ? null : String.valueOf(point[1]));
        return place;
    }

    /** "lat,lon" of the order's origin or destination, as the passenger gave it. */
    static double[] point(DriverStore.Order order, String which) {
        String value = order.details.get(which);
        if (value == null || !value.contains(",")) {
            return null;
        }
        String[] parts = value.split(",");
        return new double[]{number(parts[0]), number(parts[1])};
    }

    private static double distanceKm(double lat, double lon, DriverStore.Order order, String which) {
        double[] point = point(order, which);
        return point == null ? Double.MAX_VALUE : haversineKm(lat, lon, point[0], point[1]);
    }

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String fmt(double value) {
        return String.format("%.2f", value).replaceAll("\\.?0+$", "");
    }
}
