/*
 * Receives the init callbacks of the navigation engine started in BaiduApp.initBaiduNavi. Each
 * callback only writes a log line under a tag built from BaiduApp's simple class name, and only
 * when LogUtil2.isDebug() is true; none changes state or retries.
 */
package cn.seldenor.lbaidu

import android.util.Log
import app.common.LogUtil2
import com.baidu.navisdk.adapter.IBaiduNaviManager

class NaviInitListener : IBaiduNaviManager.INaviInitListener {
    /**
     * The failure code is not included in the logged message.
     */
    override fun initFailed(code:Int) {
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, "initFailed----->百度导航引擎初始化失败")
        }
    }

    override fun initStart() {
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, "initStart----->百度导航引擎初始化开始")
        }
    }

    override fun initSuccess() {
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, "initSuccess----->百度导航引擎初始化成功")
        }
    }

    override fun onAuthResult(status: Int, msg: String) {
        // Status 0 counts as success; any other value is reported together with the SDK's message.
        val result = if (status == 0) {
            "key校验成功!"
        } else {
            "key校验失败, $msg"
        }
        val message = "onAuthResult----->$result"
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + BaiduApp::class.simpleName, message)
        }
    }

}
