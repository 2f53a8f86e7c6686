// Stand-in data of the Baidu search SDK (not served): the small list of places that PoiSearch
// and GeoCoder search here, in place of Baidu's place database (BD09LL coordinates).
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class Places {
    private static final Object[][] PLACES = {
            {"深圳", "深圳北站", "广东省深圳市龙华区民治街道致远中路28号", 22.615913, 114.036466, 440309},
            {"深圳", "深圳站", "广东省深圳市罗湖区建设路1003号", 22.537016, 114.124397, 440303},
            {"深圳", "福田站", "广东省深圳市福田区益田路与深南大道交汇处", 22.542303, 114.063545, 440304},
            {"深圳", "深圳宝安国际机场", "广东省深圳市宝安区机场道1011号", 22.645017, 113.820473, 440306},
            {"深圳", "世界之窗", "广东省深圳市南山区深南大道9037号", 22.540873, 113.979862, 440305},
            {"北京", "北京南站", "北京市丰台区永外大街车站路12号", 39.871246, 116.385572, 110106},
            {"北京", "北京西站", "北京市丰台区莲花池东路118号", 39.901317, 116.328315, 110106},
            {"北京", "天安门", "北京市东城区长安街", 39.915119, 116.403963, 110101},
            {"上海", "上海虹桥站", "上海市闵行区申贵路1500号", 31.200802, 121.326996, 310112},
            {"上海", "上海站", "上海市静安区秣陵路303号", 31.256223, 121.462372, 310106},
            {"上海", "东方明珠", "上海市浦东新区世纪大道1号", 31.245437, 121.506377, 310115},
            {"广州", "广州南站", "广东省广州市番禺区石壁街道南站北路", 22.995033, 113.275688, 440113},
            {"广州", "广州塔", "广东省广州市海珠区阅江西路222号", 23.112224, 113.331084, 440105},
            {"杭州", "杭州东站", "浙江省杭州市上城区天城路1号", 30.297263, 120.219497, 330102},
            {"杭州", "西湖", "浙江省杭州市西湖区龙井路1号", 30.249314, 120.155072, 330106},
            {"成都", "成都东站", "四川省成都市成华区邛崃山路333号", 30.636016, 104.149025, 510108},
            {"成都", "春熙路", "四川省成都市锦江区春熙路", 30.662932, 104.087452, 510104},
    };

    private Places() {
    }

    /** Every place, in the list's order. */
    public static List<PoiInfo> all() {
        List<PoiInfo> list = new ArrayList<>();
        for (Object[] place : PLACES) {
            PoiInfo info = new PoiInfo();
            info.city = (String) place[0];
            info.name = (String) place[1];
            info.address = (String) place[2];
            info.location = new LatLng((Double) place[3], (Double) place[4]);
            info.adCode = (Integer) place[5];
            list.add(info);
        }
        return list;
    }

    /** Distance in metres between two points (haversine). */
    public static double distance(LatLng a, LatLng b) {
        double dLat = Math.toRadians(b.latitude - a.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a.latitude)) * Math.cos(Math.toRadians(b.latitude)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
