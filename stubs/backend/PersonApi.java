// Stand-in for the operator's back end, personal centre part (NOT the real service): the driver's
// profile (avatar, phone number), order history, wallet (balance, movements, top-ups,
// withdrawals), withdrawal accounts (WeChat / Alipay bindings, bank cards). Everything is
// computed from what earlier requests stored: the balance is what top-ups, payments and
// withdrawals left; a bank card is listed once its SMS check code was given back.
// There is no payment channel: a top-up order stays unpaid until the payment provider's
// notification, which only a test sends (POST /_stub/recharge/{orderNo}/paid).
// Part 2: the assessment of a period from the driver's finished orders (details
// driverPrice, score, complaint, distance in m, duration in s), the self-check from the driver's
// state, invitations (drivers who signed up through the driver's link, their first finished
// order earning the reward), the password change and the feedback kept.
package backend;

import java.nio.charset.StandardCharsets;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PersonApi {

    /** Kinds of money movement (TransactionRecordItemEntity.type: 1, 4, 6 are income). */
    static final int TOP_UP = 1;
    static final int WITHDRAWAL = 2;

    /** Withdrawal targets (trade/addWithdraw type; bank cards through user/withdrawCash). */
    static final int WECHAT = 0;
    static final int ALIPAY = 1;
    static final int BANK = 2;

    private static final class Movement {
        final int id;
        final long uid;
        final int type;
        final BigDecimal amount;
        final BigDecimal balanceAfter;
        final String title;
        final int payCode;
        final long createdAt;

        Movement(int id, long uid, int type, BigDecimal amount, BigDecimal balanceAfter, String title, int payCode) {
            this.id = id;
            this.uid = uid;
            this.type = type;
            this.amount = amount;
            this.balanceAfter = balanceAfter;
            this.title = title;
            this.payCode = payCode;
            this.createdAt = System.currentTimeMillis();
        }

        boolean income() {
            return type == 1 || type == 4 || type == 6;
        }
    }

    private static final class Recharge {
        final long uid;
        final BigDecimal amount;
        final int payCode;
        boolean paid;

        Recharge(long uid, BigDecimal amount, int payCode) {
            this.uid = uid;
            this.amount = amount;
            this.payCode = payCode;
        }
    }

    private static final class Withdrawal {
        final int id;
        final BigDecimal cashPrice;
        final int type;
        final long createdAt = System.currentTimeMillis();

        Withdrawal(int id, BigDecimal cashPrice, int type) {
            this.id = id;
            this.cashPrice = cashPrice;
            this.type = type;
        }
    }

    private static final class Card {
        int id;
        final String bankCard;
        final String bankCardType;
        final String city;
        final String lineNumber;
        final String mobile;
        final String name;
        long createdAt;

        Card(Map<String, String> p) {
            bankCard = p.get("bankCard");
            bankCardType = p.get("bankCardType");
            city = p.get("city");
            lineNumber = p.get("lineNumber");
            mobile = p.get("mobile");
            name = p.get("name");
        }
    }

    /** The banks (branches with their CNAPS number) the operator pays out to. */
    private static final String[][] BANKS = {
        {"ICBC", "102100099996", "中国工商银行北京分行"},
        {"ABC", "103100000026", "中国农业银行北京分行"},
        {"BOC", "104100000004", "中国银行北京分行"},
        {"CCB", "105100000017", "中国建设银行北京分行"},
        {"CCB", "105653000014", "中国建设银行重庆丰都支行"},
        {"CMB", "308584000013", "招商银行重庆分行"},
    };

    private final HttpApi api;
    private final StandInBackend backend;
    private final DriverStore store;
    private final List<Movement> movements = new ArrayList<>();
    private final Map<String, Recharge> recharges = new LinkedHashMap<>();
    private final Map<Long, List<Withdrawal>> withdrawals = new HashMap<>();
    private final Map<Long, Map<Integer, String>> accounts = new HashMap<>();
    private final Map<Long, List<Card>> cards = new HashMap<>();
    private final Map<Long, Card> pendingCards = new HashMap<>();
    private final Map<Long, byte[]> avatars = new HashMap<>();
    /** Who invited whom: invitee uid -> inviter uid (signed up through the inviter's link). */
    private final Map<Long, Long> inviters = new LinkedHashMap<>();
    private final List<Map<String, Object>> feedback = new ArrayList<>();
    private int nextId = 1;

    PersonApi(HttpApi api, StandInBackend backend) {
        this.api = api;
        this.backend = backend;
        this.store = backend.store();
        api.route("PUT", "user/modifyAvatar", HttpApi.TOKEN, this::modifyAvatar);
        api.route("GET", "avatar/*", HttpApi.NONE, this::avatar);
        api.route("GET", "user/changeMobile/sendCode", HttpApi.TOKEN, this::changeMobileCode);
        api.route("PUT", "user/changeMobile/*/*", HttpApi.TOKEN, this::changeMobile);
        api.route("GET", "order/driverOrderList", HttpApi.TOKEN, this::orderList);
        api.route("GET", "user/balance", HttpApi.TOKEN, this::balance);
        api.route("GET", "user/accountDetails", HttpApi.TOKEN, this::accountDetails);
        api.route("GET", "trade/recharge/list", HttpApi.TOKEN, this::rechargeList);
        api.route("POST", "trade/recharge/pay", HttpApi.TOKEN, this::rechargePay);
        api.route("GET", "user/isBindAccount", HttpApi.TOKEN, this::isBindAccount);
        api.route("POST", "user/bindAccount", HttpApi.TOKEN, this::bindAccount);
        api.route("PUT", "user/delBindAccount", HttpApi.TOKEN, this::unbindAccount);
        api.route("GET", "user/getAuthInfo", HttpApi.TOKEN, this::authInfo);
        api.route("POST", "trade/addWithdraw", HttpApi.TOKEN, this::addWithdraw);
        api.route("GET", "user/withdrawCash", HttpApi.TOKEN, this::withdrawCash);
        api.route("GET", "trade/takecash/withdrawList", HttpApi.TOKEN, this::withdrawList);
        api.route("GET", "user/bankCardLists/*", HttpApi.TOKEN, this::bankCards);
        api.route("DELETE", "user/bankCard/*/*", HttpApi.TOKEN, this::deleteBankCard);
        api.route("GET", "user/escroworangebankunionpay/page", HttpApi.TOKEN, this::banks);
        api.route("POST", "user/getCheckCode", HttpApi.TOKEN, this::cardCheckCode);
        api.route("POST", "user/checkMsgCode", HttpApi.TOKEN, this::checkCardCode);
        api.route("GET", "user/driver/driverAssessInfo", HttpApi.TOKEN, this::assessment);
        api.route("GET", "user/driver/passengersEvaluate", HttpApi.TOKEN, this::assessment);
        api.route("GET", "user/listenDetection", HttpApi.TOKEN, this::listenDetection);
        api.route("GET", "user/invitation/goInvitation", HttpApi.TOKEN, this::invitation);
        api.route("GET", "user/getInvitationNotice", HttpApi.TOKEN, this::invitationNotice);
        api.route("GET", "invite/*", HttpApi.NONE, this::invitePage);
        api.route("POST", "invite/*", HttpApi.NONE, this::inviteSignUp);
        api.route("GET", "invite/*/qr.png", HttpApi.NONE, this::inviteQrCode);
        api.route("PUT", "user/modifyPassword", HttpApi.TOKEN, this::modifyPassword);
        api.route("POST", "user/checkCode", HttpApi.TOKEN, this::checkCode);
        api.route("POST", "user/feedback", HttpApi.TOKEN, this::feedback);
        // test-only: the payment provider's notification that a top-up was paid
        api.route("POST", "_stub/recharge/*/paid", HttpApi.NONE, this::stubRechargePaid);
        api.route("GET", "_stub/feedback/*", HttpApi.NONE, this::stubFeedback);
    }

    // ---- profile ----------------------------------------------------------------

    private synchronized HttpApi.Reply modifyAvatar(HttpApi.Call call) {
        byte[] image = multipartFile(call, "avatar");
        if (image == null || image.length == 0) {
            return api.json(HttpApi.fail("请选择头像图片"));
        }
        avatars.put(call.driver.uid, image);
        call.driver.avatar = api.baseUrl(call) + "avatar/" + call.driver.uid + "-" + nextId++ + ".png";
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("avatar", call.driver.avatar);
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply avatar(HttpApi.Call call) {
        byte[] image = avatars.get((long) HttpApi.parseInt(call.vars.get(0).split("-")[0], -1));
        return image == null ? api.json(404, HttpApi.fail("头像不存在")) : new HttpApi.Reply(200, "image/png", image);
    }

    private HttpApi.Reply changeMobileCode(HttpApi.Call call) {
        String mobile = call.param("newMobile");
        if (!HttpApi.isMobile(mobile)) {
            return api.json(HttpApi.fail("手机号码格式不正确"));
        }
        if (store.driver(mobile) != null) {
            return api.json(HttpApi.fail("该手机号已注册"));
        }
        store.sendSmsCode(mobile);
        return api.json(HttpApi.ok(true));
    }

    private HttpApi.Reply changeMobile(HttpApi.Call call) {
        String code = call.vars.get(0);
        String mobile = call.vars.get(1);
        if (store.driver(mobile) != null) {
            return api.json(HttpApi.fail("该手机号已注册"));
        }
        if (!store.useSmsCode(mobile, code)) {
            return api.json(HttpApi.fail("验证码错误或已过期"));
        }
        store.changeMobile(call.driver, mobile);
        // the app saves this answer as a new login (LoginBaseViewModel's fields at top level)
        DriverStore.Token token = store.issueToken(call.driver);
        Map<String, Object> answer = HttpApi.ok(true);
        answer.put("access_token", token.accessToken);
        answer.put("token_type", token.tokenType);
        answer.put("user_id", call.driver.uid);
        answer.put("username", mobile);
        answer.put("realName", call.driver.realName);
        answer.put("avatar", call.driver.avatar);
        answer.put("businessType", call.driver.businessType);
        answer.put("thisServiceType", call.driver.thisServiceType);
        answer.put("expirationTime", call.driver.expirationTime);
        return api.json(answer);
    }

    // ---- order history --------------------------------------------------------------

    private HttpApi.Reply orderList(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        List<Object> records = new ArrayList<>();
        List<DriverStore.Order> taken = store.ordersOf(call.driver.uid);
        java.util.Collections.reverse(taken); // newest first
        for (DriverStore.Order order : taken) {
            if (order.serviceType != serviceType) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", order.ordersId);
            item.put("orderSn", order.orderSn);
            item.put("orderStatus", order.orderStatus);
            item.put("strokeStatus", order.strokeStatus);
            item.put("serviceType", order.serviceType);
            item.put("isAppointment", order.appointment ? 1 : 0);
            item.put("origin", order.details.getOrDefault("originAddress", ""));
            item.put("destination", order.details.getOrDefault("destinationAddress", ""));
            item.put("driverPrice", number(order.details.get("driverPrice")));
            item.put("payPrice", number(order.details.get("transactionPrice")));
            item.put("createdAt", time(order.createdAt));
            records.add(item);
        }
        return api.json(HttpApi.ok(page(records, HttpApi.parseInt(call.param("pageCode"), 1),
                HttpApi.parseInt(call.param("pageSize"), 10))));
    }

    // ---- wallet ------------------------------------------------------------------

    private synchronized HttpApi.Reply balance(HttpApi.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("balance", money(balanceOf(call.driver)));
        data.put("takeCash", money(balanceOf(call.driver)));
        return api.json(HttpApi.ok(data));
    }

    /** The movements of a month (date: its first second) and kind (type 1 income, 2 expense). */
    private synchronized HttpApi.Reply accountDetails(HttpApi.Call call) {
        String date = call.param("date");
        long from = Long.MIN_VALUE;
        long to = Long.MAX_VALUE;
        if (date != null) {
            Calendar month = Calendar.getInstance();
            month.setTimeInMillis(Long.parseLong(date) * 1000);
            from = month.getTimeInMillis();
            month.add(Calendar.MONTH, 1);
            to = month.getTimeInMillis();
        }
        int kind = HttpApi.parseInt(call.param("type"), 0);
        BigDecimal income = BigDecimal.ZERO;
        BigDecimal disburse = BigDecimal.ZERO;
        List<Object> records = new ArrayList<>();
        for (int i = movements.size() - 1; i >= 0; i--) {
            Movement m = movements.get(i);
            if (m.uid != call.driver.uid || m.createdAt < from || m.createdAt >= to) {
                continue;
            }
            if (m.income()) {
                income = income.add(m.amount);
            } else {
                disburse = disburse.add(m.amount);
            }
            if (kind == 1 && !m.income() || kind == 2 && m.income()) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", m.id);
            item.put("userId", m.uid);
            item.put("isDriver", 1);
            item.put("type", m.type);
            item.put("amount", money(m.amount));
            item.put("currentBalance", money(m.balanceAfter));
            item.put("title", m.title);
            item.put("details", m.title);
            item.put("payCode", m.payCode);
            item.put("state", 1);
            item.put("createdAt", time(m.createdAt));
            records.add(item);
        }
        Map<String, Object> data = page(records, HttpApi.parseInt(call.param("current"), 1),
                HttpApi.parseInt(call.param("size"), 10));
        // the same answer serves the wallet's list and the record page's totals with its page
        data.put("income", money(income));
        data.put("disburse", money(disburse));
        data.put("iPage", new LinkedHashMap<>(data));
        return api.json(HttpApi.ok(data));
    }

    private HttpApi.Reply rechargeList(HttpApi.Call call) {
        List<Object> gives = new ArrayList<>();
        int[][] offers = {{1, 100, 5}, {2, 200, 15}, {3, 500, 50}};
        for (int[] offer : offers) {
            Map<String, Object> give = new LinkedHashMap<>();
            give.put("id", offer[0]);
            give.put("maxRecharge", offer[1]);
            give.put("givePrice", offer[2]);
            give.put("discount", 0);
            give.put("status", 1);
            gives.add(give);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("announcement", "充值金额不少于20元，充值后可用于支付订单费用。");
        data.put("rechargeGive", gives);
        return api.json(HttpApi.ok(data));
    }

    /** A top-up order, to be paid through WeChat (payCode 1) or Alipay (2). */
    private synchronized HttpApi.Reply rechargePay(HttpApi.Call call) {
        if (HttpApi.parseInt(call.param("uid"), -1) != call.driver.uid) {
            return api.json(HttpApi.fail("只能为本人账户充值"));
        }
        BigDecimal amount = amount(call.param("rechargePrice"));
        if (amount == null) {
            return api.json(HttpApi.fail("充值金额错误"));
        }
        int payCode = HttpApi.parseInt(call.param("payCode"), 0);
        if (payCode != 1 && payCode != 2) {
            return api.json(HttpApi.fail("不支持的支付方式"));
        }
        String orderNo = "RC" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (nextId++);
        recharges.put(orderNo, new Recharge(call.driver.uid, amount, payCode));
        Map<String, Object> data = new LinkedHashMap<>();
        if (payCode == 1) {
            Map<String, Object> wx = new LinkedHashMap<>();
            wx.put("appid", "WX_APP_ID_PLACEHOLDER");
            wx.put("partnerid", "fengdu");
            wx.put("prepayid", orderNo);
            wx.put("packageX", "Sign=WXPay");
            wx.put("noncestr", Long.toHexString(orderNo.hashCode()));
            wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.put("sign", Integer.toHexString((orderNo + amount).hashCode()));
            data.put("wxCharge", wx);
            data.put("charge", null);
        } else {
            data.put("wxCharge", null);
            data.put("charge", "app_id=fengdu&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                    + "&total_amount=" + money(amount) + "&subject=余额充值");
        }
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply stubRechargePaid(HttpApi.Call call) {
        Recharge recharge = recharges.get(call.vars.get(0));
        if (recharge == null) {
            return api.json(HttpApi.fail("充值订单不存在"));
        }
        if (!recharge.paid) {
            recharge.paid = true;
            move(store.driverByUid(recharge.uid), TOP_UP, recharge.amount, "余额充值", recharge.payCode);
        }
        return api.json(HttpApi.ok(true));
    }

    /** A withdrawal to the bound WeChat (type 0) or Alipay (1) account. */
    private synchronized HttpApi.Reply addWithdraw(HttpApi.Call call) {
        int type = HttpApi.parseInt(call.param("type"), -1);
        if (type != WECHAT && type != ALIPAY) {
            return api.json(HttpApi.fail("提现方式错误"));
        }
        if (accountsOf(call.driver).get(type) == null) {
            return api.json(HttpApi.fail(type == WECHAT ? "请先绑定微信" : "请先绑定支付宝"));
        }
        return withdraw(call.driver, call.param("amount"), type);
    }

    /** A withdrawal to one of the driver's bank cards (takeCashAcctNo: its number). */
    private synchronized HttpApi.Reply withdrawCash(HttpApi.Call call) {
        String cardNo = call.param("takeCashAcctNo");
        if (findCard(call.driver, cardNo) == null) {
            return api.json(HttpApi.fail("请先绑定银行卡"));
        }
        return withdraw(call.driver, call.param("cashAmt"), BANK);
    }

    private HttpApi.Reply withdraw(DriverStore.Driver driver, String value, int type) {
        BigDecimal amount = amount(value);
        if (amount == null) {
            return api.json(HttpApi.fail("提现金额错误"));
        }
        if (amount.compareTo(balanceOf(driver)) > 0) {
            return api.json(HttpApi.fail("可提现金额不足"));
        }
        move(driver, WITHDRAWAL, amount, "余额提现", type);
        withdrawals.computeIfAbsent(driver.uid, k -> new ArrayList<>()).add(0, new Withdrawal(nextId++, amount, type));
        return api.json(HttpApi.ok(true));
    }

    private synchronized HttpApi.Reply withdrawList(HttpApi.Call call) {
        List<Object> records = new ArrayList<>();
        for (Withdrawal w : withdrawals.getOrDefault(call.driver.uid, new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", w.id);
            item.put("cashPrice", money(w.cashPrice));
            item.put("type", w.type);
            item.put("checkStatus", 0);
            item.put("createdAt", time(w.createdAt));
            records.add(item);
        }
        return api.json(HttpApi.ok(page(records, HttpApi.parseInt(call.param("current"), 1),
                HttpApi.parseInt(call.param("size"), 10))));
    }

    // ---- withdrawal accounts ---------------------------------------------------

    private synchronized HttpApi.Reply isBindAccount(HttpApi.Call call) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("wx", accountsOf(call.driver).get(WECHAT));
        data.put("ali", accountsOf(call.driver).get(ALIPAY));
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply bindAccount(HttpApi.Call call) {
        int type = HttpApi.parseInt(call.param("type"), -1);
        String openid = call.param("openid");
        if (type != WECHAT && type != ALIPAY) {
            return api.json(HttpApi.fail("绑定类型错误"));
        }
        if (openid == null || openid.isEmpty() || call.param("accessToken") == null) {
            return api.json(HttpApi.fail("授权信息不完整"));
        }
        accountsOf(call.driver).put(type, openid);
        return api.json(HttpApi.ok(true));
    }

    private synchronized HttpApi.Reply unbindAccount(HttpApi.Call call) {
        int type = HttpApi.parseInt(call.param("type"), -1);
        if (accountsOf(call.driver).remove(type) == null) {
            return api.json(HttpApi.fail("该账号未绑定"));
        }
        return api.json(HttpApi.ok(true));
    }

    /** The request string Alipay's AuthTask signs the driver in with. */
    private HttpApi.Reply authInfo(HttpApi.Call call) {
        return api.json(HttpApi.ok("apiname=com.alipay.account.auth&app_id=fengdu&app_name=mc&auth_type=AUTHACCOUNT"
                + "&biz_type=openservice&method=alipay.open.auth.sdk.code.get&pid=fengdu&product_id=APP_FAST_LOGIN"
                + "&scope=kuaijie&sign_type=RSA2&target_id=" + call.driver.uid + "-" + System.currentTimeMillis()));
    }

    private synchronized HttpApi.Reply bankCards(HttpApi.Call call) {
        if (HttpApi.parseInt(call.vars.get(0), -1) != call.driver.uid) {
            return api.json(HttpApi.fail("无权查看其他用户的银行卡"));
        }
        List<Object> records = new ArrayList<>();
        for (Card card : cards.getOrDefault(call.driver.uid, new ArrayList<>())) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", card.id);
            item.put("bankCard", card.bankCard);
            item.put("bankCardType", card.bankCardType);
            item.put("city", card.city);
            item.put("lineNumber", card.lineNumber);
            item.put("mobile", card.mobile);
            item.put("name", card.name);
            item.put("state", 1);
            item.put("createdAt", time(card.createdAt));
            item.put("updatedAt", time(card.createdAt));
            records.add(item);
        }
        return api.json(HttpApi.ok(page(records, HttpApi.parseInt(call.param("current"), 1), 10)));
    }

    private synchronized HttpApi.Reply deleteBankCard(HttpApi.Call call) {
        int id = HttpApi.parseInt(call.vars.get(0), -1);
        if (HttpApi.parseInt(call.vars.get(1), -1) != call.driver.uid
                || !cards.getOrDefault(call.driver.uid, new ArrayList<>()).removeIf(card -> card.id == id)) {
            return api.json(HttpApi.fail("银行卡不存在"));
        }
        return api.json(HttpApi.ok(true));
    }

    private HttpApi.Reply banks(HttpApi.Call call) {
        String name = call.param("detailName") == null ? "" : call.param("detailName").trim();
        List<Object> records = new ArrayList<>();
        for (int i = 0; i < BANKS.length; i++) {
            if (!BANKS[i][2].contains(name)) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", i + 1);
            item.put("abbreviation", BANKS[i][0]);
            item.put("cnapsBranchId", BANKS[i][1]);
            item.put("detailName", BANKS[i][2]);
            records.add(item);
        }
        return api.json(HttpApi.ok(page(records, 1, BANKS.length)));
    }

    /** A card to add: its check code goes by SMS to the phone the bank holds for it. */
    private synchronized HttpApi.Reply cardCheckCode(HttpApi.Call call) {
        if (HttpApi.parseInt(call.param("userId"), -1) != call.driver.uid) {
            return api.json(HttpApi.fail("只能为本人添加银行卡"));
        }
        Card card = new Card(call.params);
        if (card.bankCard == null || !card.bankCard.matches("\\d{12,19}")) {
            return api.json(HttpApi.fail("银行卡号格式不正确"));
        }
        if (!HttpApi.isMobile(card.mobile)) {
            return api.json(HttpApi.fail("预留手机号格式不正确"));
        }
        if (findCard(call.driver, card.bankCard) != null) {
            return api.json(HttpApi.fail("该银行卡已绑定"));
        }
        pendingCards.put(call.driver.uid, card);
        store.sendSmsCode(card.mobile, 6);
        return api.json(HttpApi.ok(true));
    }

    private synchronized HttpApi.Reply checkCardCode(HttpApi.Call call) {
        Card card = pendingCards.get(call.driver.uid);
        if (card == null || !card.bankCard.equals(call.param("bankCard"))) {
            return api.json(HttpApi.fail("请先获取验证码"));
        }
        if (!store.useSmsCode(card.mobile, call.param("checkCode"))) {
            return api.json(HttpApi.fail("验证码错误或已过期"));
        }
        pendingCards.remove(call.driver.uid);
        card.id = nextId++;
        card.createdAt = System.currentTimeMillis();
        cards.computeIfAbsent(call.driver.uid, k -> new ArrayList<>()).add(card);
        return api.json(HttpApi.ok(true));
    }

    // ---- assessment -----------------------------------------------------------------

    /**
     * The driver's finished orders of a service type from startTime to endTime (ms): totals, and
     * per hour of the day asked (dateType 1) or per day of the week / month asked.
     */
    private HttpApi.Reply assessment(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        long start = Long.parseLong(call.param("startTime"));
        long end = Long.parseLong(call.param("endTime"));
        long unit = HttpApi.parseInt(call.param("dateType"), 1) == 1 ? 3_600_000L : 86_400_000L;
        int buckets = (int) ((end - start) / unit) + 1;
        int[] orders = new int[buckets];
        double[] income = new double[buckets];
        double[] scores = new double[buckets];
        int[] rated = new int[buckets];
        int complaints = 0;
        double meters = 0;
        double seconds = 0;
        for (DriverStore.Order order : store.ordersOf(call.driver.uid)) {
            if (order.serviceType != serviceType || order.orderStatus != 3 || order.createdAt < start || order.createdAt > end) {
                continue;
            }
            int i = (int) ((order.createdAt - start) / unit);
            orders[i]++;
            income[i] += number(order.details.get("driverPrice"));
            if (order.details.containsKey("score")) {
                scores[i] += number(order.details.get("score"));
                rated[i]++;
            }
            complaints += order.details.containsKey("complaint") ? 1 : 0;
            meters += number(order.details.get("distance"));
            seconds += number(order.details.get("duration"));
        }
        List<Integer> everydayOrder = new ArrayList<>();
        List<Double> everydayIncome = new ArrayList<>();
        List<Double> everydayRank = new ArrayList<>();
        for (int i = 0; i < buckets; i++) {
            everydayOrder.add(orders[i]);
            everydayIncome.add(round(income[i], 2));
            everydayRank.add(rated[i] == 0 ? 0 : round(scores[i] / rated[i], 1));
        }
        int ratedAll = java.util.Arrays.stream(rated).sum();
        // a driver starts at the full score (5.0); the ratings of the period make it up
        double score = ratedAll == 0 ? 5.0 : round(java.util.Arrays.stream(scores).sum() / ratedAll, 1);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("rank", String.valueOf(score));
        data.put("orderNum", String.valueOf(java.util.Arrays.stream(orders).sum()));
        data.put("income", String.valueOf(round(java.util.Arrays.stream(income).sum(), 2)));
        data.put("complaiNum", String.valueOf(complaints));
        data.put("serviceMileage", String.valueOf(Math.round(meters)));
        data.put("servicePoints", String.valueOf(score));
        data.put("serviceTime", String.valueOf(round(seconds / 3600, 1)));
        data.put("everydayOrder", everydayOrder);
        data.put("everydayIncome", everydayIncome);
        data.put("everydayRank", everydayRank);
        return api.json(HttpApi.ok(data));
    }

    // ---- self-check -------------------------------------------------------------------

    /**
     * Can the driver receive orders: online with a position received (isDriver), no order of theirs
     * running (isOrder 0), their socket connected (isSocket), a car chosen (isStatus).
     */
    private HttpApi.Reply listenDetection(HttpApi.Call call) {
        DriverStore.Driver driver = call.driver;
        boolean running = false;
        for (DriverStore.Order order : store.ordersOf(driver.uid)) {
            running |= order.orderStatus != 3 && order.orderStatus < 8;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isDriver", driver.carStatus == 1 && !store.positions(driver.uid).isEmpty() ? 1 : 0);
        data.put("isOrder", running ? 1 : 0);
        data.put("isSocket", backend.socket().connectedDrivers().contains(driver.uid) ? 1 : 0);
        data.put("isStatus", driver.licensePlate == null || driver.licensePlate.isEmpty() ? 0 : 1);
        return api.json(HttpApi.ok(data));
    }

    // ---- invitations ------------------------------------------------------------------

    private static final double INVITATION_REWARD = 10;

    private HttpApi.Reply invitation(HttpApi.Call call) {
        String url = api.baseUrl(call) + "invite/" + call.driver.uid;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("title", "丰都出行邀您加入");
        data.put("qrCode", url + "/qr.png");
        data.put("content", call.driver.realName + "邀请您成为丰都出行司机，完成首单双方有奖");
        data.put("url", url);
        return api.json(HttpApi.ok(data));
    }

    /** Drivers who signed up through the driver's link, and those whose first order (of serviceType) is done. */
    private synchronized HttpApi.Reply invitationNotice(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), 0);
        List<Map<String, Object>> registered = new ArrayList<>();
        List<Map<String, Object>> rewarded = new ArrayList<>();
        for (Map.Entry<Long, Long> invite : inviters.entrySet()) {
            DriverStore.Driver invitee = store.driverByUid(invite.getKey());
            if (invite.getValue() != call.driver.uid || invitee == null) {
                continue;
            }
            String mobile = invitee.mobile.substring(0, 3) + "****" + invitee.mobile.substring(7);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("avatar", invitee.avatar);
            item.put("mobile", mobile);
            item.put("registerTime", time(invitee.createdAt));
            registered.add(item);
            for (DriverStore.Order order : store.ordersOf(invitee.uid)) {
                if (order.orderStatus == 3 && (serviceType == 0 || order.serviceType == serviceType)) {
                    Map<String, Object> reward = new LinkedHashMap<>();
                    reward.put("avatar", invitee.avatar);
                    reward.put("mobile", mobile);
                    reward.put("notice", "完成首单，奖励" + INVITATION_REWARD + "元");
                    reward.put("rewardTime", time(order.createdAt));
                    rewarded.add(reward);
                    break;
                }
            }
        }
        Map<String, Object> rule = new LinkedHashMap<>();
        rule.put("message", "好友通过您的邀请注册并完成首单，您可获得" + INVITATION_REWARD + "元奖励");
        rule.put("timeScope", "长期有效");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("invitationBonus", rewarded.size() * INVITATION_REWARD);
        data.put("invitationCouponNum", 0);
        data.put("mobileRegister", registered);
        data.put("mobileOrderSuccess", rewarded);
        data.put("rewardDetailList", java.util.Collections.singletonList(rule));
        data.put("registerNum", registered.size());
        data.put("rewardMode", "1");
        data.put("rewardPrice", INVITATION_REWARD);
        data.put("rewardSuccessNum", rewarded.size());
        data.put("rewardType", "1");
        return api.json(HttpApi.ok(data));
    }

    /** The invitation link's page: a sign-up form (phone number and the SMS code of user/code). */
    private HttpApi.Reply invitePage(HttpApi.Call call) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>丰都出行司机注册</title></head><body>"
                + "<form method=\"post\"><input name=\"mobile\"><input name=\"code\"><button>注册</button></form></body></html>";
        return new HttpApi.Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A new driver signs up through the link of the driver [uid]. */
    private synchronized HttpApi.Reply inviteSignUp(HttpApi.Call call) {
        DriverStore.Driver inviter = store.driverByUid(HttpApi.parseInt(call.vars.get(0), -1));
        String mobile = call.param("mobile");
        if (inviter == null || !HttpApi.isMobile(mobile)) {
            return api.json(HttpApi.fail("邀请链接或手机号码错误"));
        }
        if (store.driver(mobile) != null) {
            return api.json(HttpApi.fail("该手机号已注册"));
        }
        if (!store.useSmsCode(mobile, call.param("code"))) {
            return api.json(HttpApi.fail("验证码错误或已过期"));
        }
        inviters.put(store.registerIfAbsent(mobile).uid, inviter.uid);
        return api.json(HttpApi.ok(true));
    }

    /** The QR code of the invitation link. */
    private HttpApi.Reply inviteQrCode(HttpApi.Call call) {
        if (store.driverByUid(HttpApi.parseInt(call.vars.get(0), -1)) == null) {
            return api.json(404, HttpApi.fail("二维码不存在"));
        }
        return new HttpApi.Reply(200, "image/png", HomeApi.qrPng(api.baseUrl(call) + "invite/" + call.vars.get(0)));
    }

    // ---- password and feedback -------------------------------------------------

    /** A new password in place of the one the driver gives: the one that logs in from then on. */
    private HttpApi.Reply modifyPassword(HttpApi.Call call) {
        String password = call.param("newPassword");
        if (!store.passwordMatches(call.driver, call.param("password"))) {
            return api.json(HttpApi.fail(call.driver.hasPassword() ? "原密码错误" : "您还未设置密码，请使用忘记密码设置"));
        }
        if (password == null || password.length() < 6 || password.length() > 20 || password.contains(" ")) {
            return api.json(HttpApi.fail("密码须为6-20位字符，不能包含空格"));
        }
        store.setPassword(call.driver, password);
        return api.json(HttpApi.ok(true));
    }

    /** The SMS code sent to the driver's own phone (user/code), before a password reset. */
    private HttpApi.Reply checkCode(HttpApi.Call call) {
        if (!call.driver.mobile.equals(call.param("mobile")) || !store.useSmsCode(call.driver.mobile, call.param("code"))) {
            return api.json(HttpApi.fail("验证码错误或已过期"));
        }
        return api.json(HttpApi.ok(true));
    }

    private synchronized HttpApi.Reply feedback(HttpApi.Call call) {
        String title = call.param("title");
        String content = call.param("content");
        if (title == null || title.trim().isEmpty() || content == null || content.trim().isEmpty()) {
            return api.json(HttpApi.fail("请填写标题和内容"));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("id", nextId++);
        item.put("uid", call.driver.uid);
        item.put("feedbackType", HttpApi.parseInt(call.param("feedbackType"), 1));
        item.put("title", title);
        item.put("content", content);
        item.put("createdAt", time(System.currentTimeMillis()));
        feedback.add(item);
        return api.json(HttpApi.ok(item.get("id")));
    }

    /** The feedback the driver [uid] sent, oldest first (test-only read-back). */
    private synchronized HttpApi.Reply stubFeedback(HttpApi.Call call) {
        List<Map<String, Object>> sent = new ArrayList<>();
        for (Map<String, Object> item : feedback) {
            if (String.valueOf(item.get("uid")).equals(call.vars.get(0))) {
                sent.add(item);
            }
        }
        return api.json(HttpApi.ok(sent));
    }

    // ---- helpers -------------------------------------------------------------------------

    private static double number(String value) {
        try {
            return value == null ? 0 : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static double round(double value, int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }

    private Map<Integer, String> accountsOf(DriverStore.Driver driver) {
        return accounts.computeIfAbsent(driver.uid, k -> new HashMap<>());
    }

    private Card findCard(DriverStore.Driver driver, String bankCard) {
        for (Card card : cards.getOrDefault(driver.uid, new ArrayList<>())) {
            if (card.bankCard.equals(bankCard)) {
                return card;
            }
        }
        return null;
    }

    private BigDecimal balanceOf(DriverStore.Driver driver) {
        return BigDecimal.valueOf(driver.balance).setScale(2, RoundingMode.HALF_UP);
    }

    /** Books a movement and leaves the driver's balance (read by the other modules) where it ends. */
    private void move(DriverStore.Driver driver, int type, BigDecimal amount, String title, int payCode) {
        BigDecimal balance = type == TOP_UP ? balanceOf(driver).add(amount) : balanceOf(driver).subtract(amount);
        driver.balance = balance.doubleValue();
        movements.add(new Movement(nextId++, driver.uid, type, amount, balance, title, payCode));
    }

    /** A positive amount of money with at most two decimals, or null. */
    private static BigDecimal amount(String value) {
        try {
            BigDecimal amount = new BigDecimal(value.trim());
            return amount.signum() > 0 && amount.scale() <= 2 ? amount : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    /** A MyBatis-Plus page (BaseListEntity) of the records. */
    private static Map<String, Object> page(List<Object> all, int current, int size) {
        int from = Math.max(0, (current - 1) * size);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (all.size() + size - 1) / size);
        page.put("searchCount", true);
        page.put("hitCount", false);
        page.put("orders", new ArrayList<>());
        return page;
    }

    /** The bytes of the multipart form field [name]. */
    private static byte[] multipartFile(HttpApi.Call call, String name) {
        String type = String.valueOf(call.exchange.getRequestHeaders().getFirst("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String body = new String(call.body, StandardCharsets.ISO_8859_1);
        String delimiter = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                continue;
            }
            String content = part.substring(headerEnd + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
