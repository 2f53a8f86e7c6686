/*
 * On startup, and only when the stored "isChoose" preference reads as true, initializes the Baidu
 * map SDK with BD09LL coordinates, ensures a working folder exists on external storage, and only
 * then starts the navigation engine. storagePath is shared state: prepareSdkDir fills it and
 * initBaiduNavi hands it to the engine, so prepareSdkDir must run first.
 */
package cn.seldenor.lbaidu

import android.os.Environment
import app.common.PrefsStore
import cn.seldenor.lpublic.base.BaseApplication
import com.baidu.mapapi.CoordType
import com.baidu.mapapi.SDKInitializer
import com.baidu.navisdk.adapter.BaiduNaviManagerFactory
import io.github.prototypez.appjoint.core.ModuleSpec
import java.io.File

@ModuleSpec
class BaiduApp : BaseApplication() {

    private var storagePath: String? = null

    private val sdkDirName = "seldenor_baidu"

    /**
     * 获取SDKCardPath文件夹路径
     */
    private fun registerPush(): String? {
        // The state comparison ignores case; any state other than mounted yields null.
        val isMounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED, true)
        return if (isMounted) Environment.getExternalStorageDirectory().toString() else null
    }

    /**
     * 百度地图,创建存储文件夹
     */
    private fun prepareSdkDir(): Boolean {
        storagePath = registerPush()
        // Without mounted storage this returns false, so onCreate skips navigation init entirely.
        val su = storagePath ?: return false
        val file = File(su, sdkDirName)
        if (!file.exists()) {
            try {
                file.mkdir()
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return true
    }

    /**
     * 初始化百度导航
     */
    private fun initBaiduNavi() {
        // The isInited guard keeps a second call from initializing the engine again.
        if (!BaiduNaviManagerFactory.getBaiduNaviManager().isInited) {
            BaiduNaviManagerFactory.getBaiduNaviManager().init(this, storagePath, sdkDirName, NaviInitListener())
        }
    }

    override fun onCreate() {
        super.onCreate()
        val isChooseStr = PrefsStore.loadValue(this, "isChoose", false)
        // The loaded value goes through toString().toBoolean(), so only a case-insensitive "true"
        // enables the SDKs; anything else leaves both uninitialized.
        if(isChooseStr.toString().toBoolean()){
            SDKInitializer.initialize(this)
            SDKInitializer.setCoordType(CoordType.BD09LL)
            val isStorage = prepareSdkDir()
            if (isStorage) initBaiduNavi()
        }
    }
}
