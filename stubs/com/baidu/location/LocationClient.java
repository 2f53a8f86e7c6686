/*
 * Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location is not served here;
 * its engine is native). A device: it hands on the positions Android's LocationManager gives
 * (the GPS provider's, else the network provider's last fix; under Robolectric what a test or the
 * start example sets), every scan span of its option on the caller's main looper, or once if the
 * span is under a second, as the SDK does. Baidu's reverse geocoding is a server: here the place
 * of a position is the nearest district of the small list below. Coordinates are handed on as
 * Android gives them (no conversion to Baidu's coordinate type).
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    // province + city, district, adCode, Baidu city code, latitude, longitude of the district's centre
    private static final String[][] DISTRICTS = {
            {"重庆市", "丰都县", "500230", "132", "29.8637", "107.7305"},
            {"重庆市", "渝中区", "500103", "132", "29.5570", "106.5690"},
            {"北京市", "东城区", "110101", "131", "39.9288", "116.4160"},
            {"上海市", "黄浦区", "310101", "289", "31.2317", "121.4846"},
            {"广东省广州市", "越秀区", "440104", "257", "23.1290", "113.2668"},
            {"广东省深圳市", "福田区", "440304", "340", "22.5410", "114.0550"},
            {"四川省成都市", "锦江区", "510104", "75", "30.6570", "104.0830"},
    };

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
        }
    };

    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            Location fix = lastFix();
            if (fix != null) {
                BDLocation location = locate(fix);
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
            if (started && option.getScanSpan() >= 1000) {
                handler.postDelayed(this, option.getScanSpan());
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        try {
            // keeps the GPS running, as the SDK does while it locates
            manager().requestLocationUpdates(LocationManager.GPS_PROVIDER,
                    Math.max(option.getScanSpan(), 1000), 0f, updates, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            // no permission or no GPS: the last fixes are still read
        }
        handler.post(scan);
    }

    private LocationManager manager() {
        return (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    private Location lastFix() {
        try {
            Location gps = manager().getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager().getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static BDLocation locate(Location fix) {
        String[] nearest = DISTRICTS[0];
        float best = Float.MAX_VALUE;
        float[] distance = new float[1];
        for (String[] district : DISTRICTS) {
            Location.distanceBetween(fix.getLatitude(), fix.getLongitude(),
                    Double.parseDouble(district[4]), Double.parseDouble(district[5]), distance);
            if (distance[0] < best) {
                best = distance[0];
                nearest = district;
            }
        }
        String province = nearest[0];
        String city = province.contains("省") ? province.substring(province.indexOf('省') + 1) : province;
        return new BDLocation(fix, "中国" + province + nearest[1], city, nearest[2], nearest[3]);
    }
}
