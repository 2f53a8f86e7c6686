/*
 * Caches per-service configuration entries in memory, backed by a local ConfigStore and a
 * RemoteClient. getEntry falls back to the store on a cache miss. Refreshes pick the services that
 * are missing or expired and fetch them remotely, either on a shared executor or on the calling
 * thread. They merge the results into the cache and save the whole cache to the store. The context
 * must be set through setApplication or setApplicationContext before any read or refresh, because
 * every store and remote call receives it.
 */
package com.alibaba.sdk.android.settingservice.repository;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.sdk.android.settingservice.data.ConfigStore;
import com.alibaba.sdk.android.settingservice.data.RemoteClient;
import com.alibaba.sdk.android.settingservice.impl.ConfigEntry;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SettingRepository {
    public final ConcurrentHashMap<String, ConfigEntry> entries = new ConcurrentHashMap<>();
    public Context context;
    /**
     * Services asked for before they had an entry; refreshAll adds them to its fetch set.
     */
    public final Set<String> pendingKeys = new HashSet<>();

    public final ConfigStore store;
    public final RemoteClient remote;

    public SettingRepository(String appKey, String appSecret) {
        this.store = new ConfigStore(appKey, appSecret);
        this.remote = new RemoteClient(appKey, appSecret);
    }

    /**
     * On a miss the store's entries are merged first, so the result is still null when neither the
     * cache nor the store holds the service.
     */
    public ConfigEntry getEntry(String service) {
        ConfigEntry entry = entries.get(service);
        if (entry == null) {

            Map<String, ConfigEntry> storeEntry = store.load(context, service);
            mergeEntries(storeEntry);

            return entries.get(service);
        }
        return entry;
    }

    /**
     * Runs on the executor: it reloads everything from the store, then passes the union of cached
     * and pending services to fetch, which queues the request as a further executor task.
     */
    public void refreshAll() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // read entry from store
                Map<String, ConfigEntry> storeEntry = store.loadAll(context);
                mergeEntries(storeEntry);

                Set<String> services = new HashSet<>();
                services.addAll(entries.keySet());
                services.addAll(pendingKeys);

                SettingRepository.this.fetch(services, null, true);
            }
        });
    }

    private void mergeEntries(Map<String, ConfigEntry> storeEntry) {
        if (storeEntry != null && !storeEntry.isEmpty()) {
            synchronized (this) {
                for (Map.Entry<String, ConfigEntry> entry : storeEntry.entrySet()) {
                    // A bundle-type entry only fills a gap, while an entry of any other type
                    // replaces the cached one.
                    if (entries.containsKey(entry.getKey()) && entry.getValue().getType() == ConfigEntry.TYPE_BUNDLE) {
                        // 已缓存的条目保留，不被该类型覆盖
                    } else {
                        entries.put(entry.getKey(), entry.getValue());
                    }
                }
            }
        }
    }

    /**
     * @param isAsync      true 表示异步调用，false 表示同步
     */
    private void fetch(final Set<String> services, final LoadCallback loadCallback, boolean isAsync) {
        // An empty set returns before the callback, so loadCallback.onLoaded is not called in that
        // case.
        if (services.isEmpty()) {
            return;
        }

        final Runnable refresh = new Runnable() {
            @Override
            public void run() {
                // request config from host
                Map<String, ConfigEntry> remoteEntries = remote.fetch(context, services);
                if (remoteEntries != null && !remoteEntries.isEmpty()) {
                    // Fetched entries overwrite cached ones, and then the whole cache is saved,
                    // not only the fetched part.
                    entries.putAll(remoteEntries);

                    // store to local
                    store.save(context, entries);
                }

                // The callback runs even when the remote returned nothing.
                if (loadCallback != null) {
                    loadCallback.onLoaded();
                }
            }
        };

        if (isAsync) {
            executor.execute(refresh);
        } else {
            // Synchronous mode runs the request and the callback on the caller's thread and
            // returns after both finish.
            refresh.run();
        }
    }

    public void setApplication(Application application) {
        if (application != null) {
            this.context = application.getApplicationContext();
        }
    }

    public void setApplicationContext(Context applicationContext) {
        this.context = applicationContext;
    }

    public void load(String service, LoadCallback loadCallback) {
        Set<String> keys = keysToFetch(service);

        fetch(keys, loadCallback, true);
    }

    public void setHttpEnabled(boolean enabled) {
        this.remote.setHttpEnabled(enabled);
    }

    public void addPendingKey(String service) {
        // Only services without a cached entry are recorded for the next refreshAll.
        if (!entries.containsKey(service)) {
            pendingKeys.add(service);
        }
    }

    /**
     * 异步更新
     */
    public void refreshAsync(String service) {
        fetch(keysToFetch(service), null, true);
    }

    /**
     * 同步更新
     */
    public void refreshSync(String service) {
        fetch(keysToFetch(service), null, false);
    }

    public void setAppSecret(String appSecret) {
        this.store.setAppSecret(appSecret);
        this.remote.setAppSecret(appSecret);
    }

    public void setVersion(String version) {
        this.remote.setSdkVersion(version);
    }

    public void setHttpHost(String host) {
        this.remote.setHost(host);
    }


    /**
     * With an empty cache only the requested service is returned. Otherwise the set also holds
     * every cached entry whose ttl is positive and whose age has reached that ttl.
     */
    private Set<String> keysToFetch(String service) {
        Set<String> result = new HashSet<>();
        if (entries.isEmpty()) {
            if (!TextUtils.isEmpty(service)) {
                result.add(service);
            }
            return result;
        }

        // service not in cache
        if (!TextUtils.isEmpty(service) && !entries.containsKey(service)) {
            result.add(service);
        }

        long now = System.currentTimeMillis();
        for (Map.Entry<String, ConfigEntry> entry : entries.entrySet()) {
            ConfigEntry entryValue = entry.getValue();
            if (entryValue.ttl <= 0) {
                continue;
            }
            // expired
            if (Math.abs(now - entryValue.startTime) >= entryValue.ttl) {
                result.add(entry.getKey());
            }
        }
        return result;
    }


    /**
     * The executor is shared by every repository. Core and maximum size are both 3 with an
     * unbounded queue, so at most three tasks run at once and the rest wait.
     */
    public static final ThreadPoolExecutor executor = new ThreadPoolExecutor(3, 3,
            60L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
}
