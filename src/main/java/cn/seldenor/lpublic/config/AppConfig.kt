package cn.seldenor.lpublic.config

import android.content.Context

/** The app's configuration store, one per process. */
class AppConfig private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: AppConfig? = null

        fun getInstance(context: Context): AppConfig =
            instance ?: synchronized(this) { instance ?: AppConfig(context.applicationContext).also { instance = it } }
    }
}
