/*
 * Generic base for main-screen fragments over BaseFragment, with ApiViewModel as its second type.
 * It splits the base hooks into empty overridable steps run in a fixed order: initBinding then
 * initView, and setupViews then syncModelData. It also forwards event codes to onCodeReceived and
 * caches view lookups until the view is destroyed.
 */
package cn.seldenor.fengdudriver.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import app.remote.ApiViewModel
import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel
import cn.seldenor.lpublic.base.BaseFragment

/**
 * description：基类Fragment
 */
abstract class MainBaseFragment<A : MainBaseViewModel, B : ViewDataBinding> : BaseFragment<A, ApiViewModel, B>() {

    val binding: B get() = mBinding

    /** The view model's class, under the name some pages give it. */
    open fun getModelClass(): Class<A>? = null

    /**
     * Subclasses must override getModelClass, or this throws NullPointerException.
     */
    override fun getViewModelClass(): Class<A> = getModelClass()!!

    override fun bindViewModel(savedInstanceState: Bundle?) {
        initBinding(savedInstanceState)
        initView(savedInstanceState)
    }

    open fun initBinding(savedInstanceState: Bundle?) {}

    open fun initView(savedInstanceState: Bundle?) {}

    override fun doInMainArg() {
        setupViews()
        syncModelData()
    }

    open fun setupViews() {}

    open fun syncModelData() {}

    override fun onEvent(type: Int) {
        super.onEvent(type)
        // The base handling of the type runs first, and the subclass hook gets it afterwards.
        onCodeReceived(type)
    }

    open fun onCodeReceived(requestCode: Int) {}

    private var viewCache: HashMap<Int, View?> = HashMap()

    open fun findCachedView(viewId: Int): View? {
        var v = viewCache.get(viewId)
        // A cached null misses too, so ids absent from the layout are searched each time.
        if (v == null) {
            if (view == null)
                return null
            v = view!!.findViewById(viewId)
            viewCache.put(viewId, v)
        }
        return v
    }


    open fun clearCache() {

        viewCache.clear()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
