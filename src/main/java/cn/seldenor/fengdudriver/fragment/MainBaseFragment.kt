package cn.seldenor.fengdudriver.fragment

import android.view.View
import androidx.databinding.ViewDataBinding
import app.remote.ApiViewModel
import cn.seldenor.fengdudriver.viewmodel.MainBaseViewModel
import cn.seldenor.lpublic.base.BaseFragment

/**
 * description：基类Fragment
 */
abstract class MainBaseFragment<A : MainBaseViewModel, B : ViewDataBinding> : BaseFragment<A, ApiViewModel, B>() {

    private var viewCache: HashMap<Int, View?> = HashMap()

    override fun findCachedView(viewId: Int): View? {
        var v = viewCache.get(viewId)
        if (v == null) {
            if (view == null)
                return null
            v = view!!.findViewById(viewId)
            viewCache.put(viewId, v)
        }
        return v
    }


    override fun clearCache() {

        viewCache.clear()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

}
