package cn.seldenor.mcert

import android.content.Context
import android.content.res.Configuration
import cn.seldenor.lpublic.base.BaseApplication
import io.github.prototypez.appjoint.core.AppSpec
import module.joint.lifecycle.core.AppLifecycleDispatcher

@AppSpec
class CertApp:BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppLifecycleDispatcher.get().onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        AppLifecycleDispatcher.get().onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppLifecycleDispatcher.get().onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppLifecycleDispatcher.get().onTrimMemory(level)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppLifecycleDispatcher.get().onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppLifecycleDispatcher.get().attachBaseContext(base)
    }
}
