/*
 * Converts between JSON text and maps, lists and typed objects, using Gson for most calls and
 * org.json for single-key lookup. Each call builds its own Gson instance, so no state is shared
 * between calls. Failures are handled differently per method: some return null and others let
 * Gson's exception propagate.
 */
package app.common

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.util.HashMap

import org.json.JSONException
import org.json.JSONObject

object JsonUtil {

    fun toJsonString(map: Map<*, *>): String? {
        return try {
            Gson().toJson(map)
        } catch (e: Exception) {
            null
        }

    }

    fun <T : Any> fromJson2(json: String, cls: Class<T>): T? {
        return Gson().fromJson<T>(json, cls)
    }

    fun jsonToMap(json: String): HashMap<String, Any>? {
        val gson = Gson()
        return try {
            // The MapTypeToken subclass carries the full HashMap<String, Any> type to Gson;
            // malformed JSON yields null rather than an exception.
            gson.fromJson<HashMap<String, Any>>(json, MapTypeToken().type)
        } catch (e: Exception) {
            null
        }

    }

    fun jsonToList(json: String, type: Type): List<*>? {
        val gson = Gson()
        return gson.fromJson(json, type)
    }

    /**
     * 获取json中指定key对应的字符串值
     */
    fun getJsonValue(json: String, key: String): String? {
        var val_: String? = null
        if (TextUtils.isEmpty(json)) {
            return null
        }
        // This is a plain substring test, so "id" also matches "uid"; an empty result means the
        // key text is absent, while null means the input is empty or parsing failed.
        if (!json.contains(key)) {
            return ""
        }
        try {
            val_ = JSONObject(json).getString(key)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return val_
    }

    /**
     * 防异常
     */
    fun toJsonSafe(obj: Any): String {
        // Without this option, Gson throws on NaN or infinite doubles instead of writing them.
        return GsonBuilder().serializeSpecialFloatingPointValues().create().toJson(obj)
    }

    class MapTypeToken : TypeToken<HashMap<String, Any>>()

}
