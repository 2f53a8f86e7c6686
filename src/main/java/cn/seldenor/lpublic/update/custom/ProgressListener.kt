package cn.seldenor.lpublic.update.custom

/** Progress of a download: bytes read so far, of contentLength, and whether it ended. */
interface ProgressListener {
    fun onProgress(bytesRead: Long, contentLength: Long, done: Boolean)
}
