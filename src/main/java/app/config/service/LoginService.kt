package app.config.service

import android.content.Context

/** The login module, as the other modules reach it (implemented by app.codes.second.LoginNavigator). */
interface LoginService {
    fun toLogin(context: Context, requestCode: Int)

    fun isInLoginModule(): Boolean

    fun login(context: Context)
}
