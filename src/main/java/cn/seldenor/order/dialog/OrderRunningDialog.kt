/*
 * Shows a centered dialog for a running order and, when the view model reports code 4096, either
 * opens the bill-confirmation screen or hands the order to one of three navigation services.
 * showDialog must be called first: it stores the order id, addresses, location, status and service
 * type that bindData later pushes into the view model and that every action method reads. The
 * order status chooses between billing and navigation, and viewModel.mode chooses the navigation
 * service. Each action dismisses the dialog after starting its target.
 */
package cn.seldenor.order.dialog

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import app.core.config.service.DebugLog
import app.core.config.service.MapNavigator
import app.specially.config.router.SpecialOrderNavigator
import app.common.NetUtils
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogOrderRunningBinding
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.viewmodel.dialog.OrderOrderRunningViewModel
import io.github.prototypez.appjoint.AppJoint
class OrderRunningDialog : OrderBaseFragment<OrderOrderRunningViewModel, OrderDialogOrderRunningBinding>() {
    var orderId: Int? = null
    var startAddress: String? = null
    var endAddress: String? = null
    /**
     * Must be set before any action runs, because every action method dereferences it with !!;
     * showDialog always sets it.
     */
    var location: Location? = null
    //订单状态
    var orderStatus = 0
    //服务类型
    var serviceType = 0

    /**
     * 跳转到订单结算页面
     */
    private fun navigateToConfirmBill() {
        // Without an order id nothing is started and the dialog stays open.
        if (orderId == null) {
            return
        }
        val intent = Intent(context, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", orderId!!)
        intent.putExtra("location", location!!)
        startActivity(intent)
        dismiss()
    }


    /**
     * 启动第一个导航
     */
    private fun launchFirstNavApp() {
        if (orderId == null) {
            return
        }

        val navigator = AppJoint.service(SpecialOrderNavigator::class.java)
        // If the service is absent, no navigation starts, but the dialog is still dismissed.
        navigator?.navigate(requireActivity(), orderId ?: 0, location!!, 8192)
        dismiss()
    }


    /**
     * 启动第二导航
     */
    private fun launchSecondNavApp() {
        if (orderId == null) {
            return
        }
        val navigator = AppJoint.service(MapNavigator::class.java)
        navigator?.navigate(requireActivity(), orderId ?: 0, location!!, 8192)
        dismiss()
    }


    /**
     * 启动第三个导航
     */
    private fun launchThirdNavApp() {
        if (orderId == null) {
            return
        }
        val debugLog = AppJoint.service(DebugLog::class.java)
        debugLog?.navigate(requireActivity(), orderId ?: 0, location!!, 8192)
        dismiss()
    }


    fun showDialog(manager: FragmentManager, id: Int, startAdressStr: String, endAdressStr: String, locationValue: Location, serviceType: Int, mOrderStatus: Int) {
        // On a first call these fields are still null, so the texts reach the view model only
        // later, through bindData. On a later call the fields already hold values, so the new
        // addresses are set on the view model directly.
        if (orderId != null && startAddress != null && endAddress != null) {
            viewModel.nameText.set(startAdressStr)
            viewModel.addressText.set(endAdressStr)
        }
        orderId = id
        location = locationValue
        startAddress = startAdressStr
        endAddress = endAdressStr
        orderStatus = mOrderStatus

        this.serviceType = serviceType
        // The class name string is used as the fragment tag.
        super.show(manager, OrderRunningDialog::class.toString())
    }

    override fun getLayout(): Int {
        return R.layout.order_dialog_order_running
    }

    override fun getViewModelClass(): Class<OrderOrderRunningViewModel> {
        return OrderOrderRunningViewModel::class.java
    }


    override fun bindData() {
        viewModel.nameText.set(startAddress)
        // A blank end address shows the placeholder string in a different gray instead of an empty
        // line.
        if (!NetUtils.isBlank(endAddress)) {
            viewModel.addressText.set(endAddress)
            viewModel.statusColor.set(R.color.public_gray_122)
        } else {
            viewModel.addressText.set(getString(R.string.order_endaddress))
            viewModel.statusColor.set(R.color.public_gray_bac0)
        }
    }

    override fun init() {

    }

    override fun bindViewModel(bundle: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (null != dialog) {
            val window = dialog.window
            if (null != window) {
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val params = window.attributes
                params.gravity = Gravity.CENTER
                // The width comes from a fixed dimension resource; context!! throws if the
                // fragment is detached.
                params.width = context!!.resources
                        .getDimensionPixelSize(R.dimen.order_order_running_width)
                params.windowAnimations = R.style.public_DialogOpenAnimation3
                window.attributes = params
            }
        }
    }

    override fun handleResult(i: Int) {
        super.handleResult(i)
        if (i == 4096) {
            //状态130..132时跳转结算页面, 其余按导航方式启动导航
            if (130 > orderStatus || 132 < orderStatus) {
                if (90 <= orderStatus && 129 >= orderStatus) {
                    when(viewModel.mode){
                        2 -> launchFirstNavApp()
                        4 -> launchSecondNavApp()
                        5 -> launchThirdNavApp()
                    }
                } else {
                    when(viewModel.mode){
                        2 -> launchFirstNavApp()
                        4 -> launchSecondNavApp()
                        5 -> launchThirdNavApp()
                    }
                }
            } else {
                navigateToConfirmBill()
            }
        }
    }
}
