/*
 * Narrows the shared fragment base to this module's model, leaving view model and binding open.
 */
package cn.seldenor.lbaidu.fragment

import androidx.databinding.ViewDataBinding
import cn.seldenor.lbaidu.model.BaiduModel
import cn.seldenor.lbaidu.viewmodel.BaiduBaseViewModel
import cn.seldenor.lpublic.base.BaseFragment

/**
 * Subclasses choose a BaiduBaseViewModel subtype and binding class, while the model argument stays
 * BaiduModel.
 */
abstract class BaiduBaseFragment<A : BaiduBaseViewModel, B : ViewDataBinding> : BaseFragment<A, BaiduModel, B>()
