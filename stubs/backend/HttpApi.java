// Stand-in for the operator's back end (NOT the real Fengdu dispatch service): the REST calls of
// app/net/api/ApiService.kt that the start and login jobs make, answered in the
// app's envelope {"code":0,"msg":...,"data":...} from the state in DriverStore, plus the
// test-only calls under /_stub/ (SMS code read-back, passenger orders, status change, logout).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class HttpApi implements HttpHandler {

    static final int NONE = 0;
    static final int CLIENT = 1;
    static final int TOKEN = 2;

    /** OAuth clients of the two login calls: Basic app:app (SMS) and ptaxi:ptaxi (password). */
    private static final Map<String, String> CLIENTS = new LinkedHashMap<>();

    static {
        CLIENTS.put("app", "app");
        CLIENTS.put("ptaxi", "ptaxi");
    }

    private static final byte[] PIXEL_PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");

    interface Action {
        Reply run(Call call);
    }

    private static final class Route {
        final String method;
        final String[] pattern;
        final int auth;
        final Action action;

        Route(String method, String pattern, int auth, Action action) {
            this.method = method;
            this.pattern = pattern.split("/");
            this.auth = auth;
            this.action = action;
        }
    }

    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> params;
        final List<String> vars;
        DriverStore.Driver driver;
        /** The request body as it came (a multipart upload's bytes). */
        byte[] body = new byte[0];
        /** The file parts of a multipart request, by field name (its text fields are in params). */
        final Map<String, byte[]> files = new LinkedHashMap<>();

        Call(HttpExchange exchange, Map<String, String> params, List<String> vars) {
            this.exchange = exchange;
            this.params = params;
            this.vars = vars;
        }

        String param(String name) {
            return params.get(name);
        }
    }

    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    /** A page the operator publishes (agreements, help pages, ad landing pages). */
    private static final class Page {
        final int id;
        final int type;
        final String title;
        final String content;
        final String createdAt;

        Page(int id, int type, String title, String content) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.content = content;
            this.createdAt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
    }

    /** An advert: a start-screen ad or a pop-up ad, for drivers (isClient 0) or passengers (1). */
    private static final class Ad {
        final String key;
        final boolean start;
        final int audience;
        final String name;

        Ad(String key, boolean start, int audience, String name) {
            this.key = key;
            this.start = start;
            this.audience = audience;
            this.name = name;
        }
    }

    private final StandInBackend backend;
    private final DriverStore store;
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Page> pages = new LinkedHashMap<>();
    private final List<Ad> ads = new ArrayList<>();

    // the driver-app release the operator holds (user/getVersion)
    private volatile int versionCode = 1;
    private volatile String versionName = "1.0.0";
    private volatile String versionNotes = "1. 修复已知问题\n2. 优化接单体验";
    private volatile int mandatory = 0;

    HttpApi(StandInBackend backend) {
        this.backend = backend;
        this.store = backend.store();

        pages.put("Agreement", new Page(1, 1, "用户协议",
                "本协议是您与丰都出行平台之间关于使用司机端服务的约定。注册或登录即表示您同意本协议。"));
        pages.put("Privacy", new Page(2, 1, "隐私政策",
                "我们仅为提供网约车服务收集必要信息：手机号、位置、车辆与证件信息，不会向无关第三方提供。"));
        pages.put("LockScreen", new Page(3, 2, "锁屏设置说明",
                "为保证锁屏后仍能收到订单：请允许应用自启动、后台运行，并在电池优化中选择“不限制”。"));
        pages.put("DriverRecruit", new Page(4, 3, "司机招募",
                "丰都出行招募专车司机，完成认证即可上线接单。"));
        pages.put("SafetyWeek", new Page(5, 3, "安全驾驶周",
                "安全驾驶周：遵守交规，文明行车，平台将为零投诉司机发放奖励。"));
        pages.put("PassengerCoupon", new Page(6, 3, "乘客优惠",
                "新用户首单立减。"));
        pages.put("Guide", new Page(7, 1, "使用帮助", "上线后保持应用在前台并开启定位，即可收到平台派发的订单。"));
        pages.put("Profile", new Page(8, 1, "关于我们", "丰都出行是面向丰都及周边的网约车出行平台。"));
        pages.put("Ruledetails", new Page(9, 1, "邀请规则", "好友通过您的邀请链接注册并完成首单后，奖励计入邀请奖励。"));
        pages.put("OrderGuide", new Page(12, 1, "接单指南", "听单：上线后等待派单；抢单：在订单池中选择订单。"));
        ads.add(new Ad("DriverRecruit", true, 0, "司机招募"));
        ads.add(new Ad("SafetyWeek", false, 0, "安全驾驶周"));
        ads.add(new Ad("PassengerCoupon", true, 1, "乘客优惠"));

        route("GET", "user/first/*", NONE, this::userFirst);
        route("GET", "user/code/*", NONE, this::sendCode);
        route("POST", "auth/mobile/token/sms", CLIENT, this::smsToken);
        route("POST", "auth/oauth/token", CLIENT, this::passwordToken);
        route("POST", "user/user/loginLog", TOKEN, this::loginLog);
        route("PUT", "user/forgetPassword", TOKEN, this::forgetPassword);
        route("GET", "user/users-info/*", TOKEN, this::usersInfo);
        route("GET", "user/getVersion", NONE, this::version);
        route("GET", "user/unifiedSystemSettings/*", NONE, this::systemSettings);
        route("GET", "user/ad/getExtension", NONE, this::extension);
        route("GET", "user/ad/pageOtherViceByName", NONE, this::pageByName);
        route("GET", "page/*", NONE, this::pageHtml);
        route("GET", "user/ad/pageOtherVice/*", NONE, this::pageHtml);
        route("GET", "img/*", NONE, this::image);
        // test-only calls: no SMS gateway, no passenger app
        route("GET", "_stub/sms/*", NONE, this::stubSms);
        route("POST", "_stub/orders", NONE, this::stubOrder);
        route("POST", "_stub/orders/*/status", NONE, this::stubOrderStatus);
        route("POST", "_stub/logout/*", NONE, this::stubLogout);
        // the endpoints of the other modules: one class each in this package, whose constructor
        // registers its routes through route(...) and answers with ok/fail/json (one line a module)
        CertApi cert = new CertApi(this, backend); // before HomeApi: its user/city/code goes ahead of user/city/{adCode}
        new FaceApi(this, cert);
        new HomeApi(this, store);
        new PersonApi(this, backend);
        new OrderApi(this, store);
        new SpecialApi(this, backend);
    }

    void setAppVersion(int code, String name, String notes, boolean forced) {
        versionCode = code;
        versionName = name;
        versionNotes = notes;
        mandatory = forced ? 1 : 0;
    }

    void route(String method, String pattern, int auth, Action action) {
        routes.add(new Route(method, pattern, auth, action));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (JsonParseException e) {
            reply = json(400, fail("请求体不是合法的JSON"));
        } catch (RuntimeException e) {
            reply = json(500, fail("服务器内部错误: " + e));
        }
        try {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            if (reply.status == 401) {
                exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer realm=\"fengdu\"");
            }
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            if (reply.body.length > 0) {
                OutputStream out = exchange.getResponseBody();
                out.write(reply.body);
            }
        } finally {
            exchange.close();
        }
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] segments = path.split("/");
        boolean known = false;
        for (Route route : routes) {
            List<String> vars = match(route.pattern, segments);
            if (vars == null) {
                continue;
            }
            known = true;
            if (!route.method.equals(exchange.getRequestMethod())) {
                continue;
            }
            byte[] body = readBody(exchange.getRequestBody());
            Call call = new Call(exchange, params(exchange, new String(body, StandardCharsets.UTF_8)), vars);
            call.body = body;
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), call.params, call.files);
            }
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            if (route.auth == CLIENT && !knownClient(authorization)) {
                return json(401, fail("客户端认证失败"));
            }
            if (route.auth == TOKEN) {
                call.driver = store.driverForAuthorization(authorization);
                if (call.driver == null && store.isRevoked(authorization)) {
                    Map<String, Object> loggedOut = fail("账号已在其他设备登录，请重新登录");
                    loggedOut.put("code", -1);
                    return json(loggedOut);
                }
                if (call.driver == null) {
                    return json(401, fail("登录已失效，请重新登录"));
                }
            }
            return route.action.run(call);
        }
        return known ? json(405, fail("不支持的请求方法")) : json(404, fail("接口不存在: /" + path));
    }

    // ---- login -------------------------------------------------------------------

    private Reply userFirst(Call call) {
        String mobile = call.vars.get(0);
        if (!isMobile(mobile)) {
            return json(fail("手机号码格式不正确"));
        }
        DriverStore.Driver driver = store.driver(mobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isFirth", driver == null ? "1" : "0");
        data.put("isSet", driver != null && driver.hasPassword() ? "1" : "0");
        return json(ok(data));
    }

    private Reply sendCode(Call call) {
        String mobile = call.vars.get(0);
        if (!isMobile(mobile)) {
            return json(fail("手机号码格式不正确"));
        }
        String tenant = call.param("tenantId");
        if (tenant != null && !tenant.equals(String.valueOf(DriverStore.TENANT_ID))) {
            return json(fail("租户不存在"));
        }
        String code = store.sendSmsCode(mobile);
        System.out.println("[stand-in backend] SMS to " + mobile + ": " + code);
        return json(ok(true));
    }

    private Reply smsToken(Call call) {
        if (!"mobile".equals(call.param("grant_type"))) {
            return json(fail("不支持的授权类型"));
        }
        String login = call.param("mobile");
        if (login == null || !login.startsWith("SMS@") || !isMobile(login.substring(4))) {
            return json(fail("手机号码格式不正确"));
        }
        String mobile = login.substring(4);
        if (!store.useSmsCode(mobile, call.param("code"))) {
            return json(fail("验证码错误或已过期"));
        }
        DriverStore.Driver driver = store.registerIfAbsent(mobile);
        return json(tokenAnswer(driver, store.issueToken(driver)));
    }

    private Reply passwordToken(Call call) {
        if (!"password".equals(call.param("grant_type"))) {
            return json(fail("不支持的授权类型"));
        }
        DriverStore.Driver driver = store.driver(String.valueOf(call.param("username")));
        if (driver == null) {
            return json(fail("账号不存在，请使用验证码登录"));
        }
        if (!driver.hasPassword()) {
            return json(fail("该账号未设置密码，请使用验证码登录"));
        }
        if (!store.passwordMatches(driver, call.param("password"))) {
            return json(fail("用户名或密码错误"));
        }
        return json(tokenAnswer(driver, store.issueToken(driver)));
    }

    /** The OAuth token answer: token fields at top level, next to code 0 (Results<Any>). */
    private Map<String, Object> tokenAnswer(DriverStore.Driver driver, DriverStore.Token token) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("msg", "登录成功");
        answer.put("access_token", token.accessToken);
        answer.put("token_type", token.tokenType);
        answer.put("refresh_token", token.refreshToken);
        answer.put("expires_in", token.expiresIn());
        answer.put("scope", "server");
        answer.put("tenant_id", DriverStore.TENANT_ID);
        answer.put("dept_id", 0);
        answer.put("active", true);
        answer.put("user_id", driver.uid);
        answer.put("username", driver.mobile);
        answer.put("realName", driver.realName);
        answer.put("avatar", driver.avatar);
        answer.put("businessType", driver.businessType);
        answer.put("thisServiceType", driver.thisServiceType);
        answer.put("expirationTime", driver.expirationTime);
        answer.put("data", null);
        return answer;
    }

    private Reply loginLog(Call call) {
        DriverStore.LoginLog log = store.addLoginLog(call.driver.uid, call.params);
        return json(ok(log.id));
    }

    private Reply forgetPassword(Call call) {
        String mobile = call.param("mobile");
        // ApiService sends newPassword; LoginRepository.changePassword puts it under "password"
        String password = call.param("newPassword") != null ? call.param("newPassword") : call.param("password");
        if (mobile == null || !mobile.equals(call.driver.mobile)) {
            return json(fail("只能设置本人账号的密码"));
        }
        if (password == null || password.length() < 6 || password.length() > 20 || password.contains(" ")) {
            return json(fail("密码须为6-20位字符，不能包含空格"));
        }
        store.setPassword(call.driver, password);
        return json(ok(true));
    }

    private Reply usersInfo(Call call) {
        long uid;
        try {
            uid = Long.parseLong(call.vars.get(0));
        } catch (NumberFormatException e) {
            return json(fail("用户id错误"));
        }
        DriverStore.Driver driver = call.driver;
        if (uid != driver.uid) {
            return json(fail("无权查看其他用户的信息"));
        }
        int serviceType = parseInt(call.param("serviceType"), driver.thisServiceType);
        if (!driver.serves(serviceType)) {
            serviceType = Integer.parseInt(driver.businessType.split(",")[0].trim());
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("avatar", driver.avatar);
        data.put("carModel", null);
        data.put("carInfo", null);
        data.put("mobile", driver.mobile);
        data.put("realName", driver.realName);
        data.put("nickname", driver.nickname);
        data.put("balance", driver.balance);
        data.put("certifyStatus", driver.certifyStatus);
        data.put("endDuration", 0);
        data.put("flowNum", driver.flowNum);
        data.put("carStatus", driver.carStatus);
        data.put("serviceType", serviceType);
        data.put("startDuration", 0);
        data.put("drivingLicenseNumber", driver.drivingLicenseNumber);
        data.put("licensePlate", driver.licensePlate);
        data.put("orderType", driver.orderType);
        data.put("expirationTime", driver.expirationTime);
        return json(ok(data));
    }

    // ---- start ----------------------------------------------------------------------

    private Reply version(Call call) {
        if (parseInt(call.param("clientType"), 1) != 1) {
            return json(fail("未知的客户端类型"));
        }
        int clientCode = parseInt(call.param("versionCode"), -1);
        if (clientCode < 0) {
            return json(fail("版本号错误"));
        }
        if (clientCode >= versionCode) {
            return json(ok(null)); // up to date: the app reads data == null as "no update"
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("appVersion", versionName);
        data.put("downloadUrl", baseUrl(call) + "download/fengdu-driver-" + versionName + ".apk");
        data.put("updatedInstructions", versionNotes);
        data.put("whetherMandatoryUpdate", mandatory);
        return json(ok(data));
    }

    private Reply systemSettings(Call call) {
        if (!String.valueOf(DriverStore.TENANT_ID).equals(call.vars.get(0))) {
            return json(fail("租户不存在"));
        }
        Map<String, Object> system = new LinkedHashMap<>();
        system.put("appId", "");
        system.put("appSecret", "");
        system.put("balancePaid", 1);
        system.put("dailyCancellations", 3);
        system.put("driverSecurity", 1);
        system.put("emergencyNum", 110);
        system.put("faceId", 0);
        system.put("fatigueNotice", 240);
        system.put("loginCode", 0);
        system.put("logo", "");
        system.put("minimumAmount", 10);
        system.put("privacyPhone", 0);
        system.put("recommendContent", "邀请好友成为丰都出行司机");
        system.put("recommendHeadline", "邀请有礼");
        system.put("recommendUrl", baseUrl(call) + "page/DriverRecruit");
        system.put("regulatoryPlatform", 0);
        system.put("restTime", 20);
        system.put("shareContent", "丰都出行，安全便捷");
        system.put("shareHeadline", "丰都出行");
        system.put("shareUrl", baseUrl(call) + "page/DriverRecruit");
        system.put("timeLimit", 0);
        system.put("withdrawalAmount", "100");
        system.put("hawkEye", 0);
        system.put("defendData", 0);
        system.put("aliModule", 1);
        system.put("weChatModule", 1);
        system.put("bankModule", 1);
        system.put("aliPaid", 1);
        system.put("weChatPaid", 1);

        Map<String, Object> server = new LinkedHashMap<>();
        server.put("redisHost", backend.redisHost());
        server.put("redisPassword", backend.redisPassword());
        server.put("redisPort", String.valueOf(backend.redisPort()));
        server.put("redisPrefix", "fengdu:");
        // WebSocketService opens URI(socketHost + socketPort): the port carries its colon
        server.put("socketHost", "ws://" + hostName(call));
        server.put("socketLocalCert", "");
        server.put("socketLocalPk", "");
        server.put("socketPort", ":" + backend.getWsPort());
        server.put("socketSendPort", ":" + backend.getWsPort());

        Map<String, Object> other = new LinkedHashMap<>();
        other.put("customerPhone", "400-000-0000");
        other.put("customerUrl", baseUrl(call) + "page/Agreement");

        Map<String, Object> special = new LinkedHashMap<>();
        special.put("sweepOrder", 0);
        special.put("shakeOrder", 0);

        Map<String, Object> interCity = new LinkedHashMap<>();
        interCity.put("bookingDay", 15);
        interCity.put("claimSwitch", 0);

        Map<String, Object> voice = new LinkedHashMap<>();
        voice.put("specialDestination", "您已到达目的地");
        voice.put("specialDriverArrive", "已到达乘客上车点");
        voice.put("specialDriverCollect", "请向乘客发起收款");
        voice.put("specialDriverDestination", "已到达目的地");
        voice.put("specialDriverGetOn", "乘客已上车，请按导航行驶");
        voice.put("specialDriverOut", "出车成功，开始接单");
        voice.put("specialDriverRemind", "您有预约单即将出发");
        voice.put("specialGetOn", "乘客已上车");
        voice.put("specialReceived", "已接单");

        Map<String, Object> colors = new LinkedHashMap<>();
        colors.put("bodyFontColor", "#333333");
        colors.put("brightDividerColor", "#EEEEEE");
        colors.put("buttonColor", "#FF7A00");
        colors.put("darkDividerColor", "#DDDDDD");
        colors.put("greyColor", "#999999");
        colors.put("primaryHeadingColor", "#222222");
        colors.put("promptColor", "#FF3B30");
        colors.put("themeColor", "#FF7A00");

        Map<String, Object> data = new LinkedHashMap<>();
        data.put("systemConfigurationVO", system);
        data.put("serverThirdConfigurationVO", server);
        data.put("otherThirdConfigurationVO", other);
        data.put("specialConfigurationVO", special);
        data.put("interCityConfigurationVO", interCity);
        data.put("specialVoiceConfigurationVO", voice);
        data.put("appColorConfigurationVO", colors);
        return json(ok(data));
    }

    private Reply extension(Call call) {
        int audience = parseInt(call.param("isClient"), 0);
        Map<String, Object> startAd = null;
        List<Map<String, Object>> popAd = new ArrayList<>();
        for (Ad ad : ads) {
            if (ad.audience != audience) {
                continue;
            }
            String image = baseUrl(call) + "img/" + ad.key + ".png";
            String url = baseUrl(call) + "page/" + ad.key;
            if (ad.start && startAd == null) {
                startAd = new LinkedHashMap<>();
                startAd.put("img", image);
                startAd.put("name", ad.name);
                startAd.put("url", url);
                startAd.put("imageUrl", image);
            } else if (!ad.start) {
                Map<String, Object> pop = new LinkedHashMap<>();
                pop.put("image", image);
                pop.put("imageUrl", image);
                pop.put("name", ad.name);
                pop.put("url", url);
                popAd.add(pop);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("popAd", popAd);
        data.put("startAd", startAd);
        return json(ok(data));
    }

    private Reply pageByName(Call call) {
        String typeName = call.param("typeName");
        if (typeName != null && typeName.isEmpty()) {
            typeName = "DriverRecruit"; // the certification home asks for the operator's recruitment page by no name
        }
        Page page = typeName == null ? null : pages.get(typeName);
        if (page == null) {
            return json(fail("页面不存在: " + typeName));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("content", page.content);
        data.put("createdAt", page.createdAt);
        data.put("display", 1);
        data.put("displayPlatform", 1);
        data.put("endTime", "");
        data.put("id", page.id);
        data.put("img", "");
        data.put("isRedirect", 0);
        data.put("materialId", 0);
        data.put("name", page.title);
        data.put("startTime", "");
        data.put("state", 1);
        data.put("tenantId", DriverStore.TENANT_ID);
        data.put("type", page.type);
        data.put("url", baseUrl(call) + "page/" + typeName);
        data.put("userId", 0);
        data.put("weight", 0);
        return json(ok(data));
    }

    private Reply pageHtml(Call call) {
        Page page = pages.get(call.vars.get(0));
        for (Page byId : pages.values()) { // user/ad/pageOtherVice/{id}
            page = page == null && String.valueOf(byId.id).equals(call.vars.get(0)) ? byId : page;
        }
        if (page == null) {
            return new Reply(404, "text/html; charset=utf-8",
                    "<!DOCTYPE html><html><body><p>404</p></body></html>".getBytes(StandardCharsets.UTF_8));
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + escape(page.title) + "</title></head><body><h1>" + escape(page.title)
                + "</h1><p>" + escape(page.content) + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private Reply image(Call call) {
        String file = call.vars.get(0);
        for (Ad ad : ads) {
            if (file.equals(ad.key + ".png")) {
                return new Reply(200, "image/png", PIXEL_PNG);
            }
        }
        return json(404, fail("图片不存在"));
    }

    // ---- test-only calls -----------------------------------------------------------------

    private Reply stubSms(Call call) {
        String code = store.lastSmsCode(call.vars.get(0));
        return code == null ? json(404, fail("未向该号码发送过验证码")) : json(ok(code));
    }

    private Reply stubOrder(Call call) {
        DriverStore.Order order;
        try {
            order = backend.createOrder(call.params);
        } catch (IllegalArgumentException e) {
            return json(fail(e.getMessage()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ordersId", order.ordersId);
        data.put("orderSn", order.orderSn);
        data.put("serviceType", order.serviceType);
        data.put("isAppointment", order.appointment ? 1 : 0);
        synchronized (order.pushedTo) {
            data.put("pushedTo", new ArrayList<>(order.pushedTo));
        }
        return json(ok(data));
    }

    private Reply stubOrderStatus(Call call) {
        int ordersId = parseInt(call.vars.get(0), -1);
        int status = parseInt(call.param("orderStatus"), -1);
        if (status < 0) {
            return json(fail("orderStatus 参数错误"));
        }
        List<String> messageIds;
        try {
            messageIds = backend.changeOrderStatus(ordersId, status);
        } catch (IllegalArgumentException e) {
            return json(fail(e.getMessage()));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ordersId", ordersId);
        data.put("orderStatus", status);
        data.put("messageIds", messageIds);
        return json(ok(data));
    }

    private Reply stubLogout(Call call) {
        int told;
        try {
            told = backend.forceLogout(call.vars.get(0));
        } catch (IllegalArgumentException e) {
            return json(fail(e.getMessage()));
        }
        return json(ok(told));
    }

    // ---- helpers -------------------------------------------------------------------------

    static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 0);
        envelope.put("msg", "success");
        envelope.put("data", data);
        return envelope;
    }

    /** The error answer: code 1 + msg (BaseObserver toasts msg; the callers act only on code 0). */
    static Map<String, Object> fail(String msg) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", 1);
        envelope.put("msg", msg);
        envelope.put("data", null);
        return envelope;
    }

    Reply json(Map<String, Object> body) {
        return json(200, body);
    }

    Reply json(int status, Map<String, Object> body) {
        return new Reply(status, "application/json; charset=utf-8",
                gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static List<String> match(String[] pattern, String[] segments) {
        if (pattern.length != segments.length) {
            return null;
        }
        List<String> vars = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                if (segments[i].isEmpty()) {
                    return null;
                }
                vars.add(segments[i]);
            } else if (!pattern[i].equals(segments[i])) {
                return null;
            }
        }
        return vars;
    }

    /** Query parameters, plus a form-urlencoded or JSON body. */
    private static Map<String, String> params(HttpExchange exchange, String body) {
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.isEmpty()) {
            return params;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, params);
        } else if (type.startsWith("application/json")) {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) {
                JsonObject object = element.getAsJsonObject();
                for (String key : object.keySet()) {
                    JsonElement value = object.get(key);
                    if (!value.isJsonNull()) {
                        params.put(key, value.isJsonPrimitive() ? value.getAsString() : value.toString());
                    }
                }
            }
        }
        return params;
    }

    /** The parts of a multipart/form-data body: text fields into params, file parts into files. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart >= body.length) {
                return;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (name.find()) {
                if (headers.contains("filename=")) {
                    files.put(name.group(1), content);
                } else {
                    params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static boolean knownClient(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return false;
        }
        String decoded;
        try {
            decoded = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return false;
        }
        int colon = decoded.indexOf(':');
        return colon > 0 && decoded.substring(colon + 1).equals(CLIENTS.get(decoded.substring(0, colon)));
    }

    static boolean isMobile(String mobile) {
        return mobile != null && mobile.matches("1\\d{10}");
    }

    static int parseInt(String value, int def) {
        try {
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The host name the client used to reach this server (Host header), for links it follows. */
    String hostName(Call call) {
        String host = call.exchange.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            return "127.0.0.1";
        }
        if (host.startsWith("[")) {
            return host.substring(0, host.indexOf(']') + 1);
        }
        int colon = host.indexOf(':');
        return colon < 0 ? host : host.substring(0, colon);
    }

    String baseUrl(Call call) {
        return "http://" + hostName(call) + ":" + backend.getHttpPort() + "/";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }
}
