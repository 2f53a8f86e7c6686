/*
 * Builds two fixed lookup tables keyed by numeric id strings: one maps an id to a bundled drawable
 * resource, the other maps an id to a remote image URL. init fills both tables once under a lock.
 * Until that fill has finished, the two lookup methods return fallback values (-1 or an empty
 * string). RouteResourceManager owns one instance. It asks this instance for a URL only when the
 * cloud table has none, and it always asks it for the drawable. Every id that has a drawable also
 * has a URL here, so IdImageLoader uses the drawable as the placeholder and error image for the
 * download.
 */
package com.baidu.navisdk.module.routeresultbase.view.template.resource;

import androidx.annotation.DrawableRes;

import com.baidu.navisdk.embed.R;

import java.util.HashMap;

/**
 * Lookups give real values only after init has run. Neither table is written again after init,
 * because the two loaders are called only from there.
 */
public class IconResource {

    /**
     * Guards the one-time fill, so two threads calling init together cannot both run the loaders.
     */
    private final Object lock = new Object();

    /**
     * Id string to image URL. It is written only by loadIconUrls and read without locking once
     * loaded is true.
     */
    private final HashMap<String, String> urls = new HashMap<>();
    /**
     * Id string to drawable resource id. It holds 15 entries, and every one of their keys also
     * appears in urls.
     */
    private final HashMap<String, Integer> resIds = new HashMap<>();

    /**
     * Set at the start of the fill, so later init calls return at once, even while the fill is
     * still running.
     */
    private volatile boolean loadStarted = false;
    /**
     * Set only after both tables are full. Because it is volatile, a reader that sees true also
     * sees every put made before it. That is why the lookups test this flag and not loadStarted.
     */
    private volatile boolean loaded = false;

    void init() {

        // Fast path that skips the lock. A caller arriving while another thread is filling the
        // tables can return from here before they are ready; lookups keep returning fallbacks
        // until loaded turns true.
        if (this.loadStarted) {
            return;
        }
        synchronized (this.lock) {
            // Checked again under the lock, because another thread may have started the fill
            // between the first check and taking the lock.
            if (this.loadStarted) {
                return;
            }
            // Marked before loading, so the flag alone stops re-entry. If a loader threw,
            // loadStarted would stay true and loaded false, and lookups would keep their fallbacks
            // from then on.
            this.loadStarted = true;
            this.loadIconUrls();            // 加载 urls
            this.loadIconRes();             // 加载本地资源

            this.loaded = true;
        }
    }

    /**
     * Returns the drawable for an id. It returns -1 before init has finished and for ids with no
     * drawable. For example, after init "1100101" gives its slide-bar drawable, while "1000010",
     * which has only a URL, gives -1.
     */
    @DrawableRes
    int getIconRes(String idStr) {
        if (!this.loaded) {
            return -1;
        }
        Integer res = this.resIds.get(idStr);
        // The null check is needed because unboxing a missing entry would throw. IdImageLoader
        // treats any value not above zero as meaning no drawable.
        return res == null ? -1 : res;
    }

    /**
     * Before init finishes this returns an empty string, but afterwards an unknown id returns null
     * from the map. Callers must handle both; RouteResourceManager does so with TextUtils.isEmpty.
     */
    String getUrl(String idStr) {
        if (!this.loaded) {
            return "";
        }
        return this.urls.get(idStr);
    }

