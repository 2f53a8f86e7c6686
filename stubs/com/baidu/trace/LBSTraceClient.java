/*
 * Stand-in for the Baidu Trace SDK (鹰眼, com.baidu.trace; not served here). Baidu's trace service
 * keeps the positions an entity gathers and answers its distance; here the client is the device
 * and the service in one: while gathering it takes the position Android's LocationManager gives
 * (the GPS provider's, else the network provider's last fix; under Robolectric what a test sets)
 * every gather interval on the main looper, each new fix once with its own time, and the distance
 * of a time span is that of the straight legs between the positions gathered in it. Callbacks come
 * on the main thread.
 */
package com.baidu.trace;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.baidu.trace.api.track.DistanceRequest;
import com.baidu.trace.api.track.DistanceResponse;
import com.baidu.trace.api.track.OnTrackListener;
import com.baidu.trace.model.OnTraceListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LBSTraceClient {
    /** The positions each entity gathered: {fix time (ms), lat, lon}. */
    private static final Map<String, List<double[]>> TRACKS = new HashMap<>();

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Trace trace;
    private int gatherInterval = 5;
    private boolean gathering;

    private final Runnable gather = new Runnable() {
        @Override
        public void run() {
            if (!gathering) {
                return;
            }
            Location fix = lastFix();
            if (fix != null) {
                List<double[]> track = track(trace.getEntityName());
                double[] last = track.isEmpty() ? null : track.get(track.size() - 1);
                if (last == null || fix.getTime() > last[0]) {
                    track.add(new double[]{fix.getTime(), fix.getLatitude(), fix.getLongitude()});
                }
            }
            handler.postDelayed(this, gatherInterval * 1000L);
        }
    };

    public LBSTraceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setInterval(int gatherInterval, int packInterval) {
        this.gatherInterval = Math.max(1, gatherInterval);
    }

    public void startTrace(Trace trace, OnTraceListener listener) {
        this.trace = trace;
        handler.post(() -> {
            if (listener != null) listener.onStartTraceCallback(0, "成功");
        });
    }

    public void stopTrace(Trace trace, OnTraceListener listener) {
        gathering = false;
        handler.post(() -> {
            if (listener != null) listener.onStopTraceCallback(0, "成功");
        });
    }

    public void startGather(OnTraceListener listener) {
        if (trace == null) {
            if (listener != null) listener.onStartGatherCallback(12001, "服务未开启");
            return;
        }
        if (!gathering) {
            gathering = true;
            handler.post(gather);
        }
        handler.post(() -> {
            if (listener != null) listener.onStartGatherCallback(0, "成功");
        });
    }

    public void stopGather(OnTraceListener listener) {
        gathering = false;
        handler.removeCallbacks(gather);
        handler.post(() -> {
            if (listener != null) listener.onStopGatherCallback(0, "成功");
        });
    }

    /** The distance (m) the entity went between the request's start and end time, and that of it below the low-speed threshold. */
    public void queryDistance(DistanceRequest request, OnTrackListener listener) {
        double distance = 0;
        double lowSpeed = 0;
        double[] previous = null;
        for (double[] point : track(request.getEntityName())) {
            long second = (long) point[0] / 1000;
            if (second < request.getStartTime() || (request.getEndTime() > 0 && second > request.getEndTime())) {
                continue;
            }
            if (previous != null) {
                float[] leg = new float[1];
                Location.distanceBetween(previous[1], previous[2], point[1], point[2], leg);
                distance += leg[0];
                double kmh = point[0] > previous[0] ? leg[0] / (point[0] - previous[0]) * 3600 : Double.MAX_VALUE;
                if (kmh < request.getLowSpeedThreshold()) {
                    lowSpeed += leg[0];
                }
            }
            previous = point;
        }
        DistanceResponse response = new DistanceResponse(request.getTag(), distance, lowSpeed);
        handler.post(() -> listener.onDistanceCallback(response));
    }

    private static List<double[]> track(String entityName) {
        synchronized (TRACKS) {
            return TRACKS.computeIfAbsent(entityName, k -> new ArrayList<>());
        }
    }

    private Location lastFix() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
