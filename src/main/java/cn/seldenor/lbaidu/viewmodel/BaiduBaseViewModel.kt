package cn.seldenor.lbaidu.viewmodel

import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lpublic.base.BaseViewModel

open class BaiduBaseViewModel : BaseViewModel<BaiduModel>() {
    override val modelClass: Class<BaiduModel>
        get() = BaiduModel::class.java
}
