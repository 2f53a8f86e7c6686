/*
 * Wraps an OkHttp response body so that each read of its content reports progress to a
 * ProgressListener. Length and type are passed straight through from the wrapped body. source()
 * lazily builds one buffered, counting source over the wrapped source and caches it. Both
 * constructor arguments must be set before use, since every override dereferences them with !!.
 */
package cn.seldenor.lpublic.update.custom

import android.os.Parcel
import android.os.Parcelable
import cn.seldenor.lpublic.update.custom.ProgressListener
import java.io.IOException
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import okio.Source

class ProgressResponseBody() : ResponseBody(), Parcelable {

    private var responseBody: ResponseBody? = null

    private var bufferedSource: BufferedSource? = null
    private var progressListener: ProgressListener? = null

    constructor(parcel: Parcel) : this() {
    }

    constructor(responseBody: ResponseBody?, progressListener: ProgressListener?) : this() {
        this.responseBody = responseBody
        this.progressListener = progressListener
    }

    override fun contentLength(): Long {
        return responseBody!!.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody!!.contentType()
    }

    /**
     * Caching the wrapper keeps one running byte total, because a second wrapper would restart the
     * count at zero.
     */
    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = source(responseBody!!.source()).buffer()
        }
        return bufferedSource as BufferedSource
    }

    private fun source(source: Source): Source {

        return object : ForwardingSource(source) {
            var totalBytesRead: Long = 0
            @Throws(IOException::class)
            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // At end of stream read returns -1, which is not added, so the total stays at the
                // bytes actually read. For example, reads of 8192 and 1808 and then -1 report
                // 8192, 10000 and 10000, with done true only on the last call.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0
                progressListener!!.onProgress(totalBytesRead, responseBody!!.contentLength(), bytesRead == -1L)
                return bytesRead
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written here and the Parcel constructor reads nothing back, so an instance
     * rebuilt from a parcel has no body or listener.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<ProgressResponseBody> {
        override fun createFromParcel(parcel: Parcel): ProgressResponseBody {
            return ProgressResponseBody(parcel)
        }

        override fun newArray(size: Int): Array<ProgressResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
