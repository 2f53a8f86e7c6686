/*
 * Serves typed configuration values from the cache of a SettingRepository, turning each cached
 * JSON entry into the requested type, and also acts as the chained initializer that sets up that
 * repository. Every getObject variant reads through resolveValue, which falls back to the caller's
 * default on a missing entry, a null conf, a rejected expired entry or a caught conversion error.
 * Plain getters return the cached value at once and start an asynchronous refresh. The isExpired
 * overload refreshes synchronously on a miss and then reads again. The callback overload answers
 * from the cache if it can, otherwise after a load.
 */
package com.alibaba.sdk.android.settingservice.impl;

import android.app.Application;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.sdk.android.logger.ILog;
import com.alibaba.sdk.android.settingservice.EmasSettingService;
import com.alibaba.sdk.android.settingservice.Initializer;
import com.alibaba.sdk.android.settingservice.PreLoader;
import com.alibaba.sdk.android.settingservice.SettingCallback;
import com.alibaba.sdk.android.settingservice.SettingServiceLog;
import com.alibaba.sdk.android.settingservice.repository.LoadCallback;
import com.alibaba.sdk.android.settingservice.repository.SettingRepository;

import org.json.JSONException;

public class SettingServiceImpl extends EmasSettingService {
    /**
     * Shared by every instance; records the warnings logged when an entry cannot be turned into
     * the requested type.
     */
    public final static ILog logger = SettingServiceLog.getLogger("EmasSettingService");
    /**
     * Holds the cached entries and all connection settings; each getter and setter below works
     * through it.
     */
    public final SettingRepository repository;

    public SettingServiceImpl(String appKey, String appSecret) {
        this.repository = new SettingRepository(appKey, appSecret);
    }

    @Override
    public boolean getBoolean(String service) {
        return getBoolean(service, false);
    }

    @Override
    public boolean getBoolean(String service, boolean defaultValue) {
        // Unboxing cannot meet null here, because for Boolean resolveValue returns either the
        // non-null boxed default or a value built by Boolean.valueOf.
        return getObject(service, Boolean.class, defaultValue);
    }


    @Override
    public double getDouble(String service) {
        return getDouble(service, 0);
    }

    @Override
    public double getDouble(String service, double defaultValue) {
        return getObject(service, Double.class, defaultValue);
    }

    @Override
    public float getFloat(String service) {
        return getFloat(service, 0);
    }

    @Override
    public float getFloat(String service, float defaultValue) {
        return getObject(service, Float.class, defaultValue);
    }

    @Override
    public int getInt(String service) {
        return getInt(service, 0);
    }

    @Override
    public int getInt(String service, int defaultValue) {
        return getObject(service, Integer.class, defaultValue);
    }

    @Override
    public long getLong(String service) {
        return getLong(service, 0);
    }

    @Override
    public long getLong(String service, long defaultValue) {
        return getObject(service, Long.class, defaultValue);
    }

    @Override
    public <T> T getObject(String service, Class<T> clz) {
        return getObject(service, clz, (T) null);
    }

    @Override
    public <T> T getObject(String service, Class<T> clz, T defaultValue) {
        // Passing true lets stale entries through, so callers get an old value rather than the
        // default; the background refresh that follows lets a later call see newer data.
        T val = resolveValue(service, clz, defaultValue, true);
        repository.refreshAsync(service);
        return val;
    }

    @Override
    public <T> T getObject(String service, Class<T> clz, T defaultValue, boolean isExpired) {
        // A null default is passed so that a miss or a conversion error shows up as null and is
        // not hidden behind the caller's default.
        T val = resolveValue(service, clz, null, isExpired);
        if (val == null) {
            // 优先读缓存，缓存没命中时再主动刷新并读取一次
            repository.refreshSync(service);
            // This second read after the blocking refresh is the one that finally falls back to
            // the caller's default.
            return resolveValue(service, clz, defaultValue, isExpired);
        } else {
            repository.refreshAsync(service);
            return val;
        }
    }


    @Override
    public <T> void getObject(String service, Class<T> clz, SettingCallback<T> callback) {
        // Expired entries are rejected here, so a stale value is never handed to the callback.
        T val = resolveValue(service, clz, null, false);
        // Without a callback nothing can be reported, so the method only schedules a refresh.
        if (callback == null) {
            repository.refreshAsync(service);
            return;
        }

        // Records whether onSuccess has already been called from the cache, so that onLoaded does
        // not report a second result.
        final boolean sync;
        if (val != null) {
            sync = true;
            callback.onSuccess(service, val);
        } else {
            sync = false;
        }

        // The load is started even when the cache already answered, so the stored entry is still
        // refreshed.
        repository.load(service, new LoadCallback() {
            @Override
            public void onLoaded() {
                T item = resolveValue(service, clz, null,
                        false);
                if (!sync) {
                    if (item != null) {
                        callback.onSuccess(service, item);
                    } else {
                        callback.onFail();
                    }
                }
            }
        });
    }


