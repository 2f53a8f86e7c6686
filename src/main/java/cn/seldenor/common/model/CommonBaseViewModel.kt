package cn.seldenor.common.model

import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.base.BaseViewModel2

/** View-model base of the common screens; they read local data only. */
abstract class CommonBaseViewModel : BaseViewModel<BaseViewModel2>() {
    override fun getModelClass(): Class<BaseViewModel2> = BaseViewModel2::class.java
}
