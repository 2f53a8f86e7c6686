/*
 * Base view model for the order screens, which ties the model class to SpecialOrderViewModel.
 */
package cn.seldenor.order.viewmodel

import app.specially.order.viewmodel.SpecialOrderViewModel
import cn.seldenor.lpublic.base.BaseViewModel

open class OrderBaseViewModel : BaseViewModel<SpecialOrderViewModel>() {
    override fun getModelClass() = SpecialOrderViewModel::class.java
}
