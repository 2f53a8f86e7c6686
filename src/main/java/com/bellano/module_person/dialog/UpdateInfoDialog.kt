/*
 * Downloads an update from url, shows the percentage as the title, and sets status to 1 once the
 * download is complete. The listener built in initData receives download callbacks and posts its
 * view-model updates to the UI thread. updateUrl has to be called before initData, because the
 * download starts there with whatever url holds at that moment. Event 4112 installs the file named
 * appupdate from the context cache directory, then notifies the callback.
 */
package com.bellano.module_person.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import cn.seldenor.lpublic.update.custom.ProgressListener
import app.core.config.network.download.loader.Downloader
import app.common.AppUtils
import app.common.FileUtil
import app.common.StatusBarUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.DialogUpdateBinding
import java.io.File

/**
 * 版本更新弹窗
 */
class UpdateInfoDialog(val callback: Callback? = null) :
    PersonalBaseFragment<UpdateInfoViewModel, DialogUpdateBinding>() {
    var url: String = ""
    /**
     * This is the last percentage written to the title. It lets repeated callbacks with the same
     * integer percentage skip the UI post.
     */
    private var progress = 0
    var downloadListener: ProgressListener? = null
    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    fun updateUrl(url: String) {
        this.url = url
    }

    override fun initData() {
        downloadListener = object : ProgressListener {
            override fun onProgress(current: Long, total: Long, isBreak: Boolean) {
                // The percentage is computed with integer division on longs. For example, 512 of
                // 2048 bytes gives 51200 / 2048 = 25.
                viewModel.progress.set(((current * 100) / total).toInt())
                val lastProgress = progress
                if (lastProgress != viewModel.progress.get()) {//进度相等的时候不更新
                    progress = viewModel.progress.get()!!
                    // The download listener may call back off the main thread, so the observable
                    // fields that drive the layout are set through runOnUiThread.
                    activity?.runOnUiThread(Runnable {
                        viewModel.title.set("$progress%")
                    })
                }
                // Each callback at or above 100 posts status 1 again. Setting the same value again
                // leaves the status unchanged.
                if (viewModel.progress.get()!! >= 100) {
                    activity?.runOnUiThread(Runnable {
                        viewModel.status.set(1)
                    })
                }

            }
        }
        Downloader.download(context, url, downloadListener)
    }

    override fun init() {

    }

    override fun getViewModelClass(): Class<UpdateInfoViewModel> {
        return UpdateInfoViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_dialog_update
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawableResource(R.color.public_gray_d1f8f)
            val params = attributes
            params.width = resources.displayMetrics.widthPixels
            params.gravity = Gravity.CENTER
            params.windowAnimations = R.style.public_DialogOpenAnimation2
            attributes = params
            // The status-bar style is applied to this dialog's window after its attributes are
            // set.
            StatusBarUtils.setStatusBarDarkMode(this)
        }
    }

    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            4112 -> {
                AppUtils.installApk(
                    requireContext(),
                    File(FileUtil.getContextCacheDir(requireContext()), "appupdate")
                )
                // The callback runs after the install request has been made, not after
                // installation finishes.
                callback?.select()
            }
        }
    }

    fun showDialog(fm: FragmentManager) {
        show(fm, UpdateInfoDialog::class.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by the caller to react once the install has been triggered.
     */
    interface Callback {
        fun select()
    }
}
