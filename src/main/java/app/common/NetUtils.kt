package app.common

import android.content.Context
import android.net.ConnectivityManager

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
}
