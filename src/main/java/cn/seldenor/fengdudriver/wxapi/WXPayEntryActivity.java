/*
 * Starts a WeChat Pay request through the application's shared IWXAPI and receives the payment
 * result when the WeChat SDK opens this activity. gotoWechatPay saves the caller's callback in a
 * static field and then sends the PayReq. onCreate and onNewIntent pass the incoming intent to
 * handleIntent, which calls back into onReq or onResp. onResp gives the error code to the saved
 * callback and then finishes, so gotoWechatPay must run first; if no callback was saved, the
 * result is only logged and the activity stays open.
 */
package cn.seldenor.fengdudriver.wxapi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.seldenor.lpublic.base.BaseApplication;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import app.config.pay.wechat.WeChatPay;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public static final String TAG = "MicroMsg.SDKSample.WXPayEntryActivity";
    public IWXAPI api;
    public static WeChatPay.PayCallback mCallback;

    public static void gotoWechatPay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign, WeChatPay.PayCallback mCallback) {
        IWXAPI wxApi = BaseApplication.Companion.getContext().getApi();
        // Stored before sendReq so the callback is in place when the result reaches onResp in a
        // separately created instance of this activity.
        WXPayEntryActivity.mCallback = mCallback;
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        // The logged boolean only shows whether the request was handed to WeChat; the payment
        // outcome comes later through onResp.
        Log.i("WXPayEntryActivity", "sendReq=" + wxApi.sendReq(req));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = BaseApplication.Companion.getContext().getApi();
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns this new delivery and not the
        // one that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d("BaseReq:", JSON.toJSONString(req));

    }

    @Override
    @SuppressLint("LongLogTag")
    public void onResp(BaseResp resp) {
        Log.d("BaseResp:", JSON.toJSONString(resp));
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode);
        // finish is tied to the callback being present, so with a null callback the activity is
        // never closed here.
        if (mCallback != null) {
            mCallback.onPayResult(resp.errCode);
            finish();
        }
    }
}
