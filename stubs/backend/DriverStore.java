// Stand-in for the operator's back end (NOT the real Fengdu dispatch service): the in-memory
// state it computes from the app's requests - drivers keyed by phone, SMS codes, OAuth tokens,
// login logs, position uploads and the orders passengers would create. Nothing is persisted.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DriverStore {

    /** The only tenant this stand-in serves (the app hard-codes 33). */
    public static final int TENANT_ID = 33;
    /** Lifetime of an access token, seconds. */
    public static final int TOKEN_SECONDS = 12 * 3600;
    /** An SMS code verifies for this long after it was sent. */
    public static final long SMS_CODE_MILLIS = 5 * 60 * 1000L;

    public static final class Driver {
        public final long uid;
        public String mobile;
        public final long createdAt;
        String salt;
        String passwordHash;
        public String realName = "";
        public String nickname;
        public String avatar = "";
        /** CSV of the service types the driver may serve (2 special car, 5 taxi, ...). */
        public String businessType = "2";
        public int thisServiceType = 2;
        public int certifyStatus;
        public int carStatus;
        public double balance;
        public int flowNum;
        public int orderType;
        public String licensePlate;
        public String drivingLicenseNumber;
        public long expirationTime;

        Driver(long uid, String mobile) {
            this.uid = uid;
            this.mobile = mobile;
            this.createdAt = System.currentTimeMillis();
            this.nickname = "司机" + mobile.substring(mobile.length() - 4);
        }

        public boolean hasPassword() {
            return passwordHash != null;
        }

        public boolean serves(int serviceType) {
            for (String type : businessType.split(",")) {
                if (type.trim().equals(String.valueOf(serviceType))) {
                    return true;
                }
            }
            return false;
        }
    }

    public static final class Token {
        public final String accessToken;
        public final String refreshToken;
        public final String tokenType = "bearer";
        public final long uid;
        public final long expiresAt;

        Token(String accessToken, String refreshToken, long uid, long expiresAt) {
            this.accessToken = accessToken;
            this.refreshToken = refreshToken;
            this.uid = uid;
            this.expiresAt = expiresAt;
        }

        public int expiresIn() {
            return (int) Math.max(0, (expiresAt - System.currentTimeMillis()) / 1000);
        }
    }

    public static final class LoginLog {
        public final long id;
        public final long uid;
        public final long time;
        public final Map<String, String> params;

        LoginLog(long id, long uid, Map<String, String> params) {
            this.id = id;
            this.uid = uid;
            this.time = System.currentTimeMillis();
            this.params = params;
        }
    }

    public static final class Position {
        public final long uid;
        public final double lat;
        public final double lon;
        public final int serviceType;
        public final int bizStatus;
        public final String orderId;
        public final long positionTime;
        public final long receivedAt;

        Position(long uid, double lat, double lon, int serviceType, int bizStatus, String orderId, long positionTime) {
            this.uid = uid;
            this.lat = lat;
            this.lon = lon;
            this.serviceType = serviceType;
            this.bizStatus = bizStatus;
            this.orderId = orderId;
            this.positionTime = positionTime;
            this.receivedAt = System.currentTimeMillis();
        }
    }

    public static final class Order {
        public final int ordersId;
        public final String orderSn;
        public final int serviceType;
        public final boolean appointment;
        public final Map<String, String> details;
        public final long createdAt;
        /** Drivers the order was pushed to. */
        public final Set<Long> pushedTo = Collections.synchronizedSet(new LinkedHashSet<Long>());
        public volatile int orderStatus = 1;
        /** The driver who took the order (0: none yet) and the trip's stroke status. */
        public volatile long driverUid;
        public volatile int strokeStatus;

        Order(int ordersId, String orderSn, int serviceType, boolean appointment, Map<String, String> details) {
            this.ordersId = ordersId;
            this.orderSn = orderSn;
            this.serviceType = serviceType;
            this.appointment = appointment;
            this.details = details;
            this.createdAt = System.currentTimeMillis();
        }
    }

    private static final class SmsCode {
        final String code;
        final long sentAt;

        SmsCode(String code, long sentAt) {
            this.code = code;
            this.sentAt = sentAt;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Driver> drivers = new LinkedHashMap<>();
    private final Map<String, SmsCode> smsCodes = new HashMap<>();
    private final Map<String, SmsCode> lastSent = new HashMap<>();
    private final Map<String, Token> tokens = new HashMap<>();
    private final Set<String> revoked = new HashSet<>();
    private final List<LoginLog> loginLogs = new ArrayList<>();
    private final Map<Long, List<Position>> positions = new HashMap<>();
    private final Map<Integer, Order> orders = new LinkedHashMap<>();
    private long nextUid = 1001;
    private long nextLogId = 1;
    private int nextOrderId = 5001;

    // ---- drivers -------------------------------------------------------------------------

    public synchronized Driver driver(String mobile) {
        return drivers.get(mobile);
    }

    public synchronized Driver driverByUid(long uid) {
        for (Driver driver : drivers.values()) {
            if (driver.uid == uid) {
                return driver;
            }
        }
        return null;
    }

    /** A phone that verified an SMS code becomes a driver account (the operator's sign-up). */
    public synchronized Driver registerIfAbsent(String mobile) {
        Driver driver = drivers.get(mobile);
        if (driver == null) {
            driver = new Driver(nextUid++, mobile);
            drivers.put(mobile, driver);
        }
        return driver;
    }

    public synchronized void setPassword(Driver driver, String password) {
        driver.salt = Long.toHexString(random.nextLong());
        driver.passwordHash = hash(driver.salt, password);
    }

    public synchronized boolean passwordMatches(Driver driver, String password) {
        return driver.passwordHash != null && password != null
                && driver.passwordHash.equals(hash(driver.salt, password));
    }

    // ---- SMS codes ---------------------------------------------------------------------

    /** Generates and keeps a 4-digit code for the phone; a new code replaces the previous one. */
    public synchronized String sendSmsCode(String mobile) {
        return sendSmsCode(mobile, 4);
    }

    /** A check code of [digits] digits (banks send six) by SMS to the phone. */
    public synchronized String sendSmsCode(String mobile, int digits) {
        String code = String.format("%0" + digits + "d", random.nextInt((int) Math.pow(10, digits)));
        SmsCode sms = new SmsCode(code, System.currentTimeMillis());
        smsCodes.put(mobile, sms);
        lastSent.put(mobile, sms);
        return code;
    }

    /** The last code sent to the phone (what the driver would read on the handset), or null. */
    public synchronized String lastSmsCode(String mobile) {
        SmsCode sms = lastSent.get(mobile);
        return sms == null ? null : sms.code;
    }

    /** True if the code is the one sent to the phone and still fresh; a matching code is used up. */
    public synchronized boolean useSmsCode(String mobile, String code) {
        SmsCode sms = smsCodes.get(mobile);
        if (sms == null || code == null || !sms.code.equals(code)) {
            return false;
        }
        smsCodes.remove(mobile);
        return System.currentTimeMillis() - sms.sentAt <= SMS_CODE_MILLIS;
    }

    // ---- tokens ------------------------------------------------------------------------

    public synchronized Token issueToken(Driver driver) {
        Token token = new Token(randomHex(), randomHex(), driver.uid,
                System.currentTimeMillis() + TOKEN_SECONDS * 1000L);
        tokens.put(token.accessToken, token);
        return token;
    }

    /** The driver an "Authorization: <token_type> <access_token>" value belongs to, or null. */
    public synchronized Driver driverForAuthorization(String authorization) {
        if (authorization == null) {
            return null;
        }
        String[] parts = authorization.trim().split("\\s+");
        if (parts.length != 2) {
            return null;
        }
        Token token = tokens.get(parts[1]);
        if (token == null || !token.tokenType.equalsIgnoreCase(parts[0])) {
            return null;
        }
        if (token.expiresAt < System.currentTimeMillis()) {
            tokens.remove(token.accessToken);
            return null;
        }
        return driverByUid(token.uid);
    }

    /** Whether the access token of this "Authorization" value was revoked (a forced logout). */
    public synchronized boolean isRevoked(String authorization) {
        return authorization != null && revoked.contains(authorization.trim().replaceAll("^\\S+\\s+", ""));
    }

    /** Invalidates every token of the driver; returns how many there were. */
    public synchronized int revokeTokens(long uid) {
        int count = 0;
        for (Iterator<Token> it = tokens.values().iterator(); it.hasNext(); ) {
            Token token = it.next();
            if (token.uid == uid) {
                revoked.add(token.accessToken);
                it.remove();
                count++;
            }
        }
        return count;
    }

    // ---- login logs and positions ------------------------------------------------------

    public synchronized LoginLog addLoginLog(long uid, Map<String, String> params) {
        LoginLog log = new LoginLog(nextLogId++, uid, new LinkedHashMap<>(params));
        loginLogs.add(log);
        return log;
    }

    public synchronized List<LoginLog> loginLogs(long uid) {
        List<LoginLog> result = new ArrayList<>();
        for (LoginLog log : loginLogs) {
            if (log.uid == uid) {
                result.add(log);
            }
        }
        return result;
    }

    public synchronized void addPosition(Position position) {
        List<Position> list = positions.get(position.uid);
        if (list == null) {
            list = new ArrayList<>();
            positions.put(position.uid, list);
        }
        list.add(position);
    }

    public synchronized List<Position> positions(long uid) {
        List<Position> list = positions.get(uid);
        return list == null ? new ArrayList<Position>() : new ArrayList<>(list);
    }

    // ---- orders ------------------------------------------------------------------------

    public synchronized Order addOrder(int serviceType, boolean appointment, Map<String, String> details) {
        int id = nextOrderId++;
        String sn = "FD" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", id);
        Order order = new Order(id, sn, serviceType, appointment, new LinkedHashMap<>(details));
        orders.put(id, order);
        return order;
    }

    public synchronized Order order(int ordersId) {
        return orders.get(ordersId);
    }

    /** Every order, oldest first. */
    public synchronized List<Order> orders() {
        return new ArrayList<>(orders.values());
    }

    /** The orders the driver took, oldest first. */
    public synchronized List<Order> ordersOf(long uid) {
        List<Order> list = new ArrayList<>();
        for (Order order : orders.values()) {
            if (order.driverUid == uid) {
                list.add(order);
            }
        }
        return list;
    }

    /** The driver's account moves to a new phone number. */
    public synchronized void changeMobile(Driver driver, String newMobile) {
        drivers.remove(driver.mobile);
        driver.mobile = newMobile;
        drivers.put(newMobile, driver);
    }

    // ---- helpers -----------------------------------------------------------------------

    private String randomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] out = digest.digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : out) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
