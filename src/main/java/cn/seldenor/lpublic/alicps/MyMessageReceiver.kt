/*
 * Receives callbacks from the Alibaba Cloud push SDK and, apart from onNotification, only logs
 * what each one delivers, gated by LogUtil2.enabled. onNotification also posts a system
 * notification itself on a channel named after the package, creating that channel on Android O and
 * later. It rotates the notification id through a small range, so only a few of these
 * notifications show at once. The only state is that id counter. When the callback gives no
 * context, the code falls back to BaseApplication's static instance, so the application must have
 * finished onCreate.
 */
package cn.seldenor.lpublic.alicps

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication

import com.alibaba.sdk.android.push.MessageReceiver
import com.alibaba.sdk.android.push.notification.CPushMessage

import app.common.LogUtil2

/**
 * @描述 阿里云推送
 */
class MyMessageReceiver : MessageReceiver() {
    /**
     * Seed for the id rotation in onNotification; the first notification gets 10, never 9.
     */
    private var notificationId = 9
    override fun onMessage(context: Context?, cPushMessage: CPushMessage) {
        val s = "ALI_PUSH_LOG_TAG : onMessage, messageId: " + cPushMessage.messageId +
                ", title: " + cPushMessage.title +
                ", content:" + cPushMessage.content
        if (LogUtil2.enabled) Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, s)
    }

    /**
     * 收到推送 - onNotification
     */
    override fun onNotification(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?) {
        var s = "MyMessageReceiver : 收到推送 - onNotification：$title  $summary"
        if (LogUtil2.enabled) Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, s)
        // Custom key/value pairs from the push are only logged, one line per entry; a null map
        // logs nothing.
        extraMap?.forEach { (t, u) ->
            s = "MyMessageReceiver @Get diy param : Key=" + t + " , Value=" + u
            if (LogUtil2.enabled) Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, s)
        }

        //推送通知到通知栏
        val mContext = context ?: BaseApplication.application
        // The package name doubles as channel id, so every notification from here lands in one
        // channel; a null context falls back to the application instance.
        val channelId = mContext.packageName
        val notifManager = mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = NotificationCompat.Builder(mContext, channelId)
            .setChannelId(channelId)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(title)
            .setContentText(summary)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // Channels exist only from Android O, where the channel importance rather than setPriority
        // decides how the notification shows; creating a channel whose id already exists adds no
        // second channel, so this runs safely on every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, "TAG-NOTIFICATION", NotificationManager.IMPORTANCE_DEFAULT)
            //"TAG-NOTIFICATION"作为通道名称
            channel.enableLights(false)
            notifManager.createNotificationChannel(channel)
        }
        // Starting from 9 the ids go 10, 11, 12, then back to 10, so the fourth notification
        // replaces the first and at most three stay visible.
        notificationId = if (notificationId < 12) notificationId + 1 else 10
        notifManager.notify(notificationId, builder.build())
    }

    /**
     * This and the remaining callbacks only build a log line from their arguments and never touch
     * the notification shade.
     */
    override fun onNotificationClickedWithNoAction(context: Context?, title: String?, summary: String?, extraMap: String?) {
        val s = "ALI_PUSH_LOG_TAG : onNotificationClickedWithNoAction, title: " + title +
                ", summary: " + summary +
                ", extraMap:" + extraMap
        if (LogUtil2.enabled) Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, s)
    }

    override fun onNotificationReceivedInApp(context: Context?, title: String?, summary: String?, extraMap: Map<String, String>?, openType: Int, openActivity: String?, openUrl: String?) {
        val s = "ALI_PUSH_LOG_TAG : onNotificationReceivedInApp" +
                ", title: " + title +
                ", summary: " + summary +
                ", extraMap:" + extraMap +
                ", openType:" + openType +
                ", openActivity:" + openActivity +
                ", openUrl:" + openUrl
        if (LogUtil2.enabled) Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, s)
    }

    override fun onNotificationOpened(context: Context?, title: String?, summary: String?, extraMap: String?) {
        val s = "ALI_PUSH_LOG_TAG : onNotificationOpened, title: " + title +
                ", summary: " + summary +
                ", extraMap:" + extraMap
        if (LogUtil2.enabled) Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, s)
    }

    override fun onNotificationRemoved(context: Context?, messageId: String?) {
        val s = "ALI_PUSH_LOG_TAG : onNotificationRemoved"
        if (LogUtil2.enabled) Log.d("GLOBL_LOG_PREFIX-->" + MyMessageReceiver::class.simpleName, s)
    }
}
