/*
 * Foreground service that gives the base class its name and, once created, starts the location
 * service found through AppJoint, passing itself.
 */
package cn.seldenor.lpublic.other

import app.service.LocationService
import cn.seldenor.lpublic.base.BaseForegroundService

import io.github.prototypez.appjoint.AppJoint
/**
 * description:上报位置前台服务
 */
class LocationForegroundService : BaseForegroundService() {
    val locationServiceName = "示例出行_location"
    override fun getServiceName(): String {
        return locationServiceName
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate, so the base class's own creation steps come first.
        AppJoint.service(LocationService::class.java).start(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
