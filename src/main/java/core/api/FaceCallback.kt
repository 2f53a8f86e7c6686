package core.api

import cn.seldenor.lbaidu.faceutils.exception.FaceException

/** The answer of a face-service call, on the main thread. */
interface FaceCallback<T> {
    fun onResult(t: T?)

    fun onError(e: FaceException?)
}
