/*
 * Resolves storage directories, writes streams, text and bitmaps to disk, deletes files or
 * directory trees, and starts background bitmap downloads. The directory helpers go through
 * createDir, which succeeds when the directory is newly made or already exists, so
 * getDefaultCacheDir and getContextCacheDir return a path only when that directory is usable.
 * writeTextToFile builds its target on getDefaultCacheDir. cacheSubDir is shared state that both
 * cache-dir methods read, so it has to be set before they are called. BitmapLoader runs on its own
 * thread and reports the decoded bitmap through the caller's Handler.
 */
package app.common

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.util.Log

import java.io.BufferedWriter
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL

import kotlin.jvm.internal.Ref

object FileUtil {

    //缓存文件夹
    var cacheSubDir = ""

    /**
     * 获取默认缓存目录(外部存储可用时在SD卡下创建缓存文件夹)
     * 注意：要在application 设置cacheSubDir
     */
    fun getDefaultCacheDir(): String? {
        val dirPath: String?
        if (isExternalStorageMounted()) {
            dirPath = Environment.getExternalStorageDirectory().absolutePath + File.separator + cacheSubDir
        } else {
            // Without mounted external storage this falls back to the system root directory, and
            // cacheSubDir is not appended in this branch.
            dirPath = Environment.getRootDirectory().absolutePath
        }
        // Returns null when the directory can neither be created nor found as an existing
        // directory, for example when a regular file sits at that path.
        if (createDir(dirPath)) {
            Log.i("FileUtil", "======getDefaultCacheDir: $dirPath")
            return dirPath
        }
        return null
    }

    //获取根目录
    fun getRootDir(): File {
        return Environment.getRootDirectory()
    }

    fun getRootPath(): String {
        return Environment.getRootDirectory().absolutePath
    }

    fun getRootAbsolutePath(): String {
        return Environment.getRootDirectory().absolutePath
    }

    /**
     * 外部存储器是否可用
     */
    fun isExternalStorageMounted(): Boolean {
        return Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED
    }

