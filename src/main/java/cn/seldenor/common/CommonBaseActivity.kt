package cn.seldenor.common

import androidx.databinding.ViewDataBinding
import app.common.StatusBarUtils
import app.result.base.BaseResult
import cn.seldenor.common.model.CommonBaseViewModel
import cn.seldenor.lpublic.base.BaseActivity

abstract class CommonBaseActivity<A : CommonBaseViewModel, B : ViewDataBinding> : BaseActivity<A, BaseResult, B>() {
    override fun preInit() {
        StatusBarUtils.setStatusBarColor(window, resources.getColor(R.color.public_gray_d1f8f))
        StatusBarUtils.setStatusBarDarkMode(window)
    }
}
