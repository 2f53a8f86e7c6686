package cn.seldenor.fengdudriver

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.remote.ApiViewModel
import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel
import cn.seldenor.lpublic.base.BaseActivity

/**
 * 基类 Activity of the app shell: the screen's view model talks to [ApiViewModel]; its status
 * codes other than the base ones (256-260) reach [handleEvent] and then [onActionCode].
 */
abstract class MainBaseActivity<A : MainBaseViewModel, B : ViewDataBinding> : BaseActivity<A, ApiViewModel, B>() {

    val binding: B get() = mBinding

    val dataBinding: B get() = mBinding

    /** Window set-up (status bar) before the layout is set. */
    open fun initWindow() {}

    override fun preInit() {
        initWindow()
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {}

    override fun initData() {
        initParams()
        initData(intent.extras)
        onLoadData()
        onRequestData()
    }

    open fun initParams() {}

    open fun initData(bundle: Bundle?) {}

    open fun onLoadData() {}

    open fun onRequestData() {}

    override fun handleAction(action: Int) {
        handleEvent(action)
    }

    open fun handleEvent(signal: Int) {
        onActionCode(signal)
    }

    open fun onActionCode(msgCode: Int) {}
}
