package cn.seldenor.apublic.cert.fragment

import android.util.Log
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import core.api.FaceCallback

class AccessTokenCallback : FaceCallback<String> {

    override fun onResult(t: String?) {
        // The token value itself is not written to the log.
        Log.i("", "AccessToken->" + (if (t != null) "<received>" else null))
    }

    override fun onError(error: FaceException?) {
        Log.e("xx", "AccessTokenError:" + error)
        error?.printStackTrace()
    }
}
