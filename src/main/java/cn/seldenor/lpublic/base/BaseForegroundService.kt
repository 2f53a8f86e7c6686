package cn.seldenor.lpublic.base

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat

/**
 * 前台服务基类: runs in the foreground under a notification named by [getServiceName],
 * on a channel of the app's package.
 */
abstract class BaseForegroundService : Service() {

    abstract fun getServiceName(): String

    fun getBaseApplication(): BaseApplication = application as BaseApplication

    fun requireBaseApplication(): BaseApplication = getBaseApplication()

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(packageName, getServiceName(), NotificationManager.IMPORTANCE_LOW))
        }
        val notification: Notification = NotificationCompat.Builder(this, packageName)
            .setContentTitle(getServiceName())
            .setSmallIcon(applicationInfo.icon)
            .build()
        startForeground(getServiceName().hashCode(), notification)
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
