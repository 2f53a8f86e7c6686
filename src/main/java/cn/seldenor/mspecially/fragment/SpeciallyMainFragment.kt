/*
 * Runs the special-order main screen: it listens for app broadcasts and turns integer event codes
 * from SpeciallyMainViewModel into dialogs or activity launches. init registers ActionReceiver for
 * location updates, app foreground and background changes, and order cancellation. Location
 * updates are stored in viewModel.location, which gates the running dialog and the order pool and
 * is passed to each launched activity. onResume and onPause switch the special-rob flag and start
 * the speech and timer work, and onDestroy unregisters the receiver and stops refresh.
 */
package cn.seldenor.mspecially.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.mspecially.R
import cn.seldenor.mspecially.SpeciallyOrderDetailActivity
import cn.seldenor.mspecially.databinding.SpeciallyFragmentMainBinding
import cn.seldenor.mspecially.viewmodel.SpeciallyMainViewModel
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.dialog.OrderPromptBoolingFormDialog
import cn.seldenor.order.dialog.OrderRunningDialog
import cn.seldenor.order.ui.OrderConfirmBillActivity

import app.common.AppManager
import app.common.LogUtil2 as DebugLog
import app.common.NetUtils
import app.common.PrefsStore
import app.common.ToastUtils

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SpeciallyMainFragment : OrderBaseFragment<SpeciallyMainViewModel, SpeciallyFragmentMainBinding>() {



    /**
     * Created on the first showRunningDialog call and set back to null by the "cancelorder.action"
     * broadcast after it is dismissed.
     */
    var runningDialog: OrderRunningDialog? = null
    /**
     * Cleared after either button, so the next showPromptDialog builds a new dialog and listener.
     */
    var promptDialog: OrderPromptBoolingFormDialog? = null
    var receiver: ActionReceiver? = null
    /**
     * Holds the last type given to showPromptDialog. The consent listener is built only once per
     * dialog, so it reads this field instead of capturing the type from the first call.
     */
    private var promptType = 0
    private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * ACCESS_BACKGROUND_LOCATION only exists from Q, and this array is read only on the branch
     * where SDK_INT is at least Q.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundPermissions = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun getLayout() = R.layout.specially_fragment_main

    override fun init() {
        // RECEIVER_NOT_EXPORTED stops other apps from delivering these actions to the receiver.
        receiver = ActionReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            addAction("cn.seldenor.fengdudriver.foreground_state.action")
            addAction("cancelorder.action")
        }
        context?.let {
            it.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun initData() {

    }

    override fun getViewModelClass(): Class<SpeciallyMainViewModel> {
        return SpeciallyMainViewModel::class.java
    }


    /**
     * The receiver is unregistered before super so it stops calling into viewModel. Speech and
     * refresh are stopped as well.
     */
    override fun onDestroy() {
        if (DebugLog.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainFragment::class.simpleName, "-->onDestroy")
        context?.unregisterReceiver(receiver)
        viewModel.speechHelper?.stop()
        viewModel.sendStopRefreshBroadcast()
        super.onDestroy()
    }

    override fun onPause() {
        if (DebugLog.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainFragment::class.simpleName, "-->onPause")
        super.onPause()
        // Special rob is enabled while the fragment is not resumed and disabled again in onResume.
        viewModel.setSpecialRobEnabled(true)
    }

    override fun onResume() {
        if (DebugLog.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainFragment::class.simpleName, "-->onResume")
        super.onResume()
        // Speech is set up again on each resume, before showRunningDialog can use it.
        viewModel.initSpeechHelper()
        viewModel.startOrderRunningTimer()
        viewModel.setSpecialRobEnabled(false)
    }


    /**
     * 检测位置权限
     * Android Q 及以上同时请求后台定位; 授权成功->启动前台服务, 失败->提示权限
     */
    fun requestLocationPermissions() {
        val disposable = CompositeDisposable()
        when {
            // Below Q only foreground location is requested. RxPermissions emits true only when
            // every permission in the request is granted.
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                disposable.add(
                        RxPermissions(this).request(*locationPermissions).subscribe { granted ->
                            if (granted) {
                                startLocationService()
                            } else{
                                Toast.makeText(requireContext(), R.string.public_need_permision, Toast.LENGTH_SHORT).show()
                            }
                        }
                )
            }
            else -> {
                disposable.add(RxPermissions(this).request(*backgroundPermissions).subscribe { granted ->
                    if (granted) {
                        startLocationService()
                    }
                    else {
                        Toast.makeText(requireContext(), R.string.public_need_permision, Toast.LENGTH_SHORT).show()
                    }
                })
            }
        }
    }

    /**
     * 运行状态
     */
    private fun showRunningDialog() {
        // The dialog is created even when the checks below fail, so later calls reuse the same
        // instance.
        if (runningDialog == null) runningDialog = OrderRunningDialog()
        // The dialog needs a car type other than 0, a non-blank city name and a known location.
        if (viewModel.lastCarType == 0 || NetUtils.isBlank(viewModel.cityName) || viewModel.location == null) return
        // Stops a repeated event from speaking the reminder and showing the dialog a second time.
        if (runningDialog?.isAdded == true) return
        // Speaks the saved "driver_remind" text, or both running-tip strings joined if nothing is
        // saved.
        viewModel.speechHelper?.speak(PrefsStore.loadValue(requireContext(), "driver_remind", getString(R.string.order_order_running_tips) + getString(R.string.order_order_running_tips2)).toString())
        runningDialog?.showDialog(
                activity?.supportFragmentManager!!,
                viewModel.lastCarType ?: 0,
                viewModel.cityName ?: "",
                viewModel.startAddress ?: "",
                viewModel.location!!,
            viewModel. serviceType,
            viewModel.lastOrderStatus ?: 0)
    }

    /**
     *  提示弹窗
     */
    private fun showPromptDialog(type: Int) {
        promptType = type
        if (promptDialog == null) {
            promptDialog =
                OrderPromptBoolingFormDialog(object : OrderPromptBoolingFormDialog.Listener {
                    override fun cancel() {
                        promptDialog?.dismiss()
                        promptDialog = null
                    }

                    override fun consent() {
                        // Only type 2 submits the order. Type 3 just dismisses the dialog.
                        if (promptType == 2) {
                            // The submit runs in a GlobalScope coroutine. A null selectedOrderId
                            // throws there instead of on the caller's thread.
                            GlobalScope.launch{
                                val msg = "-----${viewModel.selectedOrderId}--------${viewModel.keyword}"
                                if (DebugLog.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyMainViewModel::class.simpleName, msg)
                                viewModel.submitSpecialOrder(viewModel.selectedOrderId!!,viewModel.keyword)
                            }
                        }
                        promptDialog?.dismiss()
                        promptDialog = null
                    }
                })
        }
        // Type and refresh period (0 when null) are pushed on every call, even when the dialog is
        // already showing.
        promptDialog?.update(type,viewModel.refreshPeriod?:0L)
        if (promptDialog?.isAdded != true) promptDialog?.show(childFragmentManager)

    }

    /**
     * 启动定位服务
     */
    private fun startLocationService() {
        val intent = Intent(requireActivity(),LocationForegroundService::class.java)
        // From O on, a background start of this service needs startForegroundService.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            requireActivity().startForegroundService(intent)
        }else{
            requireActivity().startService(intent)
        }
    }


    /**
     *确认账单
     * */
    private fun openConfirmBill() {
        // Returns quietly when no order is selected. The !! below relies on this check.
        viewModel.selectedOrderId ?: return
        val intent = Intent(context, OrderConfirmBillActivity::class.java).apply {
            putExtra("orderId", viewModel.selectedOrderId!!)
            putExtra("location", viewModel.location)
        }
        startActivity(intent)
        // The base-class dismiss() runs right after the bill activity is started.
        dismiss()
    }

    /**
     * 打开订单详情
     */
    private fun openOrderDetail() {
        viewModel.selectedOrderId ?: return
        val intent = Intent(context, SpeciallyOrderDetailActivity::class.java).apply {
            putExtra("orderId", viewModel.selectedOrderId!!)
            putExtra("location", viewModel.location)
            // The detail activity is started with NEW_TASK.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    private fun openOrderPool() {
        // Without a location the pool is not opened and a toast is shown instead.
        if (viewModel.location == null) {
            ToastUtils.showShort(context!!, getString(R.string.public_not_location))
            return
        }
        startActivity(
                Intent(context, cn.seldenor.order.ui.OrderPoolActivity::class.java).apply {
                    putExtra("location", viewModel.location)
                })
    }

    // 事件码由 viewModel 发出
    override fun onEvent(code: Int) {
        super.onEvent(code)
        // Codes 4098 and 4100 stop the refresh broadcast before leaving this screen. Unlisted
        // codes get only the base handling.
        when (code) {
            4097 -> showRunningDialog()
            4098 -> {
                viewModel.sendStopRefreshBroadcast()
                openOrderDetail()
            }
            4099 -> openOrderPool()
            4100 -> {
                viewModel.sendStopRefreshBroadcast()
                openConfirmBill()
            }
            4102 -> showPromptDialog(2)
            4103 -> showPromptDialog(3)

        }
    }







    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Inner class, so it can read and write the fragment's viewModel and runningDialog.
     */
    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "cn.seldenor.fengdudriver.foreground_state.action" -> {
                    val isForeground = intent.getBooleanExtra("cn.seldenor.fengdudriver.is_foreground", false)
                    val msg = "应用前后台切换2---$isForeground"
                    if (DebugLog.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + GlobOrderListService::class.simpleName, msg)
                    // Going to background in orderMode 0 stops refresh, then starts it again
                    // unless the current activity is SpeciallyOrderDetailActivity. The check
                    // compares class names as strings.
                    if (!isForeground) {
                        if ( viewModel.orderMode == 0) {
                            viewModel.sendStopRefreshBroadcast()
                            if (AppManager.currentActivity()::class.toString() != SpeciallyOrderDetailActivity::class.toString()) {
                                viewModel.sendRefreshBroadcast()
                            }
                        }
                    } else {
                        // Coming to foreground in orderMode 0 replaces the refresh broadcast with
                        // the special-rob timer.
                        if ( viewModel.orderMode == 0) {
                            viewModel.sendStopRefreshBroadcast()
                            viewModel.startSpecialRobTimer()
                        }
                    }
                }
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                    val location: Location? =
                        intent.getParcelableExtra(LocationManager.KEY_LOCATION_CHANGED)
                    // Assigned as-is, so an intent with no location sets viewModel.location to
                    // null.
                    viewModel.location = location
                }
                "cancelorder.action" ->{
                    // The dialog is dismissed and dropped only if it is added. An instance that
                    // was created but never shown is kept.
                    runningDialog?.run { if (isAdded) {
                        runningDialog?.dismiss()
                        runningDialog = null
                    } }
                }
            }
        }

    }

}
