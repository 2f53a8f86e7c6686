package app.base.common.service

import android.content.Context

/** The first-run guide, started by the start screen on a first install. */
interface StartupService {
    fun start(context: Context, type: Int)
}
