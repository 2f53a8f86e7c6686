package cn.seldenor.lbaidu.faceutils.exception

/** A failed face-service call: the service's error code and message. */
class FaceException(val errorCode: Int, message: String?) : Exception(message)
