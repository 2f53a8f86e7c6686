// Stand-in for the operator's back end (NOT the real service): the home screen's calls (A1-A3)
// computed from DriverStore: the driver's index of the day from the orders they served, the
// order they are serving, the city of an adCode, the trip messages of their orders, and the
// update APK that user/getVersion names.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class HomeApi {
    private static final int FINISHED = 3;
    private static final int CANCELLED = 8;
    private static final int PAGE_SIZE = 10;

    private final HttpApi api;
    private final DriverStore store;

    HomeApi(HttpApi api, DriverStore store) {
        this.api = api;
        this.store = store;
        api.route("GET", "user/driver-index", HttpApi.TOKEN, this::driverIndex);
        api.route("GET", "order/order-run", HttpApi.TOKEN, this::orderRunning);
        api.route("GET", "user/city/*", HttpApi.TOKEN, this::city);
        api.route("GET", "user/message/page/*/*", HttpApi.TOKEN, this::messages);
        api.route("GET", "download/*", HttpApi.NONE, this::download);
    }

    /** Today's finished orders of that business line, their driver price, the service score, the hours online. */
    private HttpApi.Reply driverIndex(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        long today = startOfToday();
        int orderNum = 0;
        double billing = 0;
        double scores = 0;
        int scored = 0;
        for (DriverStore.Order order : store.ordersOf(call.driver.uid)) {
            if (order.serviceType != serviceType || order.orderStatus != FINISHED) {
                continue;
            }
            if (order.createdAt >= today) {
                orderNum++;
                billing += number(order.details.get("driverPrice"));
            }
            if (order.details.containsKey("score")) {
                scores += number(order.details.get("score"));
                scored++;
            }
        }
        long first = 0;
        long last = 0;
        for (DriverStore.Position position : store.positions(call.driver.uid)) {
            if (position.receivedAt < today || position.bizStatus == 4) {
                continue;
            }
            first = first == 0 ? position.receivedAt : first;
            last = position.receivedAt;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNum", orderNum);
        data.put("todayBilling", Math.round(billing * 100) / 100.0);
        data.put("onlineHoursToday", (last - first) / 3_600_000.0);
        // a driver starts at the full score (5.0); their rated orders make it up
        data.put("servicePoint", scored == 0 ? 5.0 : Math.round(scores / scored * 10) / 10.0);
        return api.json(HttpApi.ok(data));
    }

    /** The order the driver is serving (not finished nor cancelled), or exist 0. */
    private HttpApi.Reply orderRunning(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exist", 0);
        for (DriverStore.Order order : store.ordersOf(call.driver.uid)) {
            if (order.serviceType != serviceType || order.orderStatus == FINISHED || order.orderStatus >= CANCELLED) {
                continue;
            }
            data.put("exist", 1);
            data.put("orderId", order.ordersId);
            data.put("mOrderSn", order.orderSn);
            data.put("serviceType", order.serviceType);
            data.put("strokeStatus", order.strokeStatus);
            data.put("originAddress", order.details.get("originAddress"));
            data.put("destinationAddress", order.details.get("destinationAddress"));
            data.put("origin", order.details.get("origin"));
            data.put("destination", order.details.get("destination"));
            data.put("date", order.createdAt);
            if (order.appointment) {
                data.put("appointmentOrderId", order.ordersId);
                data.put("appointmentStrokeStatus", order.strokeStatus);
            }
            break;
        }
        data.put("serverTime", System.currentTimeMillis() / 1000);
        return api.json(HttpApi.ok(data));
    }

    /** The city of a district: its adCode with the last two digits 00. */
    private HttpApi.Reply city(HttpApi.Call call) {
        String adCode = call.vars.get(0);
        if (!adCode.matches("\\d{6}")) {
            return api.json(HttpApi.fail("adCode错误: " + adCode));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cityCode", adCode.substring(0, 4) + "00");
        return api.json(HttpApi.ok(data));
    }

    /** The driver's trip messages, newest first: one for each order of theirs that ended. */
    private HttpApi.Reply messages(HttpApi.Call call) {
        if (!String.valueOf(call.driver.uid).equals(call.vars.get(0))) {
            return api.json(HttpApi.fail("无权查看其他用户的消息"));
        }
        List<Map<String, Object>> all = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (DriverStore.Order order : store.ordersOf(call.driver.uid)) {
            if (order.orderStatus != FINISHED && order.orderStatus != CANCELLED) {
                continue;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", order.ordersId);
            record.put("name", "行程消息");
            record.put("title", order.orderStatus == FINISHED ? "订单已完成" : "订单已取消");
            record.put("content", order.orderStatus == FINISHED
                    ? "订单" + order.orderSn + "已完成，收入" + order.details.getOrDefault("driverPrice", "0") + "元"
                    : "订单" + order.orderSn + "已被取消");
            record.put("createdAt", format.format(new Date(order.createdAt)));
            record.put("url", "");
            all.add(0, record);
        }
        int current = Math.max(1, HttpApi.parseInt(call.param("current"), 1));
        int from = Math.min(all.size(), (current - 1) * PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        data.put("total", all.size());
        data.put("size", PAGE_SIZE);
        return api.json(HttpApi.ok(data));
    }

    /** fengdu-driver-{version}.apk: a package (zip) whose assets/version names that release. */
    private HttpApi.Reply download(HttpApi.Call call) {
        String file = call.vars.get(0);
        if (!file.matches("fengdu-driver-[\\w.]+\\.apk")) {
            return api.json(404, HttpApi.fail("文件不存在"));
        }
        String version = file.substring("fengdu-driver-".length(), file.length() - ".apk".length());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("assets/version"));
            zip.write(version.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new HttpApi.Reply(200, "application/vnd.android.package-archive", bytes.toByteArray());
    }

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static long startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTimeInMillis();
    }
}
