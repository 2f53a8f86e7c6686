package app.common.base.service

import android.app.Activity

/** The app shell, as the modules reach it (implemented by cn.seldenor.fengdudriver.AppNavigator). */
interface AppService {
    /** The login screen [activity] logged the driver in; it finishes right after. */
    fun onLoginSuccess(activity: Activity)
}