    /**
     * 删除文件
     *
     * @param filePath 文件绝对路径
     */
    fun deleteFile(filePath: String): Boolean {
        if (TextUtils.isEmpty(filePath)) return false
        return try {
            File(filePath).delete()
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 创建目录
     */
    fun createDir(dirPath: String): Boolean {
        if (TextUtils.isEmpty(dirPath))
            return false
        val dir = File(dirPath)

        // mkdirs returns false when the directory already exists, so the isDirectory check makes
        // an existing directory count as success.
        return dir.mkdirs() || dir.isDirectory
    }

    /**
     * 应用文件目录下的pic.jpg文件
     *
     * @param context 上下文
     */
    fun getPicFile(context: Context): File {
        return File(context.filesDir, "pic.jpg")
    }

    /**
     * 获取Context缓存目录(输出png等文件到cache)
     *
     * @param context 上下文
     */
    fun getContextCacheDir(context: Context): String? {
        val dirPath: String?
        if (isExternalStorageMounted()) {
            dirPath = context.externalCacheDir?.path + File.separator + cacheSubDir
        } else {
            dirPath = context.cacheDir.path + File.separator + cacheSubDir
        }
        if (createDir(dirPath)) {
            Log.i("FileUtil", "======getDefaultCacheDir: $dirPath")
            return dirPath
        }
        return null
    }

    /**
     * 删除指定文件夹及其中的文件
     */
    fun clearDir(dirPath: String): Boolean {
        if (TextUtils.isEmpty(dirPath))
            return false
        try {
            with(File(dirPath)) {
                // Only an existing directory is cleared; a path naming a plain file returns false
                // and nothing is deleted.
                return if (exists() && isDirectory) deleteRecursively(this) else false
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Deletes children depth-first before the entry itself, because File.delete fails on a
     * non-empty directory. It keeps going after a failed child so that as much as possible is
     * removed, then reports false if any child or the entry itself could not be deleted.
     */
    private fun deleteRecursively(file: File?): Boolean {
        if (file == null) return false
        //文件夹
        var allSuccess: Boolean
        allSuccess = true
        // listFiles returns null for a plain file or on an I/O error; in that case only the entry
        // itself is deleted.
        file.listFiles()?.also {
            for (file in it) {
                val failed = if (file.isDirectory)
                    !deleteRecursively(file)
                else
                    !file.delete()
                if (failed) allSuccess = false
            }
        }
        return if (file.delete()) allSuccess else false
    }

    /**
     * 写入到指定文件
     *
     * @param dir     目录绝对路径
     * @param name    文件名
     * @param input   源头数据
     * @param append  是否追加写入
     * @return 写入成功的文件绝对路径
     */
    @JvmOverloads
    fun writeStreamToDir(dir: String, name: String, input: InputStream, append: Boolean = false): String? {
        // Copies the stream into dir/name in 1024-byte chunks and returns the joined path. It
        // returns null when the directory can't be made or an I/O exception occurs. @JvmOverloads
        // gives Java callers a three-argument form with append false.
        if (createDir(dir)) {
            var fos: FileOutputStream? = null
            try {
                fos = FileOutputStream(File(dir, name), append)
                val buf = ByteArray(1024)
                var count: Int
                // read returns -1 at end of stream, and count holds the bytes actually read, so a
                // partly filled final buffer is written exactly.
                while (input.read(buf).also { count = it } != -1) {
                    fos.write(buf, 0, count)
                }
                input.close()
                fos.close()
                return dir + File.separator + name
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return null
    }

    fun getFileInFilesDir(context: Context, fileName: String): File {
        return File(context.filesDir, fileName)
    }

    fun writeTextToFile(toSaveString: String, fileName: String, append: Boolean) {
        try {
            val s = getDefaultCacheDir()
            val file = File("$s/$fileName")
            if (!file.exists()) {
                file.createNewFile()
            }
            // With append false an existing file is truncated. With append true the text is added
            // to the end.
            val outputStream = FileOutputStream(file, append)
            val writer = OutputStreamWriter(outputStream)
            val bufferedWriter = BufferedWriter(writer)
            bufferedWriter.write(toSaveString)
            // Each call ends with a line separator, so repeated appending calls leave one record
            // per line.
            bufferedWriter.newLine()
            bufferedWriter.flush()
            bufferedWriter.close()
            writer.close()
            outputStream.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    fun loadBitmapFromUrl(url: String?, handler: Handler): Bitmap? {
        // The holder is shared with the loader thread, which assigns the decoded bitmap to it. The
        // thread also posts that bitmap to the handler as the message obj.
        val bitmap = Ref.ObjectRef<Bitmap?>()
        bitmap.element = null
        Thread(BitmapLoader(url, bitmap, handler)).start()
        return bitmap.element
    }

    fun saveBitmapToGallery(context: Context, bmp: Bitmap): Boolean {
        // 首先保存图片
        val dirFile = Environment.getExternalStorageDirectory().absolutePath + File.separator + "mycode"
        val appDir = File(dirFile)
        if (!appDir.exists()) {
            appDir.mkdir()
        }

        // Files are named by the current time in milliseconds plus .jpg.
        val fileName = System.currentTimeMillis().toString() + ".jpg"
        val file = File(appDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // Writes the bitmap as JPEG at quality 60. The returned value is compress's own
            // result; an IOException gives false.
            val isSuccess = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos)
            fos.flush()
            fos.close()

            //通知系统相册扫描该文件
            val uri = Uri.fromFile(file)
            // Asks the media scanner to index the new file so that gallery apps can list it.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))

            return isSuccess
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return false
    }

    internal class BitmapLoader(var url: String?, var bitmap: Ref.ObjectRef<Bitmap?>, var handler: Handler) : Runnable {

        override fun run() {
            var url: URL? = null
            try {
                url = URL(this.url)
            } catch (e: MalformedURLException) {
                e.printStackTrace()
                // A malformed URL ends the run without sending any message to the handler.
                return
            }

            try {
                val conn = (url!!.openConnection() as HttpURLConnection).apply {
                    doInput = true
                    connect()
                }
                with(conn) {
                    val iS = inputStream
                    // decodeStream returns null for data it cannot decode. The message is still
                    // sent in that case, with a null obj.
                    bitmap.element = BitmapFactory.decodeStream(iS)
                    val msg = handler.obtainMessage().apply {
                        obj = bitmap.element
                        // arg1 is set to 1 on every message sent from here, whether or not
                        // decoding produced a bitmap.
                        arg1 = 1
                    }
                    handler.sendMessage(msg)
                    iS.close()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
}
