package cn.seldenor.order.dialog

import android.location.Location
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.service.LocationService
import cn.seldenor.order.R
import cn.seldenor.order.base.OrderBaseFragment
import cn.seldenor.order.databinding.OrderDialogDriverSetaddressBinding
import cn.seldenor.order.viewmodel.dialog.OrderDriverSetAddressViewModel
import io.github.prototypez.appjoint.AppJoint

/** Asks the driver to set the trip's destination before the passenger boards: the map picker (request 2) or back. */
class OrderDriverSetAddressDialog :
    OrderBaseFragment<OrderDriverSetAddressViewModel, OrderDialogDriverSetaddressBinding>() {
    private var location: Location? = null

    override fun getLayout() = R.layout.order_dialog_driver_setaddress

    override fun getViewModelClass() = OrderDriverSetAddressViewModel::class.java

    override fun init() {}

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun handleResult(i: Int) {
        when (i) {
            4112 -> AppJoint.service(LocationService::class.java).openAddressPicker(requireActivity(), location!!, 2)
            4128 -> dismiss()
        }
    }

    fun show(manager: FragmentManager, location: Location, orderId: Int) {
        this.location = location
        show(manager, OrderDriverSetAddressDialog::class.java.name)
    }
}
