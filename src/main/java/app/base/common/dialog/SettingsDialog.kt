package app.base.common.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import cn.seldenor.lpublic.R

/** Asks to open the app's system settings (keep-alive and lock-screen permissions) and opens them. */
class SettingsDialog(activity: Activity) : AlertDialog(activity) {
    init {
        setMessage(activity.getString(R.string.public_settings_tip))
        setButton(BUTTON_POSITIVE, activity.getString(R.string.public_main_setting)) { _, _ ->
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName))
            )
        }
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.public_cancel)) { _, _ -> dismiss() }
    }
}
