package app.statusbar

import android.content.Context
import app.common.AppManager
import app.config.service.LoginService
import cn.seldenor.lpublic.base.BaseApplication
import io.github.prototypez.appjoint.AppJoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Logs the driver out: the stored session (Room USER) goes, the screens close, login opens. */
class LogoutHelper(@Suppress("unused") private val context: Context) {

    fun logout() {
        GlobalScope.launch {
            BaseApplication.application.database.userDao().deleteAll()
            withContext(Dispatchers.Main) {
                AppJoint.service(LoginService::class.java).login(AppManager.currentActivity())
                AppManager.finishAllActivity()
            }
        }
    }
}
