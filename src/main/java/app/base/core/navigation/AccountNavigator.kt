package app.base.core.navigation

import android.content.Context

/** The account screens other modules open: login and home. */
interface AccountNavigator {
    fun isLoggedIn(): Boolean

    fun openLogin(context: Context, requestCode: Int)

    fun openHome(context: Context, flag: Int)
}
