package cn.seldenor.apublic.cert.fragment

import android.util.Log
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lbaidu.api.AccessToken
import cn.seldenor.lbaidu.api.AccessTokenListener

class AccessTokenCallback : AccessTokenListener<AccessToken> {

    override fun onResult(t: AccessToken?) {
        // The token value itself is not written to the log.
        Log.i("", "AccessToken->" + (if (t?.token() != null) "<received>" else null))
    }

    override fun onError(error: FaceException) {
        Log.e("xx", "AccessTokenError:" + error)
        error.printStackTrace()
    }
}
