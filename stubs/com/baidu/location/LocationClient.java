/*
 * Stand-in for the Baidu location SDK (com.baidu.lbsyun:BaiduMapSDK_Location is not served here;
 * its engine is native). A device: it hands on the positions Android's LocationManager gives
 * (the GPS provider's, else the network provider's last fix; under Robolectric what a test or the
 * start example sets), every scan span of its option on the caller's main looper, or once if the
 * span is under a second, as the SDK does. Baidu's reverse geocoding is a server: here the place
 * of a position is the nearest one of the search stand-in's list (com.baidu.mapapi.search.core.
 * Places). Coordinates are handed on as Android gives them (no conversion to Baidu's type).
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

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

    /** The place of a position: that of the nearest place of the search stand-in's list. */
    private static BDLocation locate(Location fix) {
        LatLng point = new LatLng(fix.getLatitude(), fix.getLongitude());
        PoiInfo nearest = null;
        for (PoiInfo place : Places.all()) {
            if (nearest == null || Places.distance(point, place.location) < Places.distance(point, nearest.location)) {
                nearest = place;
            }
        }
        // Baidu names the city with 市; its city code here is the city's adCode, as the back end's
        return new BDLocation(fix, nearest.address, nearest.city + "市", String.valueOf(nearest.adCode),
                String.valueOf(nearest.adCode / 100 * 100));
    }
}
