// Stand-in for the Baidu OCR SDK (com.baidu.ocr.sdk, not served; the real one calls Baidu's
// cloud recognition service through a native library). There is no recognition service here:
// the token request and every recognition answer through the listener's error path, and the
// driver types the fields, as the app allows.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

public class OCR {
    /** The SDK's error code for a failed network call. */
    public static final int NETWORK_REQUEST_ERROR = 283504;

    private static OCR instance;
    private AccessToken accessToken;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        listener.onError(unreachable("token"));
    }

    public void recognizeDrivingLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(unreachable("driving_license"));
    }

    public void recognizeVehicleLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        listener.onError(unreachable("vehicle_license"));
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(unreachable("idcard"));
    }

    private static OCRError unreachable(String api) {
        return new OCRError(NETWORK_REQUEST_ERROR, "OCR service unreachable: " + api);
    }
}
