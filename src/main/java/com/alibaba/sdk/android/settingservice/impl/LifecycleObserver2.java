/*
 * Keeps one process-wide registry of SettingServiceImpl instances keyed by app key and secret, and
 * hooks the application's activity lifecycle so that each activity resume calls refreshAll on
 * every registered service. getOrCreateService fills the map and register installs the callback
 * once. The callback reads the map at resume time, so services created after registration are
 * included too.
 */
package com.alibaba.sdk.android.settingservice.impl;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleObserver2 {
    public final AtomicBoolean registered = new AtomicBoolean(false);
    public final ConcurrentHashMap<String, SettingServiceImpl> services = new ConcurrentHashMap<>();

    private LifecycleObserver2() {
    }

    public static LifecycleObserver2 getInstance() {
        return Holder.get();
    }


    /**
     * The first lookup reads the concurrent map without locking. The second lookup inside the lock
     * stops two threads racing on the same key from creating two services.
     */
    public SettingServiceImpl getOrCreateService(String appKey, String appSecret) {
        // The key joins both strings with a separator: app key a and secret b give a_--_b.
        final String key = appKey + "_--_" + appSecret;
        SettingServiceImpl service = services.get(key);
        if (service != null) {
            return service;
        }

        synchronized (this) {
            service = services.get(key);
            if (service != null) {
                return service;
            }

            service = new SettingServiceImpl(appKey, appSecret);
            services.put(key, service);

        }

        return service;
    }


    /**
     * A null application returns before the flag is set, so a later call with a real application
     * can still register.
     */
    public void register(Application application) {
        if (application == null) {
            return;
        }

        // compareAndSet lets only the first non-null call add the callback, so repeated calls
        // never stack several refreshes per resume.
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {
                    for (Map.Entry<String, SettingServiceImpl> entry : services.entrySet()) {
                        entry.getValue().refreshAll();
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {

                }
            });
        }

    }

    public static class Holder {
        public static LifecycleObserver2 instance = new LifecycleObserver2();

        public static LifecycleObserver2 get() {
            return instance;
        }
    }
}
