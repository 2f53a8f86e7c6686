/*
 * Computes a file's MD5 digest as lowercase hex by streaming it through MessageDigest. On any
 * failure, such as a missing or unreadable file, it logs and returns null.
 */
package app.common

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

import org.apache.commons.codec.binary.Hex

object Md5Util {
    fun getFileMd5(file: File): String? {
        var fileInputStream: FileInputStream? = null
        try {
            val buffer = ByteArray(1024)
            val messageDigest: MessageDigest = MessageDigest.getInstance("MD5")
            fileInputStream = FileInputStream(file)
            var len = 0
            do {
                len = fileInputStream.read(buffer)
                if (len == -1) {
                    break
                }
                // Only len bytes are fed in, because the last chunk usually fills less than the
                // 1024-byte buffer.
                messageDigest.update(buffer, 0, len)
            } while (true)
            return String(Hex.encodeHex(messageDigest.digest()))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            LogUtil2.logDebug<Md5Util>("MD5 加密出错")
        } finally {
            try {
                // The stream is closed on both success and failure, and errors from close are
                // ignored.
                fileInputStream?.close()
            } catch (e: java.lang.Exception) {
            }
        }
        return null
    }
}
