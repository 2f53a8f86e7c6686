/*
 * Base for screens that tint the status bar and switch it to dark mode in preInit, then call the
 * observeCities hook from initData so subclasses start observing their data.
 */
package cn.seldenor.common

import androidx.databinding.ViewDataBinding
import app.common.StatusBarUtils
import cn.seldenor.lpublic.base.BaseViewModel2 as BaseResult
import cn.seldenor.common.model.CommonBaseViewModel
import cn.seldenor.lpublic.base.BaseActivity

abstract class CommonBaseActivity<A : CommonBaseViewModel, B : ViewDataBinding> : BaseActivity<A, BaseResult, B>() {
    /**
     * Typed alias for the base class's mBinding.
     */
    val binding: B get() = mBinding

    /** The screen starts to follow its view model's list here. */
    open fun observeCities() {}

    override fun initData() {
        observeCities()
    }

    override fun preInit() {
        StatusBarUtils.setStatusBarColor(window, resources.getColor(R.color.public_gray_d1f8f))
        StatusBarUtils.setStatusBarDarkMode(window)
    }
}
