package app.base.common.navigator

import android.app.Activity

/** Opens a page of the personal centre by its code. */
interface MainNavigator {
    fun openPage(activity: Activity, page: Int)
}
