/*
 * Runs the driving-photo upload as a suspend function value that holds the view model, the image
 * and a type code. invoke looks up the last stored user. With no user it logs only in debug builds
 * and returns without uploading. Otherwise it uploads with that user's token type and access
 * token, and UpdateImageObserver uses type to pick which field receives the result.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.util.Log
import cn.seldenor.lpublic.base.BaseApplication
import app.common.LogUtil2 as LogUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 上传图片, 使用最后一个用户的 access_token 和 token_type
 */
class CertAddCarSViewModelUpdateImageClosure(
    val model: CertAddCarSViewModel,
    val image: String,
    val type: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lastUser = model.getApplication<BaseApplication>().database.userDao().queryLastUser()
        if (lastUser == null) {
            if (LogUtil.isDebug()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName, "用户信息为null")
            }
            return
        }

        // The closure itself is handed to the observer, which reads its model and type when the
        // response arrives.
        model.repository
            .uploadDrivingPhoto(
                lastUser.tokenType,
                lastUser.accessToken,
                image
            )
            .subscribe(
                UpdateImageObserver(
                    this,
                    model.statusLiveData
                )
            )
    }
}
