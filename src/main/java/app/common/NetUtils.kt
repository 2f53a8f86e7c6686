package app.common

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import java.net.URL

/** Network state and the string checks the forms use. */
object NetUtils {
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isBlank(s: String?): Boolean = s == null || s.isBlank()

    /** A password is 6 to 16 characters of letters and digits, with at least one of each. */
    fun isValidPassword(password: String): Boolean =
        password.matches(Regex("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,16}$"))

    fun splitComma(s: String): List<String> = s.split(",").filter { it.isNotBlank() }

    /** Downloads the picture at [url] off the main thread; [handler] gets the Bitmap as its message's obj. */
    fun loadBitmap(url: String?, handler: Handler) {
        Thread {
            val bitmap = try {
                URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap != null) handler.sendMessage(handler.obtainMessage(0, bitmap))
        }.start()
    }

    /** Saves [bitmap] to the gallery (MediaStore, Pictures/) as a PNG; the picture's Uri, or null. */
    fun saveBitmap(context: Context, bitmap: Bitmap): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "fengdu_" + System.currentTimeMillis() + ".png")
            put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return uri
    }
}
