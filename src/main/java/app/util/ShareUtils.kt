/*
 * Wraps the Umeng social SDK for sharing web links and for platform authorization.
 * shareLinkWithResImage and shareLink open a share panel for four platforms, while shareToPlatform
 * sends straight to one platform. Both paths attach a ShareListener that toasts the outcome.
 * authorize and revokeAuthorization store the caller's ResultCallback in a shared field and pass
 * it to a new AuthListener. That listener forwards successful results and shows toasts for errors
 * and cancels.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.annotation.DrawableRes
import app.callback.ResultCallback
import app.common.LogUtil2
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import java.lang.ref.WeakReference

/**
 * @Function 友盟第三方分享封装
 */
object ShareUtils {

    /**
     * Holds the callback from the latest authorize or revokeAuthorization call, and each call
     * replaces it. Every AuthListener copies the value when it is built, so a listener still
     * pending from an earlier call keeps its own callback.
     */
    private var authListener: ResultCallback? = null

    /**
     * 分享链接，资源图片的缩略图
     * @param title 链接标题
     * @param imageResId 链接缩略图资源ID
     * @param description 链接描述
     * @param redirectUrl 跳转链接
     */
    fun shareLinkWithResImage(
        activity: Activity,
        title: String,
        @DrawableRes imageResId: Int,
        description: String,
        redirectUrl: String
    ) {
        // Wraps the drawable resource in a UMImage thumbnail and passes everything on to
        // shareLink.
        shareLink(
            activity,
            title,
            UMImage(activity, imageResId),
            description,
            redirectUrl
        )
    }

    /**
     * 分享链接
     * @param title 链接标题
     * @param imageUMImage 链接缩略图 {{@link UMImage}
     * @param description 链接描述
     * @param redirectUrl 重定向链接
     */
    fun shareLink(
        activity: Activity,
        title: String,
        imageUMImage: UMImage,
        description: String,
        redirectUrl: String
    ) {
        val umWeb = UMWeb(redirectUrl)
        umWeb.setTitle(title)
        umWeb.setThumb(imageUMImage)
        umWeb.setDescription(description)

        // The panel offers only WeChat, WeChat Moments, QQ and QZone, and the user chooses the
        // target.
        ShareAction(activity).setDisplayList(
            SHARE_MEDIA.WEIXIN,
            SHARE_MEDIA.WEIXIN_CIRCLE,
            SHARE_MEDIA.QQ,
            SHARE_MEDIA.QZONE
        )
            .withMedia(umWeb)
            .setCallback(ShareListener(activity))
            .open()
    }

    /**
     * 封装的分享方法
     */
    fun shareToPlatform(
        context: Context?,
        platform: SHARE_MEDIA?,
        title: String?,
        description: String?,
        redirectUrl: String?
    ) {
        // Unlike shareLink, no thumbnail is set here, and share() sends directly to the given
        // platform without showing a panel.
        val umWeb = UMWeb(redirectUrl)
        umWeb.setTitle(title)
        umWeb.setDescription(description)
        // context has to be an Activity: any other type throws ClassCastException here, and a null
        // context fails at the !! below.
        val activity = context as Activity?
        ShareAction(activity)
            .setPlatform(platform)
            .withMedia(umWeb)
            .setCallback(ShareListener(activity!!))
            .share()
    }

    /**
     * 授权方法
     */
    fun authorize(
        mContext: Context?,
        mMedia: SHARE_MEDIA?,
        resultCallback: ResultCallback?
    ) {
        // The field is assigned first so that the AuthListener built below picks up this call's
        // callback.
        authListener = resultCallback
        UMShareAPI
            .get(mContext)
            .doOauthVerify(
                mContext as Activity?,
                mMedia,
                AuthListener(
                    mContext!!,
                    authListener
                )
            )
    }

    /**
     * 解除授权
     */
    fun revokeAuthorization(
        activity: Activity,
        platform: SHARE_MEDIA?,
        resultCallback: ResultCallback
    ) {
        authListener = resultCallback
        // Removes the stored authorization for the platform; the outcome goes through the same
        // AuthListener path as authorize.
        UMShareAPI.get(activity)
            .deleteOauth(activity, platform, AuthListener(activity, authListener))
    }

    /**
     * 分享回调监听
     */
    class ShareListener(activity: Activity) : UMShareListener {

        /**
         * Holds the activity weakly so that a pending share callback does not keep a finished
         * activity alive.
         */
        private val activityRef: WeakReference<Activity>? = WeakReference(activity)

        override fun onStart(platform: SHARE_MEDIA) {
            // Both branches are empty, so a share start has no effect on any platform.
            when (platform) {
                SHARE_MEDIA.SMS -> {
                }
                else -> {}
            }
        }

        override fun onResult(platform: SHARE_MEDIA) {
            Toast.makeText(activityRef?.get(), "分享成功", Toast.LENGTH_SHORT).show()
        }

        override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
            Toast.makeText(activityRef?.get(), "分享失败", Toast.LENGTH_SHORT).show()
            throwable.printStackTrace()
            // The error is both printed and logged with the class name and the message.
            LogUtil2.i("${ShareUtils::class.simpleName} throw: ${throwable.message}")
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            Toast.makeText(activityRef?.get(), "分享取消", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 授权回调监听
     */
    class AuthListener(var context: Context?, val listener: ResultCallback?) :
        UMAuthListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
            // Only completion reaches the callback; errors and cancels just show toasts, so the
            // caller gets no callback for them.
            listener?.onResult(data)
        }

        override fun onError(platform: SHARE_MEDIA, action: Int, throwable: Throwable) {
            Toast.makeText(context, "授权失败", Toast.LENGTH_SHORT).show()
            throwable.printStackTrace()
            LogUtil2.i("${ShareUtils::class.simpleName} throw: ${throwable.message}")
        }

        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            Toast.makeText(context, "授权取消", Toast.LENGTH_SHORT).show()
        }
    }

}
