/*
 * Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push is not served here).
 * init() keeps the context; the push service it hands out registers and binds accounts locally:
 * there is no push channel; the device id is derived from the device (ANDROID_ID and package),
 * null before init().
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

public final class PushServiceFactory {
    private static Context context;
    private static final CloudPushService SERVICE = new CloudPushService() {
        private String account;

        @Override
        public void register(Context ctx, CommonCallback callback) {
            if (context == null) {
                callback.onFailed("-1", "PushServiceFactory.init was not called");
            } else {
                callback.onSuccess("registered");
            }
        }

        @Override
        public void bindAccount(String account, CommonCallback callback) {
            this.account = account;
            callback.onSuccess(account);
        }

        @Override
        public String getDeviceId() {
            if (context == null) {
                return null;
            }
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            String device = androidId + ":" + context.getPackageName();
            return UUID.nameUUIDFromBytes(device.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        }
    };

    private PushServiceFactory() {
    }

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
