package cn.seldenor.fengdudriver

import android.util.Log
import app.common.LogUtil2
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import core.api.FaceCallback

/** Logs the face service's access token once the home screen has fetched it. */
class SyncCallback : FaceCallback<String> {
    override fun onResult(t: String?) {
        if (LogUtil2.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + SyncCallback::class.simpleName, "face token ready")
    }

    override fun onError(e: FaceException?) {
        if (LogUtil2.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + SyncCallback::class.simpleName, "face token: ${e?.message}")
    }
}