    private void loadIconRes() {
        // Cleared first, so the table holds exactly the ids listed below. Keys match as whole
        // strings, so an int id works only after the caller converts it, as IdImageLoader does
        // with String.valueOf.
        this.resIds.clear();

        // These ids also appear in the URL table, so for them the drawable serves as the
        // placeholder and error image rather than the final picture.
        this.resIds.put("1100101", R.drawable.nsdk_drawable_route_result_slide_bar_route_detail);
        this.resIds.put("1020101", R.drawable.nsdk_drawable_route_result_slide_bar_illegal_camera);
        this.resIds.put("1010101", R.drawable.nsdk_drawable_route_result_slide_bar_time);
        this.resIds.put("1040101", R.drawable.nsdk_drawable_route_result_slide_bar_weather);
        this.resIds.put("1030101", R.drawable.nsdk_drawable_route_result_slide_bar_parking);
        this.resIds.put("1040201", R.drawable.nsdk_drawable_route_result_intelli_drive_weather_default);


        // Only 1000001 to 1000009 of the sequential ids get drawables. Ids from 1000010 upward
        // exist only as URLs, so getIconRes returns -1 for them.
        this.resIds.put("1000001", R.drawable.nsdk_drawable_route_result_drive_suggest);                     // 驾驶建议
        this.resIds.put("1000002", R.drawable.nsdk_drawable_route_result_back_to_map);                       // back_to_map
        this.resIds.put("1000003", R.drawable.nsdk_route_result_intelli_drive_add_service_area);                   // add_service_area
        this.resIds.put("1000004", R.drawable.nsdk_route_result_intelli_drive_add);                   // add
        this.resIds.put("1000005", R.drawable.nsdk_route_result_intelli_drive_add_success);                   // success
        this.resIds.put("1000006", R.drawable.nsdk_route_result_intelli_drive_right_arrow);                   // right_arrow
        this.resIds.put("1000007", R.drawable.nsdk_route_result_intelli_drive_add_scenic_area);                   // add_scenic_area
        this.resIds.put("1000008", R.drawable.nsdk_route_result_intelli_drive_add_scenic_area_unselected);                   // add_scenic_area__unselected
        this.resIds.put("1000009", R.drawable.nsdk_route_result_intelli_drive_map_bubble_service);                   // picture_route_service
    }

