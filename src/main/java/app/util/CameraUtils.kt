/*
 * Starts image capture and album selection for an activity, with results coming back under the
 * request codes the caller passes in. capturePhoto picks a file under the app's files directory
 * and creates its parent with ensureParentDirectory. It then hands the camera a URI to that file
 * as its output and returns the absolute path before any photo exists. The caller keeps that path
 * until the result arrives. openAlbum hands selection to the Album picker instead.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.common.FileUtil
import com.yanzhenjie.album.Album
import com.bellano.module_person.R
import java.io.File

object CameraUtils {

    /**
     * 拍照
     * @param activity Activity 对象
     * @param name 保存文件的名称
     * @param requestCode 拍照请求码
     * @return 返回文件的绝对路径
     */
    fun capturePhoto(
        activity: Activity,
        name: String,
        requestCode: Int
    ): String {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val file = ensureParentDirectory(FileUtil.getFileInFilesDir(activity, name))
        val photoUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            FileProvider.getUriForFile(
                activity,
                "cn.seldenor.fengdudriver.fileprovider",
                file
            )
        } else {
            Uri.fromFile(file)
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri)
        activity.startActivityForResult(intent, requestCode)
        return file.absolutePath
    }

    /**
     * 确保父级目录存在
     * @return 文件本身
     */
    fun ensureParentDirectory(file: File): File {
        if (!file.parentFile.exists()) {
            file.parentFile.mkdirs()
        }
        return file
    }

    /**
     * 打开相册
     * @param activity Activity 对象
     * @param requestCode 选择图片请求码
     */
    fun openAlbum(activity: Activity, requestCode: Int) {
        Album.album(activity)
            .requestCode(requestCode)
            .toolBarColor(ContextCompat.getColor(activity, R.color.public_app_color))
            .statusBarColor(ContextCompat.getColor(activity, R.color.public_app_color))
            .title("头像")
            .selectCount(1)
            .columnCount(3)
            .camera(true)
            .start()
    }
}
