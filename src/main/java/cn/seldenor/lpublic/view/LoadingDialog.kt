package cn.seldenor.lpublic.view

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** The progress dialog shown while a request runs (status 256 shows it, 257 hides it). */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
        setCancelable(false)
    }
}
