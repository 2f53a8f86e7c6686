package app.provider

import android.app.Activity

/** Opens the personal centre from the home screen's driver header (click 1). */
interface ServiceBinder {
    fun bind(activity: Activity)
}
