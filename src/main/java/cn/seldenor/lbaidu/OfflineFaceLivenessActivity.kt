package cn.seldenor.lbaidu

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Face capture (a device): takes one picture with the camera app into a cache file and
 * answers result 3333 with its path under `bestimage_path`; no picture, no answer.
 */
class OfflineFaceLivenessActivity : Activity() {

    private lateinit var picture: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val savedPath = savedInstanceState?.getString("picture_path")
        if (savedPath != null) {
            picture = File(savedPath)
            return
        }
        picture = File(cacheDir, "face_" + System.currentTimeMillis() + ".jpg")
        val uri = FileProvider.getUriForFile(this, "$packageName.fileprovider", picture)
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(capture, 1)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("picture_path", picture.absolutePath)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && picture.length() > 0) {
            setResult(3333, Intent().putExtra("bestimage_path", picture.absolutePath))
        }
        finish()
    }
}