    private void loadIconUrls() {
        // Cleared first, then every known id is added. A later put for the same key would silently
        // replace an earlier one, so each key must appear once.
        this.urls.clear();

        // Plain seven-digit keys map to images. Where the same id also has a drawable, that
        // drawable is shown while loading and if the download fails.
        this.urls.put("1000001", "http://static.example/base/online/20200619162207/1000001@3x.png");
        this.urls.put("1000002", "http://static.example/base/online/20200619162315/1000002@3x.png");
        this.urls.put("1000003", "http://static.example/base/online/20200619162330/1000003@3x.png");
        this.urls.put("1000004", "http://static.example/base/online/20200619162338/1000004@3x.png");
        this.urls.put("1000005", "http://static.example/base/online/20200619162347/1000005@3x.png");
        this.urls.put("1000006", "http://static.example/base/online/20200619162358/1000006@3x.png");
        this.urls.put("1000007", "http://static.example/base/online/20200619162409/1000007@3x.png");
        this.urls.put("1000008", "http://static.example/base/online/20200619162419/1000008@3x.png");
        this.urls.put("1000009", "http://static.example/base/online/20200629100923/1000009.png");
        this.urls.put("1000010", "http://static.example/base/online/20200702162702/1000010@3x.png");
        this.urls.put("1000011", "http://static.example/base/online/20200720114244/1000011@3x.png");
        this.urls.put("1000012", "http://static.example/base/online/20200720114254/1000012@3x.png");
        this.urls.put("1000013", "http://static.example/base/online/20200720114304/1000013@3x.png");
        this.urls.put("1000014", "http://static.example/base/online/20200720114312/1000014@3x.png");

        this.urls.put("1010101", "http://static.example/base/online/20200619162431/1010101@3x.png");
        this.urls.put("1020101", "http://static.example/base/online/20200619162441/1020101@3x.png");
        this.urls.put("1030101", "http://static.example/base/online/20200619162448/1030101@3x.png");
        this.urls.put("1040101", "http://static.example/base/online/20200619162458/1040101@3x.png");

        this.urls.put("1040201", "http://static.example/base/online/20200619162526/1040201@3x.png");
        this.urls.put("1040202", "http://static.example/base/online/20200701143122/1040202@1x.png");
        this.urls.put("1040203", "http://static.example/base/online/20200701143141/1040203@1x.png");
        this.urls.put("1040204", "http://static.example/base/online/20200701143158/1040204@1x.png");
        this.urls.put("1040205", "http://static.example/base/online/20200701143215/1040205@1x.png");
        this.urls.put("1040206", "http://static.example/base/online/20200701143248/1040206@1x.png");
        this.urls.put("1040207", "http://static.example/base/online/20200701143306/1040207@1x.png");
        this.urls.put("1040208", "http://static.example/base/online/20200701143323/1040208@1x.png");
        this.urls.put("1040209", "http://static.example/base/online/20200701143341/1040209@1x.png");
        this.urls.put("1040210", "http://static.example/base/online/20200701143409/1040210@1x.png");
        this.urls.put("1040211", "http://static.example/base/online/20200701143426/1040211@1x.png");
        this.urls.put("1040212", "http://static.example/base/online/20200701143441/1040212@1x.png");
        this.urls.put("1040213", "http://static.example/base/online/20200701143454/1040213@1x.png");
        this.urls.put("1040214", "http://static.example/base/online/20200701143506/1040214@1x.png");
        this.urls.put("1040215", "http://static.example/base/online/20200701143519/1040215@1x.png");
        this.urls.put("1040216", "http://static.example/base/online/20200701143532/1040216@1x.png");
        this.urls.put("1040217", "http://static.example/base/online/20200701143544/1040217@1x.png");
        this.urls.put("1040218", "http://static.example/base/online/20200701143555/1040218@1x.png");
        this.urls.put("1040219", "http://static.example/base/online/20200701143728/1040219@1x.png");
        this.urls.put("1040220", "http://static.example/base/online/20200701143742/1040220@1x.png");
        this.urls.put("1040221", "http://static.example/base/online/20200701143755/1040221@1x.png");
        this.urls.put("1040222", "http://static.example/base/online/20200701143809/1040222@1x.png");
        this.urls.put("1040223", "http://static.example/base/online/20200701143820/1040223@1x.png");
        this.urls.put("1040224", "http://static.example/base/online/20200701143833/1040224@1x.png");
        this.urls.put("1040225", "http://static.example/base/online/20200701143844/1040225@1x.png");
        this.urls.put("1040226", "http://static.example/base/online/20200701143856/1040226@1x.png");
        this.urls.put("1040227", "http://static.example/base/online/20200701143910/1040227@1x.png");
        this.urls.put("1040228", "http://static.example/base/online/20200701143921/1040228@1x.png");
        this.urls.put("1040229", "http://static.example/base/online/20200701143933/1040229@1x.png");

        this.urls.put("1050101", "http://static.example/base/online/20200701142907/1050101@3x.png");
        this.urls.put("1060101", "http://static.example/base/online/20200701142934/1060101@3x.png");
        this.urls.put("1070101", "http://static.example/base/online/20200701143004/1070101@3x.png");
        this.urls.put("1080101", "http://static.example/base/online/20200701143023/1080101@3x.png");
        this.urls.put("1090101", "http://static.example/base/online/20200701143043/1090101@3x.png");
        this.urls.put("1100101", "http://static.example/base/online/20200619162546/1100101@3x.png");
        this.urls.put("1110101", "http://static.example/base/online/20200702161727/1110101@3x.png");


        // Keys ending in _1 form a set separate from the plain ids above. A caller must pass the
        // suffix itself, since nothing here derives "1040201_1" from "1040201".
        this.urls.put("1040201_1", "http://static.example/base/online/20200714155633/1040208_1@3x.png"); //全晴
        this.urls.put("1040202_1", "http://static.example/base/online/20200714155208/1040202_1@3x.png"); //多云
        this.urls.put("1040203_1", "http://static.example/base/online/20200714155402/1040203_1@3x.png");  //阴
        this.urls.put("1040204_1", "http://static.example/base/online/20200714155536/1040204_1@3x.png");  //阵雨
        this.urls.put("1040205_1", "http://static.example/base/online/20200714155606/1040205_1@3x.png");  //雷阵雨
        this.urls.put("1040206_1", "http://static.example/base/online/20200714155616/1040206_1@3x.png"); //雷阵雨伴有冰雹
        this.urls.put("1040207_1", "http://static.example/base/online/20200714155625/1040207_1@3x.png");  //雨夹雪

        this.urls.put("1040208_1", "http://static.example/base/online/20200714155633/1040208_1@3x.png"); //全晴
        this.urls.put("1040209_1", "http://static.example/base/online/20200714155639/1040209_1@3x.png");  //阵雪
        this.urls.put("1040210_1", "http://static.example/base/online/20200714155648/1040210_1@3x.png");  //小雨
        this.urls.put("1040211_1", "http://static.example/base/online/20200714155656/1040211_1@3x.png");  //中雨
        this.urls.put("1040212_1", "http://static.example/base/online/20200714155739/1040212_1@3x.png");  //大雨
        this.urls.put("1040213_1", "http://static.example/base/online/20200714155747/1040213_1@3x.png"); //暴雨
        this.urls.put("1040214_1", "http://static.example/base/online/20200714155755/1040214_1@3x.png");  //大暴雨
        this.urls.put("1040215_1", "http://static.example/base/online/20200714155803/1040215_1@3x.png");  //特大暴雨
        this.urls.put("1040216_1", "http://static.example/base/online/20200714155810/1040216_1@3x.png"); //阵雨转大雨
        this.urls.put("1040217_1", "http://static.example/base/online/20200714155819/1040217_1@3x.png");  //暴雨转大暴雨
        this.urls.put("1040218_1", "http://static.example/base/online/20200714155826/1040218_1@3x.png");  //大暴雨转特大暴雨
        this.urls.put("1040219_1", "http://static.example/base/online/20200714155832/1040219_1@3x.png"); //小雪
        this.urls.put("1040220_1", "http://static.example/base/online/20200714155840/1040220_1@3x.png");  //中雪
        this.urls.put("1040221_1", "http://static.example/base/online/20200714155847/1040221_1@3x.png");  //大雪
        this.urls.put("1040222_1", "http://static.example/base/online/20200714155855/1040222_1@3x.png"); //暴雪
        this.urls.put("1040223_1", "http://static.example/base/online/20200714155902/1040223_1@3x.png");  //雾
        this.urls.put("1040224_1", "http://static.example/base/online/20200714155909/1040224_1@3x.png");  //冻雨
        this.urls.put("1040225_1", "http://static.example/base/online/20200714155916/1040225_1@3x.png");  //沙尘暴
        this.urls.put("1040226_1", "http://static.example/base/online/20200714155923/1040226_1@3x.png"); //小雨转中雨
        this.urls.put("1040227_1", "http://static.example/base/online/20200714155929/1040227_1@3x.png");  //中雨转大雨
        this.urls.put("1040228_1", "http://static.example/base/online/20200714155935/1040228_1@3x.png");  //小雪转中雪
        this.urls.put("1040229_1", "http://static.example/base/online/20200714155942/1040229_1@3x.png");  //中雪转大雪
        // The entries from here on are not in numeric order with the groups above. Order has no
        // effect, because the table is a hash map.
        this.urls.put("1140101", "http://static.example/base/online/20200901155607/1140101-2@3x.png");
        this.urls.put("1000015", "http://static.example/base/online/20200820114946/1000015@3x.png");    //企业微信icon


        this.urls.put("1070102", "http://static.example/base/online/20200820114957/1070102@3x.png");
        this.urls.put("1070103", "http://static.example/base/online/20200820115007/1070103@3x.png");
        this.urls.put("1150101", "http://static.example/base/online/20201127163331/1150101@3x.png");
        this.urls.put("1150102", "http://static.example/base/online/20201029111601/1150102@3x.png");
        this.urls.put("1150103", "http://static.example/base/online/20201029112342/1150103@3x.png");
        this.urls.put("1150104", "http://static.example/base/online/20201029205355/1150104@3x.png");
        this.urls.put("1160101", "http://static.example/base/online/20201124145846/1160101@3x.png");
    }
}
