/*
 * Stand-in for Aliyun mobile push (com.aliyun.ams:alicloud-android-push is not served here).
 * init() keeps the context; the push service it hands out registers and binds accounts locally:
 * there is no push channel, so no device id is made up (getDeviceId() answers null).
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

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
            return null;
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
