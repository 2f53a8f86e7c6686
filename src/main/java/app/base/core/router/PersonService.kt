package app.base.core.router

import android.app.Activity

/** Opens the editor of one of the driver's cars for a result. */
interface PersonService {
    fun startCarEdit(activity: Activity, carId: Int, requestCode: Int)
}
