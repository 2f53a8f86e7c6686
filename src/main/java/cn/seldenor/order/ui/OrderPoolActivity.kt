/*
 * Shows a pool of orders that the user can filter and sort, and reloads the list whenever a filter
 * or sort choice arrives through onEvent. init reads the starting location from the intent and
 * registers a receiver that keeps viewModel.location current from a location broadcast. It also
 * starts the refresh spinner and wires pull-to-refresh to viewModel.reset and bottom scrolling to
 * viewModel.loadMore. Each choice sets radiusType or orderStatus on the view model, restyles the
 * matching header text, clears orders and calls loadRob. onPause and onResume flip specialRobbing,
 * and onResume calls initSpecialRob after a 500 ms delay on the main thread.
 */
package cn.seldenor.order.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import cn.seldenor.order.R
import cn.seldenor.order.databinding.OrderActivityOrderPoolBinding
import cn.seldenor.order.viewmodel.OrderPoolViewModel

import cn.seldenor.lpublic.item.ListItem
import app.lib.common.popup.FilterPopupWindow
import app.core.config.service.DebugLog
import app.lib.common.service.PoolModeNavigator
import app.specially.config.router.SpecialOrderNavigator

import io.github.prototypez.appjoint.AppJoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the bottom-scroll and item-click callbacks so that init can register the activity
 * itself with the scroll view and the list adapter.
 */