    /**
     * Returns defaultValue for every case it cannot convert; callers that need to detect a miss
     * pass null.
     */
    private <T> T resolveValue(String service, Class<T> clz, T defaultValue, boolean isExpired) {
        ConfigEntry entry = repository.getEntry(service);
        if (entry == null) {
            return defaultValue;
        }

        if (entry.conf == null) {
            return defaultValue;
        }

        // 不接受过期数据时，已过期则返回默认值
        if (!isExpired && entry.ttl > 0 && (Math.abs(System.currentTimeMillis() - entry.startTime) >= entry.ttl)) {
            return defaultValue;
        }

        if (clz == String.class || clz == Integer.class || clz == Long.class
                || clz == Boolean.class || clz == Double.class || clz == Float.class) {
            // Scalar types need exactly one key: {"timeout":30} read as Integer gives 30, while
            // {"a":1,"b":2} logs a warning and returns the default.
            if (entry.conf.length() != 1) {
                logger.w("service: " + service + " get " + clz.getSimpleName() + " error. excepted one " + clz.getSimpleName() + " config, but actually " + entry.conf.toString());
                return defaultValue;
            }

            // org.json getters convert the single value and throw JSONException when it cannot be
            // read as the requested type.
            String key = (String) entry.conf.keys().next();
            try {
                if (clz == String.class) {
                    return (T) entry.conf.getString(key);
                }
                if (clz == Integer.class) {
                    return (T) Integer.valueOf(entry.conf.getInt(key));
                }
                if (clz == Long.class) {
                    return (T) Long.valueOf(entry.conf.getLong(key));
                }
                if (clz == Boolean.class) {
                    return (T) Boolean.valueOf(entry.conf.getBoolean(key));
                }
                if (clz == Double.class) {
                    return (T) Double.valueOf(entry.conf.getDouble(key));
                }
                if (clz == Float.class) {
                    // Read as a double and then narrowed, so digits beyond float precision are
                    // lost.
                    return (T) Float.valueOf((float) entry.conf.getDouble(key));
                }
            } catch (JSONException e) {
                logger.w("service: " + service + "get " + clz.getSimpleName() + "error. ", e);
                return defaultValue;
            }
        }

        // Only non-scalar types get here, because every scalar branch above returns; fastjson
        // binds the whole conf object to clz.
        try {
            return JSON.parseObject(entry.conf.toString(), clz);
        } catch (Throwable t) {
            logger.w("service: " + service + "get " + clz.getSimpleName() + "error. ", t);
            return defaultValue;
        }
    }

    @Override
    public String getString(String service) {
        // An empty string is the default, so this overload does not return null when nothing is
        // cached.
        return getString(service, "");
    }


    @Override
    public String getString(String service, String orDefault) {
        return getObject(service, String.class, orDefault);
    }


    @Override
    public Initializer openHttp(boolean enabled) {
        repository.setHttpEnabled(enabled);
        return this;
    }

    public SettingServiceImpl addPreload(String service) {
        // Only queues the key; nothing is fetched until preload() calls refreshAll on the
        // repository.
        repository.addPendingKey(service);
        return this;
    }

    @Override
    public PreLoader addPreloadService(String service) {
        return addPreload(service);
    }

    @Override
    public void preload() {
        repository.refreshAll();
    }

    @Override
    public Initializer setAppSecret(String appSecret) {
        repository.setAppSecret(appSecret);
        return this;
    }

    public void refreshAll() {
        // Passes null as the service instead of a specific key.
        repository.refreshAsync(null);
    }

    @Override
    public Initializer setApplication(Application application) {
        repository.setApplication(application);
        // Besides handing the application to the repository, registers it with the shared
        // LifecycleObserver2 instance.
        LifecycleObserver2.getInstance().register(application);
        return this;
    }

    @Override
    public Initializer setContext(Context context) {
        repository.setApplicationContext(context);
        return this;
    }

    @Override
    public Initializer setHost(String host) {
        repository.setHttpHost(host);
        return this;
    }


    @Override
    public Initializer setSdkVersion(String version) {
        // Forwards the version to the repository and returns this for chaining, like the other
        // setters.
        repository.setVersion(version);
        return this;
    }
}
