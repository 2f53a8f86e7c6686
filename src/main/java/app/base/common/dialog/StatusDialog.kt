package app.base.common.dialog

import android.app.Dialog
import android.content.Context

/** The plain dialog the order guide shows while its page is busy. */
class StatusDialog(context: Context) : Dialog(context)
