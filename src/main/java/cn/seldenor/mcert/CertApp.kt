/*
 * An application class marked with AppSpec. Each lifecycle callback it overrides calls super first
 * and then forwards the same call, with its argument, to AppJoint.get(). This passes the callbacks
 * on to the application objects that AppJoint manages.
 */
package cn.seldenor.mcert

import android.content.Context
import android.content.res.Configuration
import cn.seldenor.lpublic.base.BaseApplication
import io.github.prototypez.appjoint.core.AppSpec
import io.github.prototypez.appjoint.AppJoint

@AppSpec
class CertApp:BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        AppJoint.get().onCreate()
    }

    override fun onTerminate() {
        super.onTerminate()
        AppJoint.get().onTerminate()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        AppJoint.get().onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        AppJoint.get().onTrimMemory(level)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        AppJoint.get().onConfigurationChanged(newConfig)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so the base context reaches AppJoint first.
        AppJoint.get().attachBaseContext(base)
    }
}
