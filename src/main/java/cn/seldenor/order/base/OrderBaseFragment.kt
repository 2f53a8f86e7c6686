package cn.seldenor.order.base

import androidx.databinding.ViewDataBinding
import app.specially.order.viewmodel.SpecialOrderViewModel
import cn.seldenor.lpublic.base.BaseFragment
import cn.seldenor.order.viewmodel.OrderBaseViewModel

/**
 * 基类 Fragment of the order module (also its dialogs): the page's data are bound in [bindData];
 * its view model's status codes reach [handleResult].
 */
abstract class OrderBaseFragment<A : OrderBaseViewModel, B : ViewDataBinding> : BaseFragment<A, SpecialOrderViewModel, B>() {

    val binding: B get() = mBinding

    override fun doInMainArg() {
        bindData()
    }

    open fun bindData() {}

    override fun onEvent(type: Int) {
        super.onEvent(type)
        handleResult(type)
    }

    open fun handleResult(i: Int) {}
}
