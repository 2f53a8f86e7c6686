// Stand-in for the operator's back end (NOT the real Fengdu service): the certification calls of
// app/net/api/ApiService.kt (the certification steps and the photo upload). What a step submits is kept per driver
// and service type, and is what re-entry (user/getCertify), the review page (user/certifyDetails)
// and home's check (user/certify-info) answer; a document is under review (2) once submitted and
// its review (1 passed, 3 failed) is set only by the test-only call POST /_stub/certify/{id}/review;
// a saved car's (2 passed, 3 failed, with its reason) only by POST /_stub/car/{carId}/review.
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CertApi {

    /** One certification: a driver's documents for one service type, and their review state. */
    static final class Certify {
        final int certifyId;
        final long uid;
        final int serviceType;
        final Map<String, String> one = new LinkedHashMap<>();
        final Map<String, String> two = new LinkedHashMap<>();
        final Map<String, String> taxi = new LinkedHashMap<>();
        /** 0 nothing submitted, 2 under review, 1 passed, 3 failed. */
        int driving;
        int travel;
        int manage;
        int job;
        int coDriver;
        int jobType;

        Certify(int certifyId, long uid, int serviceType) {
            this.certifyId = certifyId;
            this.uid = uid;
            this.serviceType = serviceType;
        }
    }

    /** A car of the personal centre's car list. */
    static final class Car {
        final int carId;
        final long uid;
        final Map<String, String> fields;
        int state = 2;
        String reason = "";

        Car(int carId, long uid, Map<String, String> fields) {
            this.carId = carId;
            this.uid = uid;
            this.fields = fields;
        }
    }

    private static final String[][] BRANDS = {
            {"A", "奥迪", "A6L:黑色,白色,银色", "Q5L:黑色,白色"},
            {"B", "本田", "雅阁:白色,黑色,红色", "思域:白色,蓝色"},
            {"B", "比亚迪", "秦:白色,蓝色", "汉:黑色,白色,红色"},
            {"D", "大众", "帕萨特:黑色,白色,银色", "朗逸:白色,灰色"},
            {"F", "丰田", "凯美瑞:白色,黑色", "卡罗拉:白色,银色"},
    };
    private static final Map<String, String> CITY_CODES = new LinkedHashMap<>();
    private static final Map<String, List<String>> CERTIFY_CITIES = new LinkedHashMap<>();

    static {
        CITY_CODES.put("北京市", "110100");
        CITY_CODES.put("上海市", "310100");
        CITY_CODES.put("广州市", "440100");
        CITY_CODES.put("深圳市", "440300");
        CITY_CODES.put("杭州市", "330100");
        CITY_CODES.put("成都市", "510100");
        CERTIFY_CITIES.put("北京市", Arrays.asList("北京市"));
        CERTIFY_CITIES.put("上海市", Arrays.asList("上海市"));
        CERTIFY_CITIES.put("广东省", Arrays.asList("广州市", "深圳市"));
        CERTIFY_CITIES.put("浙江省", Arrays.asList("杭州市"));
        CERTIFY_CITIES.put("四川省", Arrays.asList("成都市"));
    }

    private final HttpApi api;
    private final DriverStore store;
    private final Map<String, byte[]> photos = new LinkedHashMap<>();
    private final Map<Integer, Certify> certifies = new LinkedHashMap<>();
    private final Map<Integer, Car> cars = new LinkedHashMap<>();
    /** The car each driver chose to drive, by uid. */
    private final Map<Long, Integer> chosen = new LinkedHashMap<>();
    /** Orders of the joining package waiting for WeChat / Alipay, by their number. */
    private final Map<String, Certify> payOrders = new LinkedHashMap<>();
    private int nextCertifyId = 301;
    private int nextCarId = 801;
    private int nextPhoto = 1;

    CertApi(HttpApi api, StandInBackend backend) {
        this.api = api;
        this.store = backend.store();
        api.route("POST", "user/photoOss", HttpApi.TOKEN, this::uploadPhoto);
        api.route("GET", "oss/*", HttpApi.NONE, this::photo);
        api.route("GET", "user/city/getCertifyCity/*", HttpApi.TOKEN, this::certifyCities);
        api.route("GET", "user/city/code", HttpApi.TOKEN, this::cityCode);
        api.route("POST", "user/certify-one", HttpApi.TOKEN, this::certifyOne);
        api.route("POST", "user/certify-two", HttpApi.TOKEN, this::certifyTwo);
        api.route("POST", "user/certify-three", HttpApi.TOKEN, this::certifyThree);
        api.route("POST", "user/taxi-three", HttpApi.TOKEN, this::taxiThree);
        api.route("GET", "user/getCertify/*", HttpApi.TOKEN, this::getCertify);
        api.route("GET", "user/certify-info/*", HttpApi.TOKEN, this::certifyInfo);
        api.route("GET", "user/certifyDetails/*", HttpApi.TOKEN, this::certifyDetails);
        api.route("GET", "user/vehicleModel/modelList", HttpApi.TOKEN, this::brands);
        api.route("GET", "user/vehicleModel/car", HttpApi.TOKEN, this::models);
        api.route("GET", "user/driverJoin/list", HttpApi.TOKEN, this::joinList);
        api.route("POST", "trade/certify-pay", HttpApi.TOKEN, this::certifyPay);
        api.route("POST", "user/car/save", HttpApi.TOKEN, this::saveCar);
        api.route("GET", "user/car/myCarList", HttpApi.TOKEN, this::myCars);
        api.route("GET", "user/car/*", HttpApi.TOKEN, this::car);
        api.route("PUT", "user/car/chooseCar/*", HttpApi.TOKEN, this::chooseCar);
        api.route("DELETE", "user/deleteCar/*", HttpApi.TOKEN, this::deleteCar);
        api.route("POST", "_stub/certify/*/review", HttpApi.NONE, this::stubReview);
        api.route("POST", "_stub/car/*/review", HttpApi.NONE, this::stubCarReview);
    }

    // ---- photos --------------------------------------------------------------------------

    private synchronized HttpApi.Reply uploadPhoto(HttpApi.Call call) {
        byte[] file = call.files.get("file");
        if (file == null || file.length == 0) {
            return api.json(HttpApi.fail("请选择要上传的图片"));
        }
        String name = "cert-" + call.driver.uid + "-" + nextPhoto++ + ".jpg";
        photos.put(name, file);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("img", name);
        data.put("url", photoUrl(call, name));
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply photo(HttpApi.Call call) {
        byte[] file = photos.get(call.vars.get(0));
        return file == null ? api.json(404, HttpApi.fail("图片不存在")) : new HttpApi.Reply(200, "image/jpeg", file);
    }

    private String photoUrl(HttpApi.Call call, String name) {
        return name == null || name.isEmpty() ? "" : api.baseUrl(call) + "oss/" + name;
    }

    /** The named fields must each hold a photo uploaded before. */
    private synchronized String missingPhoto(Map<String, String> params, String... fields) {
        for (String field : fields) {
            if (!photos.containsKey(String.valueOf(params.get(field)))) {
                return field;
            }
        }
        return null;
    }

    // ---- steps ---------------------------------------------------------------------------

    private HttpApi.Reply certifyCities(HttpApi.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : CERTIFY_CITIES.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("province", entry.getKey());
            List<Map<String, Object>> cities = new ArrayList<>();
            for (String city : entry.getValue()) {
                Map<String, Object> name = new LinkedHashMap<>();
                name.put("cityName", city);
                cities.add(name);
            }
            item.put("cityNameList", cities);
            list.add(item);
        }
        return api.json(HttpApi.ok(list));
    }

    private HttpApi.Reply cityCode(HttpApi.Call call) {
        String name = String.valueOf(call.param("name"));
        String code = CITY_CODES.get(name.endsWith("市") ? name : name + "市");
        if (code == null) {
            return api.json(HttpApi.fail("该城市暂未开通: " + name));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cityName", name);
        data.put("cityCode", code);
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply certifyOne(HttpApi.Call call) {
        Map<String, String> p = call.params;
        if (!String.valueOf(call.driver.uid).equals(p.get("uid"))) {
            return api.json(HttpApi.fail("只能提交本人的认证资料"));
        }
        if (isBlank(p.get("realName"))) {
            return api.json(HttpApi.fail("请填写真实姓名"));
        }
        if (!isIdNumber(p.get("drivingLicenseNumber"))) {
            return api.json(HttpApi.fail("驾驶证号格式不正确"));
        }
        String missing = missingPhoto(p, "drivingLicensePhoto", "drivingLicenseDeputy", "identityCardFront", "identityCardBack");
        if (missing != null) {
            return api.json(HttpApi.fail("请上传证件照片: " + missing));
        }
        int serviceType = HttpApi.parseInt(p.get("serviceType"), call.driver.thisServiceType);
        Certify certify = certifyOf(call.driver.uid, serviceType);
        certify.one.putAll(p);
        certify.driving = 2;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("certify_id", certify.certifyId);
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply certifyTwo(HttpApi.Call call) {
        Map<String, String> p = call.params;
        Certify certify = ownCertify(call, p.get("certifyId"));
        if (certify == null) {
            return api.json(HttpApi.fail("请先完成第一步认证"));
        }
        String problem = vehicleProblem(p, "carPhotoOne", "carPhotoTwo");
        if (problem != null) {
            return api.json(HttpApi.fail(problem));
        }
        certify.two.putAll(p);
        certify.travel = 2;
        certify.coDriver = "1".equals(p.get("coDriver")) ? 2 : 0;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("certifyId", certify.certifyId);
        return api.json(HttpApi.ok(data));
    }

    /** What is wrong with a submitted vehicle (plate, brand, dates, photos), or null. */
    private String vehicleProblem(Map<String, String> p, String bodyOne, String bodyTwo) {
        if (!isPlate(p.get("licencePlate"))) {
            return "车牌号格式不正确";
        }
        if (isBlank(p.get("ownerName")) || isBlank(p.get("vehicleBrand"))) {
            return "请填写车辆所有人和品牌型号";
        }
        if (HttpApi.parseInt(p.get("vehicleRegistrationDate"), 0) <= 0) {
            return "请选择注册日期";
        }
        String missing = missingPhoto(p, "drivingPermitPhoto", "drivingPermitDeputyPage", bodyOne, bodyTwo);
        return missing == null ? null : "请上传车辆照片: " + missing;
    }

    private synchronized HttpApi.Reply certifyThree(HttpApi.Call call) {
        Certify certify = ownCertify(call, call.param("certifyId"));
        if (certify == null) {
            return api.json(HttpApi.fail("认证信息不存在"));
        }
        int jobType = HttpApi.parseInt(call.param("jobType"), 0);
        if (jobType < 1 || jobType > 3) {
            return api.json(HttpApi.fail("请选择平台"));
        }
        certify.jobType = jobType;
        // platform 2 joins through a paid package: under review once it is paid
        certify.manage = jobType == 2 ? 0 : 2;
        return api.json(HttpApi.ok(new LinkedHashMap<String, Object>()));
    }

    private synchronized HttpApi.Reply taxiThree(HttpApi.Call call) {
        Map<String, String> p = call.params;
        Certify certify = ownCertify(call, p.get("certifyId"));
        if (certify == null) {
            return api.json(HttpApi.fail("请先完成第一步认证"));
        }
        if (isBlank(p.get("taxiCompany")) || isBlank(p.get("jobNumber")) || isBlank(p.get("licensePlateArea"))) {
            return api.json(HttpApi.fail("请填写出租车企业、上岗证号和车牌所属地区"));
        }
        String missing = missingPhoto(p, "taxiPhotoSupervise", "taxiPhotoWork");
        if (missing != null) {
            return api.json(HttpApi.fail("请上传证件照片: " + missing));
        }
        certify.taxi.putAll(p);
        certify.job = 2;
        return api.json(HttpApi.ok(null));
    }

    private synchronized HttpApi.Reply getCertify(HttpApi.Call call) {
        Certify c = ownCertify(call, call.vars.get(0));
        if (c == null) {
            return api.json(HttpApi.fail("认证信息不存在"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (!c.one.isEmpty()) {
            Map<String, Object> one = new LinkedHashMap<>(c.one);
            one.put("tenantId", DriverStore.TENANT_ID);
            one.put("receiveDate", longOf(c.one.get("receiveDate")));
            for (String photo : new String[]{"drivingLicensePhoto", "drivingLicenseDeputy", "identityCardFront", "identityCardBack"}) {
                one.put(photo + "Url", photoUrl(call, c.one.get(photo)));
            }
            data.put("specialCertifyOneVO", one);
        }
        if (!c.two.isEmpty()) {
            Map<String, Object> two = new LinkedHashMap<>(c.two);
            two.put("certifyId", c.certifyId);
            two.put("seatsNum", HttpApi.parseInt(c.two.get("seatsNum"), 0));
            two.put("coDriver", HttpApi.parseInt(c.two.get("coDriver"), 0));
            two.put("vehicleRegistrationDate", longOf(c.two.get("vehicleRegistrationDate")));
            two.put("coDriverReceiveDate", longOf(c.two.get("coDriverReceiveDate")));
            for (String photo : new String[]{"drivingPermitPhoto", "commercialPolicyPhoto", "driverQualificationCertificate",
                    "vehicleOperatingLicense", "drivingPermitDeputyPage", "carPhotoOne", "carPhotoTwo",
                    "coDrivingLicensePhoto", "coDrivingLicenseDeputy"}) {
                two.put(photo + "Url", photoUrl(call, c.two.get(photo)));
            }
            data.put("specialCertifyTwoVO", two);
        }
        if (!c.taxi.isEmpty()) {
            Map<String, Object> taxi = new LinkedHashMap<>(c.taxi);
            taxi.put("taxiPhotoSuperviseUrl", photoUrl(call, c.taxi.get("taxiPhotoSupervise")));
            taxi.put("taxiPhotoWorkUrl", photoUrl(call, c.taxi.get("taxiPhotoWork")));
            data.put("taxiThreeVO", taxi);
        }
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply certifyInfo(HttpApi.Call call) {
        if (!String.valueOf(call.driver.uid).equals(call.vars.get(0))) {
            return api.json(HttpApi.fail("无权查看其他用户的认证"));
        }
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        Certify c = find(call.driver.uid, serviceType);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("certifyId", c == null ? 0 : c.certifyId);
        data.put("driving", c == null ? 0 : c.driving);
        data.put("travel", c == null ? 0 : c.travel);
        data.put("manage", c == null ? 0 : c.manage);
        data.put("job", c == null ? 0 : c.job);
        data.put("drivingLicenseNumber", c == null ? null : c.one.get("drivingLicenseNumber"));
        data.put("licencePlate", c == null ? null : c.two.get("licencePlate"));
        return api.json(HttpApi.ok(data));
    }

    private synchronized HttpApi.Reply certifyDetails(HttpApi.Call call) {
        Certify c = ownCertify(call, call.vars.get(0));
        if (c == null) {
            return api.json(HttpApi.fail("认证信息不存在"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        // the review page reads 0 under review, 1 passed, 2 failed; a car without a co-driver has nothing to fail
        data.put("state", reviewState(overall(c)));
        data.put("drivingState", reviewState(c.driving));
        data.put("travelState", reviewState(c.travel));
        data.put("taxiState", reviewState(c.job));
        data.put("coDriverState", c.coDriver == 0 ? 1 : reviewState(c.coDriver));
        data.put("realName", c.one.get("realName"));
        data.put("mobile", call.driver.mobile);
        data.put("identityCard", c.one.get("drivingLicenseNumber"));
        data.put("drivingLicenseNumber", c.one.get("drivingLicenseNumber"));
        data.put("receiveDate", longOf(c.one.get("receiveDate")));
        data.put("cityName", c.one.get("cityName"));
        data.put("licencePlate", c.two.get("licencePlate"));
        data.put("ownerName", c.two.get("ownerName"));
        data.put("vehicleBrand", join(c.two.get("vehicleBrand"), c.two.get("vehicleModel"), c.two.get("vehicleColor")));
        data.put("emissions", c.two.get("emissions"));
        data.put("engineNumber", c.two.get("engineNumber"));
        data.put("vehicleIdentificationNumber", c.two.get("vehicleIdentificationNumber"));
        data.put("coDriverName", c.two.get("coDriverName"));
        data.put("coDriverMobile", c.two.get("coDriverMobile"));
        data.put("coDrivingLicenseNumber", c.two.get("coDrivingLicenseNumber"));
        data.put("coDriverReceiveDate", longOf(c.two.get("coDriverReceiveDate")));
        data.put("taxiCompany", c.taxi.get("taxiCompany"));
        data.put("taxiJobNumber", c.taxi.get("jobNumber"));
        data.put("taxiPlateArea", c.taxi.get("licensePlateArea"));
        return api.json(HttpApi.ok(data));
    }

    private static int reviewState(int state) {
        return state == 1 ? 1 : state == 3 ? 2 : 0;
    }

    /** The certification as a whole: 1 when every document passed, 3 when one failed, else 2. */
    private static int overall(Certify c) {
        int[] states = c.serviceType == 5 ? new int[]{c.driving, c.travel, c.job}
                : c.serviceType == 4 ? new int[]{c.driving} : new int[]{c.driving, c.travel, c.manage};
        boolean passed = true;
        for (int state : states) {
            if (state == 3) {
                return 3;
            }
            passed &= state == 1;
        }
        return passed ? 1 : 2;
    }

    // ---- vehicles ------------------------------------------------------------------------

    private HttpApi.Reply brands(HttpApi.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] brand : BRANDS) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", brand[1]);
            item.put("letter", brand[0]);
            item.put("img", "");
            list.add(item);
        }
        return api.json(HttpApi.ok(list));
    }

    private HttpApi.Reply models(HttpApi.Call call) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] brand : BRANDS) {
            if (!brand[1].equals(call.param("name"))) {
                continue;
            }
            for (int i = 2; i < brand.length; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", brand[i].substring(0, brand[i].indexOf(':')));
                item.put("color", brand[i].substring(brand[i].indexOf(':') + 1));
                list.add(item);
            }
        }
        return api.json(HttpApi.ok(list));
    }

    private synchronized HttpApi.Reply saveCar(HttpApi.Call call) {
        Map<String, String> p = call.params;
        String problem = vehicleProblem(p, "carBodyOne", "carBodyTwo");
        if (problem != null) {
            return api.json(HttpApi.fail(problem));
        }
        Car car = carWithPlate(call.driver.uid, p.get("licencePlate"));
        if (car == null) {
            car = new Car(nextCarId++, call.driver.uid, new LinkedHashMap<>(p));
            cars.put(car.carId, car);
        } else { // the car edited: its details replaced
            car.fields.clear();
            car.fields.putAll(p);
        }
        return api.json(HttpApi.ok(car.carId));
    }

    /** The cars the driver saved (the personal centre's car list reads them). */
    private synchronized HttpApi.Reply myCars(HttpApi.Call call) {
        int serviceType = HttpApi.parseInt(call.param("serviceType"), call.driver.thisServiceType);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Car car : cars.values()) {
            if (car.uid != call.driver.uid || HttpApi.parseInt(car.fields.get("serviceType"), 2) != serviceType) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("carId", car.carId);
            item.put("carCertifyId", car.carId);
            item.put("licencePlate", car.fields.get("licencePlate"));
            item.put("vehicleBrand", car.fields.get("vehicleBrand"));
            item.put("carColor", "");
            item.put("carLevelId", 1);
            item.put("isChoose", Integer.valueOf(car.carId).equals(chosen.get(car.uid)) ? 1 : 0);
            item.put("state", car.state);
            item.put("serviceType", serviceType);
            list.add(item);
        }
        return api.json(HttpApi.ok(list));
    }

    private synchronized HttpApi.Reply car(HttpApi.Call call) {
        Car car = cars.get(HttpApi.parseInt(call.vars.get(0), -1));
        if (car == null || car.uid != call.driver.uid) {
            return api.json(HttpApi.fail("车辆不存在"));
        }
        Map<String, String> f = car.fields;
        Map<String, Object> data = new LinkedHashMap<>(f);
        data.put("id", car.carId);
        data.put("userId", car.uid);
        data.put("state", car.state);
        data.put("auditContent", car.reason);
        data.put("serviceType", HttpApi.parseInt(f.get("serviceType"), 2));
        data.put("seatsNum", HttpApi.parseInt(f.get("seatNum"), 0));
        data.put("coDriver", HttpApi.parseInt(f.get("coDriver"), 0));
        data.put("vehicleRegistrationDate", longOf(f.get("vehicleRegistrationDate")));
        data.put("coDriverReceiveDate", longOf(f.get("coDriverReceiveDate")));
        data.put("coDriverPhoto", f.get("coDrivingLicensePhoto"));
        data.put("coDriverDeputy", f.get("coDrivingLicenseDeputy"));
        for (String[] photo : new String[][]{{"drivingPermitPhoto", "drivingPermitPhoto"}, {"drivingPermitDeputyPage", "drivingPermitDeputyPage"},
                {"commercialPolicyPhoto", "commercialPolicyPhoto"}, {"driverQualificationCertificate", "driverQualificationCertificate"},
                {"vehicleOperatingLicense", "vehicleOperatingLicense"}, {"carBodyOne", "carBodyOne"}, {"carBodyTwo", "carBodyTwo"},
                {"coDriverDeputy", "coDrivingLicenseDeputy"}, {"coDriverPhoto", "coDrivingLicensePhoto"}}) {
            data.put(photo[0] + "Url", photoUrl(call, f.get(photo[1])));
        }
        Map<String, String> attached = new LinkedHashMap<>(); // the photos the car editor reads back from attachPhotoTwo
        for (String[] photo : new String[][]{{"commercialPolicyPhoto", "commercialPolicyPhoto"}, {"driverQualificationCertificate",
                "driverQualificationCertificate"}, {"vehicleOperatingLicense", "vehicleOperatingLicense"}, {"carPhotoOne", "carBodyOne"}, {"carPhotoTwo", "carBodyTwo"}}) {
            attached.put(photo[0], f.getOrDefault(photo[1], ""));
        }
        data.put("attachPhotoTwo", new com.google.gson.Gson().toJson(attached));
        return api.json(HttpApi.ok(data));
    }

    /** The driver's active car: one of theirs, not changed while an order of theirs runs; its plate is the driver's. */
    private synchronized HttpApi.Reply chooseCar(HttpApi.Call call) {
        Car car = cars.get(HttpApi.parseInt(call.param("carId"), -1));
        if (car == null || car.uid != call.driver.uid || !call.vars.get(0).equals(String.valueOf(car.uid))) {
            return api.json(HttpApi.fail("车辆不存在"));
        }
        for (DriverStore.Order order : store.ordersOf(car.uid)) {
            if (order.orderStatus != 3 && order.orderStatus < 8) { // neither finished nor cancelled
                return api.json(HttpApi.fail("您有进行中的订单，暂不能更换车辆"));
            }
        }
        chosen.put(car.uid, car.carId);
        call.driver.licensePlate = car.fields.get("licencePlate");
        return api.json(HttpApi.ok(true));
    }

    private synchronized HttpApi.Reply deleteCar(HttpApi.Call call) {
        Car car = cars.get(HttpApi.parseInt(call.vars.get(0), -1));
        if (car == null || car.uid != call.driver.uid) {
            return api.json(HttpApi.fail("车辆不存在"));
        }
        cars.remove(car.carId);
        if (chosen.remove(car.uid, car.carId)) {
            call.driver.licensePlate = null;
        }
        return api.json(HttpApi.ok(true));
    }

    private Car carWithPlate(long uid, String plate) {
        for (Car car : cars.values()) {
            if (car.uid == uid && car.fields.get("licencePlate").equals(plate)) {
                return car;
            }
        }
        return null;
    }

    // ---- joining package -----------------------------------------------------------------

    /** The operator's joining packages of a service type: {flowId, flowNum (orders a day), price, date (days)}. */
    private static List<Map<String, Object>> packages(int serviceType) {
        List<Map<String, Object>> list = new ArrayList<>();
        int[][] rows = {{serviceType * 10 + 1, 20, 99, 30}, {serviceType * 10 + 2, 50, 199, 30}, {serviceType * 10 + 3, -1, 499, 90}};
        for (int[] row : rows) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("flowId", row[0]);
            item.put("flowNum", row[1]);
            item.put("price", row[2]);
            item.put("date", row[3]);
            list.add(item);
        }
        return list;
    }

    private HttpApi.Reply joinList(HttpApi.Call call) {
        return api.json(HttpApi.ok(packages(HttpApi.parseInt(call.param("serviceType"), 2))));
    }

    private synchronized HttpApi.Reply certifyPay(HttpApi.Call call) {
        DriverStore.Driver driver = call.driver;
        if (!String.valueOf(driver.uid).equals(call.param("uid"))) {
            return api.json(HttpApi.fail("只能为本人支付"));
        }
        if (!CITY_CODES.containsValue(String.valueOf(call.param("cityCode")))) {
            return api.json(HttpApi.fail("该城市暂未开通"));
        }
        int flowId = HttpApi.parseInt(call.param("flowId"), -1);
        Map<String, Object> pack = null;
        for (Map<String, Object> item : packages(flowId / 10)) {
            if (item.get("flowId").equals(flowId)) {
                pack = item;
            }
        }
        Certify certify = find(driver.uid, flowId / 10);
        if (pack == null || certify == null || certify.jobType != 2) {
            return api.json(HttpApi.fail("请先选择加盟平台和套餐"));
        }
        int price = (Integer) pack.get("price");
        String orderNo = "CP" + driver.uid + System.nanoTime();
        Map<String, Object> data = new LinkedHashMap<>();
        switch (HttpApi.parseInt(call.param("payCode"), 0)) {
            case 1: {
                payOrders.put(orderNo, certify);
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("appid", "WX_APP_ID_PLACEHOLDER");
                wx.put("partnerid", "1900000109");
                wx.put("prepayid", "wx" + orderNo);
                wx.put("noncestr", Long.toHexString(System.nanoTime()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("sign", md5(wx.toString()));
                data.put("wxCharge", wx);
                break;
            }
            case 2:
                payOrders.put(orderNo, certify);
                data.put("charge", "app_id=ALIPAY_APP_ID&biz_content={\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\""
                        + price + ".00\",\"subject\":\"司机加盟套餐\"}&method=alipay.trade.app.pay&sign=" + md5(orderNo));
                break;
            case 3:
                if (driver.balance < price) {
                    return api.json(HttpApi.fail("余额不足，请先充值"));
                }
                driver.balance -= price;
                driver.flowNum = (Integer) pack.get("flowNum");
                certify.manage = 2;
                break;
            default:
                return api.json(HttpApi.fail("不支持的支付方式"));
        }
        return api.json(HttpApi.ok(data));
    }

    // ---- test-only -----------------------------------------------------------------------

    /** The operator's review: params driving, travel, manage, job, coDriver = 1 passed / 3 failed. */
    private synchronized HttpApi.Reply stubReview(HttpApi.Call call) {
        Certify c = certifies.get(HttpApi.parseInt(call.vars.get(0), -1));
        if (c == null) {
            return api.json(HttpApi.fail("认证信息不存在"));
        }
        c.driving = HttpApi.parseInt(call.param("driving"), c.driving);
        c.travel = HttpApi.parseInt(call.param("travel"), c.travel);
        c.manage = HttpApi.parseInt(call.param("manage"), c.manage);
        c.job = HttpApi.parseInt(call.param("job"), c.job);
        c.coDriver = HttpApi.parseInt(call.param("coDriver"), c.coDriver);
        DriverStore.Driver driver = store.driverByUid(c.uid);
        if (overall(c) == 1) {
            driver.certifyStatus = 1;
            driver.realName = c.one.get("realName");
            driver.drivingLicenseNumber = c.one.get("drivingLicenseNumber");
            driver.licensePlate = c.two.get("licencePlate");
        } else {
            driver.certifyStatus = overall(c);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("state", overall(c));
        return api.json(HttpApi.ok(data));
    }

    /** The operator's review of a saved car: its state and the reason the car page shows. */
    private synchronized HttpApi.Reply stubCarReview(HttpApi.Call call) {
        Car car = cars.get(HttpApi.parseInt(call.vars.get(0), -1));
        if (car == null) {
            return api.json(HttpApi.fail("车辆不存在"));
        }
        car.state = HttpApi.parseInt(call.param("state"), car.state);
        car.reason = call.params.getOrDefault("reason", car.reason);
        return api.json(HttpApi.ok(car.state));
    }

    /** The real name last registered in certification (step one) with this ID / driving licence number, or null. */
    synchronized String registeredName(String idNumber) {
        String name = null;
        for (Certify c : certifies.values()) {
            if (idNumber != null && idNumber.equalsIgnoreCase(c.one.get("drivingLicenseNumber"))) {
                name = c.one.get("realName");
            }
        }
        return name;
    }

    // ---- helpers -------------------------------------------------------------------------

    private Certify find(long uid, int serviceType) {
        for (Certify c : certifies.values()) {
            if (c.uid == uid && c.serviceType == serviceType) {
                return c;
            }
        }
        return null;
    }

    private Certify certifyOf(long uid, int serviceType) {
        Certify c = find(uid, serviceType);
        if (c == null) {
            c = new Certify(nextCertifyId++, uid, serviceType);
            certifies.put(c.certifyId, c);
        }
        return c;
    }

    private Certify ownCertify(HttpApi.Call call, String certifyId) {
        Certify c = certifies.get(HttpApi.parseInt(certifyId, -1));
        return c == null || c.uid != call.driver.uid ? null : c;
    }

    /** A Chinese ID (and driving licence) number: 17 digits and a check character. */
    static boolean isIdNumber(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }

    /** A plate: the province's character, the city's letter, then 5 (6 for new-energy) letters or digits. */
    static boolean isPlate(String plate) {
        return plate != null && plate.matches("[京津沪渝冀晋蒙辽吉黑苏浙皖闽赣鲁豫鄂湘粤桂琼川贵云藏陕甘青宁新][A-Z][A-HJ-NP-Z0-9]{5,6}");
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static long longOf(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String join(String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                out.append(out.length() == 0 ? "" : " ").append(part);
            }
        }
        return out.toString();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
