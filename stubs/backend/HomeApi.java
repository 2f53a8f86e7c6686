// Stand-in for the operator's back end (NOT the real service): the home screen's calls
// computed from DriverStore: the driver's index of the day from the orders they served, the
// order they are serving, the city of an adCode, the trip messages of their orders, the update
// APK that user/getVersion names; going online / offline (the car status kept is the one
// answered), the order-receiving mode and preferred destinations kept per driver, the notices
// the operator published (test-only POST /_stub/notices) and the driver's QR code (a real QR
// image of their invitation link, drawn with ZXing).
package backend;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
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
import javax.imageio.ImageIO;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class HomeApi {
    private static final int FINISHED = 3;
    private static final int CANCELLED = 8;
    private static final int PAGE_SIZE = 10;

    private final HttpApi api;
    private final DriverStore store;
    /** The order-receiving mode of each driver (OrderModeBean's fields) and their preferred destinations. */
    private final Map<Long, Map<String, Object>> modes = new LinkedHashMap<>();
    private final Map<Long, List<Map<String, Object>>> destinations = new LinkedHashMap<>();
    /** Notices: type 1 activity announcements, 0 system notifications; uid 0 is for every driver. */
    private final List<Map<String, Object>> notices = new ArrayList<>();
    private int nextId = 1;

    HomeApi(HttpApi api, DriverStore store) {
        this.api = api;
        this.store = store;
        api.route("GET", "user/driver-index", HttpApi.TOKEN, this::driverIndex);
        api.route("GET", "order/order-run", HttpApi.TOKEN, this::orderRunning);
        api.route("GET", "user/city/*", HttpApi.TOKEN, this::city);
        api.route("GET", "user/message/page/*/*", HttpApi.TOKEN, this::messages);
        api.route("GET", "download/*", HttpApi.NONE, this::download);
        api.route("PUT", "user/online/dispatch", HttpApi.TOKEN, this::dispatch);
        api.route("POST", "order/pattern/orderReceivingMode", HttpApi.TOKEN, this::orderMode);
        api.route("POST", "order/pattern/setOrdersMode", HttpApi.TOKEN, this::setOrderMode);
        api.route("GET", "order/getSendOrderLocation", HttpApi.TOKEN, this::destinations);
        api.route("POST", "order/setSendOrderLocation", HttpApi.TOKEN, this::addDestination);
        api.route("DELETE", "order/deleteSendOrderLocation", HttpApi.TOKEN, this::deleteDestination);
        api.route("GET", "user/ad/getMessageList", HttpApi.TOKEN, this::notices);
        api.route("GET", "notice/*", HttpApi.NONE, this::noticeHtml);
        api.route("GET", "user/driver/getDriverQrCode", HttpApi.TOKEN, this::qrCode);
        api.route("GET", "qrcode/*", HttpApi.NONE, this::qrImage);
        api.route("POST", "_stub/notices", HttpApi.NONE, this::stubNotice);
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
            if (order.serviceType != serviceType || (order.orderStatus != FINISHED && order.orderStatus != OrderApi.PAID)) {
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

    /** The real-time order the driver is serving (exist 1, else 0) and their booked order waiting to start. */
    private HttpApi.Reply orderRunning(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("exist", 0);
        for (DriverStore.Order order : store.ordersOf(call.driver.uid)) {
            if (order.serviceType != serviceType || order.orderStatus == FINISHED || order.orderStatus == OrderApi.PAID || order.orderStatus >= CANCELLED) {
                continue;
            }
            if (order.appointment) {
                data.put("appointmentOrderId", order.ordersId);
                data.put("appointmentStrokeStatus", order.strokeStatus);
            } else {
                data.put("exist", 1);
                data.put("orderId", order.ordersId);
                data.put("strokeStatus", order.strokeStatus);
            }
            data.putIfAbsent("mOrderSn", order.orderSn);
            data.put("serviceType", order.serviceType);
            data.put("originAddress", order.details.get("originAddress"));
            data.put("destinationAddress", order.details.get("destinationAddress"));
            data.put("origin", order.details.get("origin"));
            data.put("destination", order.details.get("destination"));
            data.put("date", OrderApi.startTime(order) / 1000); // the departure booked, in seconds as serverTime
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
            if (order.orderStatus != FINISHED && order.orderStatus != OrderApi.PAID && order.orderStatus != CANCELLED) {
                continue;
            }
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("id", order.ordersId);
            record.put("name", "行程消息");
            record.put("title", order.orderStatus != CANCELLED ? "订单已完成" : "订单已取消");
            record.put("content", order.orderStatus != CANCELLED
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

    // ---- going online / offline -----------------------------------------------------

    /** carStatus 1 online / 0 offline for a certified driver; offline is refused while an order runs. */
    private synchronized HttpApi.Reply dispatch(HttpApi.Call call) {
        DriverStore.Driver driver = call.driver;
        int carStatus = HttpApi.parseInt(call.param("carStatus"), -1);
        int serviceType = HttpApi.parseInt(call.param("serviceType"), driver.thisServiceType);
        if (!String.valueOf(driver.uid).equals(call.param("uid")) || (carStatus != 0 && carStatus != 1)) {
            return api.json(HttpApi.fail("参数错误"));
        }
        if (driver.certifyStatus != 1 || !driver.serves(serviceType)) {
            return api.json(HttpApi.fail("请先完成该业务的认证"));
        }
        if (carStatus == 0 && running(driver.uid, serviceType) != null) {
            return api.json(HttpApi.fail("您有进行中的订单，请完成后再收车"));
        }
        driver.carStatus = carStatus;
        double lat = number(call.param("lat"));
        double lng = number(call.param("lng"));
        store.addPosition(new DriverStore.Position(driver.uid, lat, lng, serviceType, carStatus == 1 ? 3 : 4, "0",
                System.currentTimeMillis() / 1000));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("carStatus", driver.carStatus);
        data.put("serviceType", serviceType);
        return api.json(HttpApi.ok(data));
    }

    // ---- order-receiving mode and preferred destinations ----------------------------

    private Map<String, Object> modeOf(long uid) {
        return modes.computeIfAbsent(uid, k -> {
            Map<String, Object> mode = new LinkedHashMap<>();
            mode.put("order_type", 0);
            mode.put("type", 1);
            mode.put("start_time", 0L);
            mode.put("end_time", 0L);
            mode.put("car_level", 3); // a certified special car serves up to business class
            mode.put("use_car_level", "[]");
            return mode;
        });
    }

    private synchronized HttpApi.Reply orderMode(HttpApi.Call call) {
        return api.json(HttpApi.ok(modeOf(call.driver.uid)));
    }

    /** Push (orderType 0) or grab (1) now (type 1), booked (2) or both (3); a booking window must end after it starts, in the future. */
    private synchronized HttpApi.Reply setOrderMode(HttpApi.Call call) {
        Map<String, Object> mode = modeOf(call.driver.uid);
        int orderType = HttpApi.parseInt(call.param("orderType"), -1);
        int type = HttpApi.parseInt(call.param("type"), -1);
        if ((orderType != 0 && orderType != 1) || type < 0 || type > 3) {
            return api.json(HttpApi.fail("接单模式错误"));
        }
        if (orderType == 1 && type != 1) {
            long start = (long) number(call.param("startTime"));
            long end = (long) number(call.param("endTime"));
            if (end <= start || end <= System.currentTimeMillis() / 1000) {
                return api.json(HttpApi.fail("结束时间须晚于开始时间和当前时间"));
            }
            mode.put("start_time", start);
            mode.put("end_time", end);
        }
        if (call.param("useCarLevel") != null) {
            mode.put("use_car_level", call.param("useCarLevel"));
        }
        mode.put("order_type", orderType);
        mode.put("type", type);
        return api.json(HttpApi.ok(mode));
    }

    private synchronized HttpApi.Reply destinations(HttpApi.Call call) {
        return api.json(HttpApi.ok(destinations.getOrDefault(call.driver.uid, new ArrayList<>())));
    }

    /** Up to three destinations a driver wants orders towards. */
    private synchronized HttpApi.Reply addDestination(HttpApi.Call call) {
        List<Map<String, Object>> list = destinations.computeIfAbsent(call.driver.uid, k -> new ArrayList<>());
        if (call.param("address") == null || call.param("address").trim().isEmpty()) {
            return api.json(HttpApi.fail("请选择地址"));
        }
        if (list.size() >= 3) {
            return api.json(HttpApi.fail("最多设置3个目的地"));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", nextId++);
        item.put("user_id", call.driver.uid);
        item.put("address", call.param("address"));
        item.put("lon", call.param("lon"));
        item.put("lat", call.param("lat"));
        item.put("created_at", System.currentTimeMillis() / 1000);
        list.add(item);
        return api.json(HttpApi.ok(item));
    }

    private synchronized HttpApi.Reply deleteDestination(HttpApi.Call call) {
        List<Map<String, Object>> list = destinations.getOrDefault(call.driver.uid, new ArrayList<>());
        String id = call.param("id");
        if (!list.removeIf(item -> String.valueOf(item.get("id")).equals(id))) {
            return api.json(HttpApi.fail("目的地不存在"));
        }
        return api.json(HttpApi.ok(null));
    }

    // ---- notices and QR code ---------------------------------------------------

    /** The notices of one type for this driver (theirs and everyone's), newest first, 10 a page. */
    private synchronized HttpApi.Reply notices(HttpApi.Call call) {
        int type = HttpApi.parseInt(call.param("type"), 1);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> notice : notices) {
            long uid = (Long) notice.get("uid");
            if ((Integer) notice.get("type") == type && (uid == 0 || uid == call.driver.uid)) {
                Map<String, Object> record = new LinkedHashMap<>(notice);
                record.remove("uid");
                record.put("url", api.baseUrl(call) + "notice/" + notice.get("id"));
                all.add(0, record);
            }
        }
        int current = Math.max(1, HttpApi.parseInt(call.param("page"), 1));
        int from = Math.min(all.size(), (current - 1) * PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("records", all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
        data.put("total", all.size());
        data.put("size", PAGE_SIZE);
        data.put("current", current);
        data.put("pages", (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply noticeHtml(HttpApi.Call call) {
        for (Map<String, Object> notice : notices) {
            if (String.valueOf(notice.get("id")).equals(call.vars.get(0))) {
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + notice.get("title")
                        + "</title></head><body><h1>" + notice.get("title") + "</h1><p>" + notice.get("content") + "</p></body></html>";
                return new HttpApi.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
            }
        }
        return api.json(404, HttpApi.fail("公告不存在"));
    }

    /** The operator publishes a notice: type 1 / 0, title, content, uid (none: every driver). */
    private synchronized HttpApi.Reply stubNotice(HttpApi.Call call) {
        Map<String, Object> notice = new LinkedHashMap<>();
        notice.put("id", nextId++);
        notice.put("uid", (long) number(call.param("uid")));
        notice.put("type", HttpApi.parseInt(call.param("type"), 1));
        notice.put("name", call.param("title"));
        notice.put("title", call.param("title"));
        notice.put("content", call.param("content"));
        notice.put("createdAt", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        notices.add(notice);
        return api.json(HttpApi.ok(notice.get("id")));
    }

    /** The driver's QR code: an image of their invitation link for that business line. */
    private HttpApi.Reply qrCode(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("driverQrCode", api.baseUrl(call) + "qrcode/" + call.driver.uid + "-" + serviceType + ".png");
        return api.json(HttpApi.ok(data));
    }

    private HttpApi.Reply qrImage(HttpApi.Call call) {
        String[] key = call.vars.get(0).replace(".png", "").split("-");
        if (key.length != 2 || store.driverByUid(number(key[0]) > 0 ? (long) number(key[0]) : -1) == null) {
            return api.json(404, HttpApi.fail("二维码不存在"));
        }
        return new HttpApi.Reply(200, "image/png", qrPng(invitation(key[0], key[1])));
    }

    /** A QR code of [text], a PNG image (the personal centre's invitation link uses it too). */
    static byte[] qrPng(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < matrix.getWidth(); x++) {
                for (int y = 0; y < matrix.getHeight(); y++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** What a driver's QR code says: the passenger app's link that rides with this driver. */
    static String invitation(String uid, String serviceType) {
        return "fengdu://ride?driver=" + uid + "&serviceType=" + serviceType;
    }

    private DriverStore.Order running(long uid, int serviceType) {
        for (DriverStore.Order order : store.ordersOf(uid)) {
            if (order.serviceType == serviceType && !order.appointment && order.orderStatus != FINISHED && order.orderStatus != OrderApi.PAID && order.orderStatus < CANCELLED) {
                return order;
            }
        }
        return null;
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
