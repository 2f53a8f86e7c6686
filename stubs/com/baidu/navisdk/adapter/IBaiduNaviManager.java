// Stand-in for the Baidu Navi SDK's manager (not served). Its engine needs no files here; there is
// no key server to check the app's key, so the key check answers failed, and the engine starts.
package com.baidu.navisdk.adapter;

import android.content.Context;

public class IBaiduNaviManager {
    public interface INaviInitListener {
        void onAuthResult(int status, String msg);

        void initStart();

        void initSuccess();

        void initFailed(int code);
    }

    private boolean inited;

    public boolean isInited() {
        return inited;
    }

    public void init(Context context, String sdcardRootPath, String appFolderName, INaviInitListener listener) {
        listener.initStart();
        listener.onAuthResult(1, "no key server");
        inited = true;
        listener.initSuccess();
    }

    public void enableOutLog(boolean enable) {
    }
}
