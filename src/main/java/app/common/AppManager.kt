package app.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import cn.seldenor.lpublic.base.BaseApplication

/** The stack of running activities, kept from the application's activity lifecycle callbacks. */
object AppManager : Application.ActivityLifecycleCallbacks {
    private val activities = ArrayList<Activity>()

    fun currentActivity(): Activity = activities.last()

    /** Finishes every running activity of the class named [name] (as `Activity::class.toString()`). */
    fun closeActivity(name: String) {
        activities.filter { it::class.toString() == name }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if ((activity.application as BaseApplication).startedActivities++ == 0) foregroundChanged(activity, true)
    }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        if (--(activity.application as BaseApplication).startedActivities == 0) foregroundChanged(activity, false)
    }

    /** Tells the background services whether the app is in front (GlobOrderListService speaks only when it is not). */
    private fun foregroundChanged(activity: Activity, isForeground: Boolean) {
        activity.sendBroadcast(Intent("cn.seldenor.fengdudriver.foreground_state.action").setPackage(activity.packageName)
            .putExtra("cn.seldenor.fengdudriver.is_foreground", isForeground))
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
