/*
 * Downloads an update from url, shows the progress, and installs the package when asked.
 * setDownloadUrl must be called before setupViews runs, because setupViews starts
 * Downloader.download with whatever url holds then, an empty string by default. The
 * ProgressListener turns byte counts into a whole percentage in viewModel.versionCode. It copies
 * each change into versionName as "N%" and sets updateType to 1 once the count reaches 100. Event
 * 4112 installs from the "appupdate" file in the context cache directory and then calls
 * SelectCallback.select.
 */
package cn.seldenor.fengdudriver.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.common.AppUtils
import app.common.FileUtil
import app.common.StatusBarUtils
import cn.seldenor.lpublic.update.custom.ProgressListener
import app.core.config.network.download.loader.Downloader
import cn.seldenor.fengdudriver.R
import cn.seldenor.fengdudriver.databinding.DialogUpdateBinding
import cn.seldenor.fengdudriver.fragment.MainBaseFragment
import cn.seldenor.fengdudriver.viewmodel.dialog.UpdateInfoViewModel
import java.io.File

class UpdateInfoDialog(val listener: SelectCallback? = null) :
    MainBaseFragment<UpdateInfoViewModel, DialogUpdateBinding>() {

    var url: String = ""
    /**
     * Created in setupViews and handed to the downloader.
     */
    var downloadListener: ProgressListener? = null
    fun setDownloadUrl(url: String) {
        this.url = url
    }

    /**
     * Holds the last percentage shown, so versionName is only updated when the whole percent
     * changes.
     */
    private var progress = 0
    override fun setupViews() {

        downloadListener = object : ProgressListener {
            override fun onProgress(downloaded: Long, total: Long, finished: Boolean) {
                // Integer math: 512 of 2048 bytes gives 51200 / 2048 = 25. A total of 0 throws
                // ArithmeticException.
                viewModel.versionCode.set(((100 * downloaded) / total).toInt())
                // Repeated calls at the same percent, such as two calls at 25, post only one text
                // update.
                if (progress != viewModel.versionCode.get()) {
                    progress = viewModel.versionCode.get()!!
                    requireActivity().runOnUiThread {
                        viewModel.versionName.set("$progress%")
                    }

                }

                // updateType switches to 1 at 100 percent; each later call at 100 posts the same
                // value again.
                if (viewModel.versionCode.get()!! >= 100) {
                    requireActivity().runOnUiThread {
                        viewModel.updateType.set(1)
                    }
                }
            }
        }

        // A new download starts each time setupViews runs.
        Downloader.download(context, url, downloadListener)
    }

    override fun init() {
    }

    override fun getLayout() = R.layout.dialog_update


    override fun getViewModelClass(): Class<UpdateInfoViewModel> {
        return UpdateInfoViewModel::class.java
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // The user can't dismiss the dialog with back-press.
        dialog?.setCancelable(false)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.gravity = Gravity.CENTER
        params.windowAnimations = R.style.public_DialogOpenAnimation3
        window.attributes = params
        val dm = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(dm)
        // 72% of the display width, with height wrapping the content.
        window.setLayout(
            (dm.widthPixels * 0.72).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )// 参数是窗口大小
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onEvent(code: Int) {
        super.onEvent(code)
        when (code) {
            4112 -> {
                // The install is started before the callback, so the listener runs after the
                // install request has been made.
                AppUtils.installApk(
                    requireContext(),
                    File(FileUtil.getContextCacheDir(requireContext()), "appupdate")
                )
                listener?.select()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDialog(manager: FragmentManager) {
        // The fragment tag is the class's toString, the same for every instance.
        super.show(manager, UpdateInfoDialog::class.toString())
    }

    interface SelectCallback {
        fun select()
    }
}
