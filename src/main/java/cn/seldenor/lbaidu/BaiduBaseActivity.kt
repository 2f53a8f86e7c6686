/*
 * Base activity that fixes the model type, colours the status bar, and turns the base hooks into
 * two overridable no-op hooks: initData calls setupViews, and handleAction forwards each action
 * code to handleResult.
 */
package cn.seldenor.lbaidu

import androidx.databinding.ViewDataBinding
import app.common.StatusBarUtils
import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lbaidu.viewmodel.BaiduBaseViewModel
import cn.seldenor.lpublic.base.BaseActivity

abstract class BaiduBaseActivity<A : BaiduBaseViewModel, B : ViewDataBinding> : BaseActivity<A, BaiduModel, B>() {
	val binding: B get() = mBinding

	override fun preInit() {
		StatusBarUtils.setStatusBarColor(window, getColor(R.color.public_gray_d1f8f))
		StatusBarUtils.setStatusBarDarkMode(window)
	}

	override fun initData() {
		setupViews()
	}

	open fun setupViews() {}

	override fun handleAction(action: Int) {
		handleResult(action)
	}

	open fun handleResult(resultCode: Int) {}
}
