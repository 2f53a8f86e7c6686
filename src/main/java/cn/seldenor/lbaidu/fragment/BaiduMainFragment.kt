/*
 * Shows a navigation area inside the fragment and feeds it start and end locations plus a portrait
 * string as bundle arguments. openNavigation and planRoute always load the graph afresh.
 * updateRoute instead passes the route to an activity-scoped shared view model when a graph is
 * already loaded. Without a loaded graph it loads one, marked with status 1. init must run before
 * updateRoute, because reading the lateinit model earlier throws.
 */
package cn.seldenor.lbaidu.fragment

import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import cn.seldenor.lpublic.event.Event
import app.core.config.listener.NavigationListener
import app.common.LogUtil2
import app.navigation.RoutePlanner
import cn.seldenor.lbaidu.R
import cn.seldenor.lbaidu.databinding.BaiduFragmentMainBinding
import cn.seldenor.lbaidu.viewmodel.BaiduMainViewModel
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel

class BaiduMainFragment : BaiduBaseFragment<BaiduMainViewModel, BaiduFragmentMainBinding>(), NavigationListener {
    /**
     * Obtained from the activity's ViewModel store, so other fragments of the same activity that
     * ask for this class get the same instance and its bundleResult.
     */
    lateinit var model: BaiduSharedViewModel

    /**
     * Replaces any loaded graph and passes status 0, whereas the fallback in updateRoute passes
     * status 1.
     */
    override fun openNavigation(star: Location, end: Location, portrait: String) {
        val bundle = Bundle().apply {
            putParcelable("startLocation", star)
            putParcelable("endLocation", end)
            putString("portrait", portrait)
            putInt("status", 0)
        }
        mBinding.root.findViewById<View>(R.id.baidu_nav).findNavController().setGraph(R.xml.baidu_nav, bundle)
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.run {
            viewModel = this@BaiduMainFragment.viewModel
        }
    }

    override fun getLayout(): Int = R.layout.baidu_fragment_main

    override fun init() {
        // Throws when the fragment has no activity, for example while detached.
        model = activity?.run {
            ViewModelProviders.of(this).get(BaiduSharedViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
    }

    override fun getViewModelClass(): Class<BaiduMainViewModel> = BaiduMainViewModel::class.java


    override fun updateRoute(star: Location, end: Location, portrait: String) {
        try {
            val navController = mBinding.root.findViewById<View>(R.id.baidu_nav).findNavController()
            /**尝试获取一次导航图，导航图未加载时抛出 IllegalStateException*/
            navController.graph
            val bundle = Bundle().apply {
                putParcelable("startLocation", star)
                putParcelable("endLocation", end)
                putString("portrait", portrait)
            }
            // The route is sent as an Event through the shared model instead of reloading the
            // graph, and this bundle carries no status key.
            model.bundleResult.value = Event(bundle)
        } catch (e: IllegalStateException) {
            val bundle = Bundle().apply {
                putParcelable("startLocation", star)
                putParcelable("endLocation", end)
                putInt("status", 1)
                putString("portrait", portrait)
            }
            // Looks up the controller again. If its graph now reads without error, it navigates to
            // the nav destination without passing the bundle. Otherwise it sets the graph with the
            // status-1 bundle.
            mBinding.root.findViewById<View>(R.id.baidu_nav).findNavController().let {
                try {
                    it.graph
                    it.navigate(R.id.baidu_map_to_baidu_map_nav)
                } catch (e: IllegalStateException) {
                    it.setGraph(R.xml.baidu_nav, bundle)
                }
            }
        }
    }

    override fun planRoute(type: Int, start: Location, end: Location) {
        //规划线路后操作
        RoutePlanner.planRoute(type, start, end, object : RoutePlanner.RouteCallback {
            override fun onRouteSuccess() {
                val message = "----type---$type-----start----$start----end------$end"
                if (LogUtil2.isLogEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + BaiduMainFragment::class.simpleName, message)
                }
                mBinding.root.findViewById<View>(R.id.baidu_nav).findNavController().run {
                    // the map of the planned route, then the guidance along it
                    setGraph(R.xml.baidu_nav, Bundle().apply { putParcelable("startLocation", start); putParcelable("endLocation", end) })
                    // Posted to the root view's queue, so navigate runs on a later pass of the
                    // main loop, after setGraph has returned.
                    mBinding.root.post { navigate(R.id.baidu_map_to_baidu_map_nav) }
                }
            }

        })
    }

    /**
     * Left empty, so location updates are ignored.
     */
    override fun onLocation(end: Location) {
    }
    /**
     * Also empty, so reset leaves the graph and the shared model unchanged.
     */
    override fun reset() {
    }
}
