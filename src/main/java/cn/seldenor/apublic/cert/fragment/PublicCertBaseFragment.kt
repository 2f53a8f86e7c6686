/*
 * Gives this module's fragments a common base by forwarding BaseFragment's binding, data-init and
 * event callbacks to empty hooks that subclasses override. bindViewModel runs bindData and then
 * initBinding. initData runs the title, prepare, observer, mid-observe and load hooks in a fixed
 * order. onEvent hands each event type to all six event hooks. It also adds helpers to hide the
 * keyboard, copy an image into a cache folder and open a one-image album picker.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Dialog
import android.os.Bundle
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
    /**
     * All three properties return the same inherited viewModel or mBinding, under the names
     * different subclasses use.
     */
    val mViewModel: VM get() = viewModel
    val binding: DB get() = mBinding
    val mViewDataBinding: DB get() = mBinding

    override fun initDialog(dialog: Dialog) {

    }

    // the module's screens name their hooks differently; each hears the same event or step
    override fun bindViewModel(savedInstanceState: Bundle?) {
        bindData(savedInstanceState)
        initBinding(savedInstanceState)
    }

    open fun bindData(bundle: Bundle?) {}
    open fun initBinding(savedInstanceState: Bundle?) {}
    open fun bindTitle() {}
    open fun onPrepare() {}
    open fun loadData() {}
    open fun initObserver() {}
    open fun observeMid() {}

    override fun initData() {
        // super runs first so the parent's setup is complete before any hook, and loadData runs
        // last, after the observers are in place.
        super.initData()
        bindTitle()
        onPrepare()
        initObserver()
        observeMid()
        loadData()
    }

    override fun onEvent(type: Int) {
        // Every hook sees every type, so each subclass must test the value itself and ignore the
        // others.
        super.onEvent(type)
        onResult(type)
        onAction(type)
        handleAction(type)
        handleEvent(type)
        handleClickEvent(type)
        confirmSelection(type)
    }

    open fun onResult(resultCode: Int) {}
    open fun onAction(action: Int) {}
    open fun handleAction(action: Int) {}
    open fun handleEvent(event: Int) {}
    open fun handleClickEvent(clickId: Int) {}
    open fun confirmSelection(requestCode: Int) {}

    /** Before a step moves on: the soft keyboard goes away. */
    fun doOtherThing() {
        // With no focused view there is no window token to hide the keyboard from, so it returns
        // early.
        val view = activity?.currentFocus ?: return
        (requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * 保存图片到指定缓存路径，文件名为当前时间戳
     */
    fun saveImageToCache(filePath: String, cachecPath: String): String? {
        val inputStream = FileInputStream(filePath)
        // The name comes from the current millisecond time plus .jpg, so two calls in the same
        // millisecond target the same file name; the return value is whatever writeStreamToDir
        // gives back.
        return FileUtil.writeStreamToDir(cachecPath, "${System.currentTimeMillis()}.jpg", inputStream)
    }

    fun openAlbum(title: String, requestCode: Int) {
        // The picker limits selection to one image, shows three columns with a camera entry and
        // uses the app colour for both bars, and the result returns to this fragment under
        // requestCode.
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
