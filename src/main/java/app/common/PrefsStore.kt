/*
 * Stores plain values and Java-serialized objects in SharedPreferences, by default in the file
 * named by SP_FILE_NAME. Objects are written with ObjectOutputStream, Base64-encoded and saved as
 * strings, and loadObject reverses those steps. Plain values use the typed putter that matches
 * their runtime type. They are read back by matching the type of the supplied default. Every write
 * ends in EditorCommitter.applyOrCommit, which calls apply through reflection and falls back to a
 * synchronous commit.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences.Editor
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.lang.IllegalAccessException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * 存储对象
 */
object PrefsStore {
    /**
     * 获取保存的Object对象
     */
    fun loadObject(context: Context, fileName: String, key: String): Any? {
        // Returns null when the key is missing or empty. It also returns null when decoding or
        // deserialization throws, since the catch leaves result unset.
        var result: Any? = null
        try {
            val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            // With "" as the default, a missing key and a stored empty string take the same early
            // return.
            val wordBase64 = sp.getString(key, "")!!
            // 将base64格式字符串还原成byte数组
            if (wordBase64 == "") {
                return null
            }
            val objBytes = Base64.decode(wordBase64.toByteArray(charset("UTF-8")), Base64.NO_PADDING)
            val bais = ByteArrayInputStream(objBytes)
            val ois: ObjectInputStream
            ois = ObjectInputStream(bais)
            // 将byte数组转换成对象
            result = ois.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Reads an object saved by saveObject from the default file.
     */
    fun loadObjectFromDefault(context: Context, key: String): Any? {
        return loadObject(context, SP_FILE_NAME, key)
    }


    /**
     * 存储对象
     */
    fun saveObject(context: Context, key: String, obj: Any) {
        saveObjectToFile(context, SP_FILE_NAME, key, obj)
    }

    fun saveValue(context: Context, key: String, obj: Any) {
        saveValueToFile(context, SP_FILE_NAME, key, obj)
    }

    fun saveObjectToFile(context: Context, fileName: String, key: String, obj: Any) {
        // Rejects non-Serializable objects before anything is written.
        if (obj !is Serializable) throw IllegalArgumentException("the obj must implement Serializble")
        // 创建字节输出流
        val baos = ByteArrayOutputStream()
        // A non-serializable field inside obj makes writeObject throw NotSerializableException.
        // That is an IOException, so it is caught here and the stored key stays unchanged.
        try {
            // 创建对象输出流，并封装字节流
            val oos = ObjectOutputStream(baos)
            // 将对象写入字节流
            oos.writeObject(obj)
            // 将字节流编码成base64的字符窜
            val objString = String(Base64.encode(baos.toByteArray(), Base64.DEFAULT))
            val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
            val editor = sp.edit()
            editor.putString(key, objString)
            EditorCommitter.applyOrCommit(editor)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    // 保存与获取值
    fun saveValueToFile(context: Context, fileName: String, key: String, obj: Any) {
        val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        val editor = sp.edit()
        // The putter follows obj's runtime type. For example, 5 goes through putInt, but 5.0 is a
        // Double and falls to the last branch, stored as the string "5.0".
        if (obj is String) editor.putString(key, obj) else if (obj is Int) editor.putInt(key, obj) else if (obj is Boolean) editor.putBoolean(
            key,
            obj
        ) else if (obj is Float) editor.putFloat(
            key,
            obj
        ) else if (obj is Long) editor.putLong(key, obj) else editor.putString(key, obj.toString())
        EditorCommitter.applyOrCommit(editor)
    }

    fun loadValue(context: Context, key: String, defObj: Any): Any? {
        return loadValueFromFile(context, SP_FILE_NAME, key, defObj)
    }

    fun loadValueFromFile(
        context: Context,
        fileName: String,
        key: String,
        defObj: Any
    ): Any? {
        val sp = context.getSharedPreferences(fileName, Context.MODE_PRIVATE)
        // The getter follows defObj's type, so the default must match how the value was saved.
        // SharedPreferences throws ClassCastException on a mismatch, such as an Int default for a
        // string key. A default of any other type returns null without reading.
        return if (defObj is String) sp.getString(key, defObj) else if (defObj is Int) sp.getInt(
            key,
            defObj
        ) else if (defObj is Boolean) sp.getBoolean(
            key,
            defObj
        ) else if (defObj is Float) sp.getFloat(key, defObj) else if (defObj is Long) sp.getLong(
            key,
            defObj
        ) else null
    }

    fun removeKey(context: Context, key: String) {
        val sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.remove(key)
        EditorCommitter.applyOrCommit(editor)
    }

    /**
     * Returns the default file's entries as SharedPreferences reports them. Saved objects appear
     * as their Base64 strings.
     */
    fun getAll(context: Context): Map<String, *> {
        val sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
        return sp.all
    }

    /**
     * Clears only the default file, not files written through the ToFile methods.
     */
    fun clearAll(context: Context) {
        val sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
        val editor = sp.edit()
        editor.clear()
        EditorCommitter.applyOrCommit(editor)
    }

    fun containsKey(context: Context, key: String): Boolean {
        val sp = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE)
        return sp.contains(key)
    }

    const val SP_FILE_NAME = "seldenor_file"

    /**
     * 通过反射调用 apply(),失败时改用 commit()
     */
    object EditorCommitter {
        /**
         * Looked up once, when EditorCommitter is first used. It is null if Editor has no public
         * apply method.
         */
        @JvmField
        val applyMethod: Method?

        init {
            applyMethod = findApplyMethod()
        }

        private fun findApplyMethod(): Method? {
            try {
                val clz: Class<*> = Editor::class.java
                return clz.getMethod(FUN_APPLY)
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Tries apply first. A missing method or any reflection failure caught below falls through
         * to commit, so the edits are still written.
         */
        fun applyOrCommit(editor: Editor) {
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor)
                    return
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }
            editor.commit()
        }

        /**
         * SharedPreferences.Editor#apply方法名
         */
        const val FUN_APPLY = "apply"
    }
}
