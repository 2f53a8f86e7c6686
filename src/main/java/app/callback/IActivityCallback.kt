package app.callback

import android.content.Intent

/** What the home screen offers the pages it hosts. */
interface IActivityCallback {
    fun onIntentData(data: Intent)

    fun onModeReset()

    fun getActivityIntent(): Intent

    fun onSlideConfirmed()
}
