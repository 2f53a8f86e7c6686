package cn.seldenor.apublic.cert.fragment

import android.app.Dialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import app.certify.viewmodel.CertifyViewModel
import cn.seldenor.lpublic.base.BaseFragment
import app.common.FileUtil
import com.yanzhenjie.album.Album
import java.io.FileInputStream

abstract class PublicCertBaseFragment<VM : PublicCertBaseViewModel, DB : ViewDataBinding> : BaseFragment<VM, CertifyViewModel, DB>() {
    override fun initDialog(dialog: Dialog) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 保存图片到指定缓存路径，文件名为当前时间戳
     */
    fun saveImageToCache(filePath: String, cachecPath: String): String? {
        val inputStream = FileInputStream(filePath)
        return FileUtil.writeStreamToDir(cachecPath, "${System.currentTimeMillis()}.jpg", inputStream)
    }

    fun openAlbum(title: String, requestCode: Int) {
        Album.album(this@PublicCertBaseFragment)
                .requestCode(requestCode)
                .toolBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
                .statusBarColor(ContextCompat.getColor(requireContext(), R.color.public_app_color))
                .title(title)
                .selectCount(1)
                .columnCount(3)
                .camera(true)
                .start()
    }
}
