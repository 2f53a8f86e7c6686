/*
 * Binds BaseViewModel to BaiduModel, so every subclass's model is typed as BaiduModel.
 */
package cn.seldenor.lbaidu.viewmodel

import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lpublic.base.BaseViewModel

open class BaiduBaseViewModel : BaseViewModel<BaiduModel>() {
    override fun getModelClass(): Class<BaiduModel> = BaiduModel::class.java
}