class OrderPoolActivity : OrderBaseActivity<OrderPoolViewModel, OrderActivityOrderPoolBinding>(),
    RecycleNestedScrollView.BottomListener,
    BindingRecycleViewAdapter.OnItemClickListener {

    /**
     * Called by RecycleNestedScrollView once init registers this activity, so paging is left
     * entirely to the view model.
     */
    override fun onReachedBottom() = viewModel.loadMore()

    override fun getLayout() = R.layout.order_activity_order_pool

    override fun loadData() {
        viewModel.observableText.set(getString(R.string.order_order_pool))
    }

    override fun init() {
        // Null when the caller passed no "location" extra; LocationReceiver overwrites it on each
        // later broadcast.
        viewModel.location = intent.getParcelableExtra("location")
        // The plain arrow marks a closed header and the selected arrow marks the header whose
        // popup is open; togglePopup and onEvent swap between them.
        arrowDrawable = ContextCompat.getDrawable(this, R.mipmap.arrow)
        arrowSelectedDrawable = ContextCompat.getDrawable(this, R.mipmap.icon_arrow_t_green)
        //接受位置信息的广播
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the receiver stays
        // registered until onDestroy.
        registerReceiver(locationReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.srl_load)
        // The spinner shows from the start and is turned off only when event 8193 or 8194 arrives.
        swipeRefreshLayout.isRefreshing = true
        findViewById<SwipeRefreshLayout>(R.id.srl_load).setOnRefreshListener {
            viewModel.reset()
        }
        findViewById<RecycleNestedScrollView>(R.id.nsv_load).setBottomScrollListener(this)
        // The click listener is attached only when the list's adapter is a
        // BindingRecycleViewAdapter; any other adapter gets no listener.
        findViewById<AutoBindingRecycleView>(R.id.brv_load).run {
            val adapter = this.adapter
            if (adapter is BindingRecycleViewAdapter) {
                adapter.setOnItemClickListener(this@OrderPoolActivity)
            }
        }
    }

    override fun getViewModelClass() = OrderPoolViewModel::class.java

    override fun onItemClick(iBean: ListItem) {
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun onPause() {
        super.onPause()
        // specialRobbing stays true while the screen is paused and goes back to false in onResume.
        viewModel.specialRobbing = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.specialRobbing = false
        // Waits 500 ms on a background coroutine, then switches to the main thread before calling
        // into the view model.
        GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                viewModel.initSpecialRob()
            }
        }
    }

    override fun onEvent(type: Int) {
        // 4099 is handled before the when, which has no branch for it, so startOrderService runs
        // and the event then goes on to super.onEvent.
        if (type == 4099) {
            //开始特殊抢单
            startOrderService()
        }
        when (type) {
            4097 -> {//点击筛选的时候 弹出popwindow
                // An open popup is dismissed and cleared first, so togglePopup always takes its
                // opening branch here and a header tap reopens the list rather than only closing
                // it.
                if (sortPopup != null) {
                    mBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                    sortPopup!!.dismiss()
                    sortPopup = null
                }
                togglePopup(1, viewModel.radiusType)
            }
            4098 -> {//点击智能排序的时候 弹出popwindow
                if (sortPopup != null) {
                    mBinding.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                    sortPopup!!.dismiss()
                    sortPopup = null
                }
                togglePopup(2, viewModel.orderStatus)
            }
            // The three filter choices share one order: dismiss, set radiusType (3 all, 1
            // real-time, 2 booking), update the label and arrow, clear orders, then loadRob.
            12289 -> {//所有订单被点击的时候
                sortPopup?.dismiss()
                sortPopup = null
                viewModel.radiusType = 3
                viewModel.allOrderText.set(getString(R.string.order_pool_allorder))
                mBinding.emptyText.setTextColor(ContextCompat.getColor(this, R.color.public_app_color))
                mBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                // Clearing before loadRob makes the list refill from empty with the new filter.
                viewModel.orders.clear()
                viewModel.loadRob()
            }
            12291 -> {//实时订单被点击的时候
                sortPopup?.dismiss()
                sortPopup = null
                viewModel.radiusType = 1
                viewModel.allOrderText.set(getString(R.string.order_pool_realtime_order))
                mBinding.emptyText.setTextColor(ContextCompat.getColor(this, R.color.public_app_color))
                mBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                viewModel.orders.clear()
                viewModel.loadRob()
            }
            12293 -> {//预约订单被点击的时候
                sortPopup?.dismiss()
                sortPopup = null
                viewModel.radiusType = 2
                viewModel.allOrderText.set(getString(R.string.order_pool_booking_order))
                mBinding.emptyText.setTextColor(ContextCompat.getColor(this, R.color.public_app_color))
                mBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                viewModel.orders.clear()
                viewModel.loadRob()
            }
            // The sort choices follow the same pattern on hintText and sortText, with orderStatus
            // 2 for closest, 3 for latest and 1 for intelligent sorting.
            12292 -> {//距离最近被点击的时候
                sortPopup?.dismiss()
                sortPopup = null
                viewModel.orderStatus = 2
                viewModel.sortText.set(getString(R.string.order_pool_my_closest))
                mBinding.hintText.setTextColor(ContextCompat.getColor(this, R.color.public_app_color))
                mBinding.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                viewModel.orders.clear()
                viewModel.loadRob()
            }
            12294 -> {//时间最晚被点击的时候
                sortPopup?.dismiss()
                sortPopup = null
                viewModel.orderStatus = 3
                viewModel.sortText.set(getString(R.string.order_pool_latest_time))
                mBinding.hintText.setTextColor(ContextCompat.getColor(this, R.color.public_app_color))
                mBinding.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                viewModel.orders.clear()
                viewModel.loadRob()
            }
            12290 -> {//智能排序被点击的时候
                sortPopup?.dismiss()
                sortPopup = null
                viewModel.orderStatus = 1
                viewModel.sortText.set(getString(R.string.order_pool_intelligent_sorting))
                mBinding.hintText.setTextColor(ContextCompat.getColor(this, R.color.public_app_color))
                mBinding.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
                viewModel.orders.clear()
                viewModel.loadRob()
            }
            // Both codes only stop the refresh spinner started in init or by a pull.
            8193 -> {//停止刷新
                findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = false
            }
            8194 -> {//停止刷新
                findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = false
            }
        }
        // The base class receives every event type after this activity has handled it.
        super.onEvent(type)
    }

    /**
     * 开始特殊抢单
     */
    private fun startOrderService() {
        // Without a filterValue no navigator is started.
        if (viewModel.filterValue == null) return
        val navigator = AppJoint.service(SpecialOrderNavigator::class.java)
        val navigator1 = AppJoint.service(PoolModeNavigator::class.java)
        val navigator2 = AppJoint.service(DebugLog::class.java)
        // poolMode selects the service: 2 uses SpecialOrderNavigator, 4 PoolModeNavigator and 5
        // DebugLog; any other mode does nothing, and a service that AppJoint does not return is
        // skipped by the safe call.
        when (viewModel.poolMode) {
            2 -> navigator?.navigate(this, viewModel.filterValue!!, viewModel.location!!, 8224)
            4 -> navigator1?.navigate(this, viewModel.filterValue!!, viewModel.location!!, 8224)
            5 -> navigator2?.navigate(this, viewModel.filterValue!!, viewModel.location!!, 8224)
        }
    }

    /**
     * type 1 is the filter header (emptyText) and any other type is the sort header (hintText);
     * value is the current selection passed to OrderFilterOption. For example, togglePopup(1, 3)
     * with no popup marks emptyText with the selected arrow, builds the options from (1, 3) and
     * shows the popup anchored at contentLayout; a second call restores the arrow and dismisses
     * it.
     */
    private fun togglePopup(type: Int, value: Int) {
        if (sortPopup == null) {
            if (type == 1) mBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowSelectedDrawable, null)
            else mBinding.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowSelectedDrawable, null)
            val list = viewModel.OrderFilterOption(type, value)
            sortPopup = FilterPopupWindow(list, this)
            sortPopup!!.apply {
                setAnchorView(mBinding.contentLayout)
                setPopupWidth(-1)
                setBackgroundAlpha(1.0f)
                isOutsideTouchable = false
                showPopup()
            }
        } else {
            if (type == 1) {
                mBinding.emptyText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            } else {
                mBinding.hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            }
            sortPopup?.dismiss()
            sortPopup = null
        }
    }

    /**
     * Replaces the view model's location on every broadcast; a broadcast without the "location"
     * extra sets it to null.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location = intent.getParcelableExtra<Location>("location")
            viewModel.location = location
        }
    }

    override fun onDestroy() {
        // The field is set in init, so the check only guards the nullable type.
        if (null != locationReceiver) {
            unregisterReceiver(locationReceiver)
        }
        super.onDestroy()
    }

    /**
     * Holds the one popup that is currently shown; null means none is open, and every branch that
     * dismisses it also resets it to null.
     */
    var sortPopup: FilterPopupWindow? = null
    var locationReceiver: LocationReceiver? = null
    var arrowDrawable: Drawable? = null
    var arrowSelectedDrawable: Drawable? = null
}
