/* Stand-in for the EMAS setting service (AliCloud/EMAS SDK, not served here): the service's
 * public face, which impl/SettingServiceImpl.java implements. */
package com.alibaba.sdk.android.settingservice;

public abstract class EmasSettingService implements Initializer, PreLoader {
    public abstract boolean getBoolean(String service);

    public abstract boolean getBoolean(String service, boolean defaultValue);

    public abstract double getDouble(String service);

    public abstract double getDouble(String service, double defaultValue);

    public abstract float getFloat(String service);

    public abstract float getFloat(String service, float defaultValue);

    public abstract int getInt(String service);

    public abstract int getInt(String service, int defaultValue);

    public abstract long getLong(String service);

    public abstract long getLong(String service, long defaultValue);

    public abstract String getString(String service);

    public abstract String getString(String service, String defaultValue);

    public abstract <T> T getObject(String service, Class<T> clz);

    public abstract <T> T getObject(String service, Class<T> clz, T defaultValue);

    public abstract <T> T getObject(String service, Class<T> clz, T defaultValue, boolean isExpired);

    public abstract <T> void getObject(String service, Class<T> clz, SettingCallback<T> callback);
}
