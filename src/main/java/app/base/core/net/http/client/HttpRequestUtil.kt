package app.base.core.net.http.client

import java.net.HttpURLConnection
import java.net.URL

/** Blocking HTTP for the background services: a form POST with the driver's token. */
object HttpRequestUtil {

    /** Posts [params] (`a=1&b=2`) to [url]; the body of a 2xx answer, else null. */
    fun request(url: String, token: String, params: String): String? {
        val connection = URL(url).openConnection() as HttpURLConnection
        return try {
            connection.requestMethod = "POST"
            connection.connectTimeout = 15000
            connection.readTimeout = 15000
            connection.doOutput = true
            connection.setRequestProperty("Authorization", token)
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            connection.outputStream.use { it.write(params.toByteArray(Charsets.UTF_8)) }
            if (connection.responseCode in 200..299) {
                connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
            } else {
                null
            }
        } catch (e: java.io.IOException) {
            null
        } finally {
            connection.disconnect()
        }
    }
}
