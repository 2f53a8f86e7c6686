// Stand-in for the Baidu Navi SDK's turn-by-turn guidance (not served). A device and a renderer:
// while guiding it takes the positions Android's LocationManager gives (the GPS fixes the location
// SDK hands on to the app as well) and reports along the planned route of straight legs the
// remaining distance (from the nearest point of the route to its end) and time (that distance at
// the route planner's average speed), the guide info and the arrival (within 30 m of the end).
// Its view draws no map: it shows the remaining distance and time as text.
package com.baidu.navisdk.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.navisdk.adapter.struct.BNGuideConfig;
import com.baidu.navisdk.adapter.struct.BNaviInfo;
import com.baidu.navisdk.adapter.struct.BNaviLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class IBNRouteGuideManager {
    private static final double ARRIVED = 30;

    private List<LatLng> route = new ArrayList<>();
    private IBNaviListener listener;
    private LocationManager manager;
    private TextView remainView;
    private boolean arrived;
    private int remainDistance;
    private int remainTime;
    private final LocationListener updates = this::onLocation;

    void setRoute(List<LatLng> route) {
        this.route = route;
        arrived = false;
    }

    public View onCreate(Activity activity, BNGuideConfig config) {
        FrameLayout view = new FrameLayout(activity);
        remainView = new TextView(activity);
        view.addView(remainView);
        updateRemain(route.isEmpty() ? null : route.get(0));
        manager = (LocationManager) activity.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0f, updates, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            manager = null; // no permission or no GPS: no guidance
        }
        return view;
    }

    public void setNaviListener(IBNaviListener listener) {
        this.listener = listener;
    }

    private void onLocation(Location location) {
        LatLng here = new LatLng(location.getLatitude(), location.getLongitude());
        int toTurn = updateRemain(here);
        if (listener == null) {
            return;
        }
        BNaviLocation naviLocation = new BNaviLocation();
        naviLocation.latitude = location.getLatitude();
        naviLocation.longitude = location.getLongitude();
        naviLocation.speed = location.getSpeed();
        naviLocation.direction = location.getBearing();
        listener.onLocationChange(naviLocation);
        BNaviInfo info = new BNaviInfo();
        info.distance = toTurn;
        info.distToCar = toTurn;
        info.turnIcon = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        listener.onGuideInfoUpdate(info);
        listener.onRemainInfoUpdate(remainDistance, remainTime);
        if (!arrived && remainDistance <= ARRIVED) {
            arrived = true;
            listener.onArriveDestination();
        }
    }

    /** Sets the remaining distance and time from [here]; answers the metres to the end of its leg. */
    private int updateRemain(LatLng here) {
        double best = Double.MAX_VALUE;
        double remain = 0;
        double toTurn = 0;
        for (int i = 1; i < route.size() && here != null; i++) {
            LatLng a = route.get(i - 1);
            LatLng b = route.get(i);
            LatLng nearest = nearestOnLeg(here, a, b);
            double off = Places.distance(here, nearest);
            if (off <= best) {
                best = off;
                toTurn = Places.distance(nearest, b);
                remain = toTurn;
                for (int j = i + 1; j < route.size(); j++) {
                    remain += Places.distance(route.get(j - 1), route.get(j));
                }
            }
        }
        remainDistance = (int) Math.round(remain);
        remainTime = (int) Math.round(remain / RoutePlanSearch.AVERAGE_SPEED);
        if (remainView != null) {
            remainView.setText(String.format(Locale.CHINA, "剩余%.1f公里 %d分钟", remainDistance / 1000.0,
                    (remainTime + 59) / 60));
        }
        return (int) Math.round(toTurn);
    }

    /** The point of the leg [a]-[b] nearest to [p] (on a local flat projection). */
    private static LatLng nearestOnLeg(LatLng p, LatLng a, LatLng b) {
        double scale = Math.cos(Math.toRadians(p.latitude));
        double bx = (b.longitude - a.longitude) * scale;
        double by = b.latitude - a.latitude;
        double px = (p.longitude - a.longitude) * scale;
        double py = p.latitude - a.latitude;
        double lengthSquared = bx * bx + by * by;
        double t = lengthSquared == 0 ? 0 : Math.max(0, Math.min(1, (px * bx + py * by) / lengthSquared));
        return new LatLng(a.latitude + t * (b.latitude - a.latitude), a.longitude + t * (b.longitude - a.longitude));
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy(boolean showExitDialog) {
        if (manager != null) {
            manager.removeUpdates(updates);
            manager = null;
        }
        if (listener != null) {
            listener.onNaviGuideEnd();
        }
        listener = null;
        remainView = null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
