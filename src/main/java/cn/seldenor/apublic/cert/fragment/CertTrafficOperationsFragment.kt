/*
 * Shows the traffic operations screen and keeps its view model's city text current from location
 * broadcasts. It starts the pay activity when the base fragment's event dispatch delivers action
 * 4096. Later screens depend on the activity result and the request code it was started with. The
 * location receiver is registered in init and unregistered in onDestroy, so those two steps must
 * stay paired.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsBinding
import cn.seldenor.apublic.cert.viewmodel.CertTrafficOperationsViewModel
import cn.seldenor.lpublic.inter.IHaveFragment

class CertTrafficOperationsFragment : PublicCertBaseFragment<CertTrafficOperationsViewModel, CertFragmentTrafficOperationsBinding>() {
    /**
     * Created and registered in init; onDestroy unregisters whatever this field holds at that
     * point.
     */
    var locationReceiver: LocationReceiver? = null

    override fun onAction(action: Int) {
        super.onAction(action)
        // The base fragment's onEvent passes every event type to onAction and several other hooks,
        // so only 4096 is acted on here.
        if (action == 4096) {
            startPayActivity()
        }
    }

    private fun navigateToReauth() {
        val activity = activity
        // Only a host that implements IHaveFragment receives the intent carrying flag 19; the
        // navigation to the reauth destination runs either way.
        if (activity is IHaveFragment) {
            val intent = Intent()
            intent.putExtra("flag", 19)
            activity.handleIntent(intent)
        }
        findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment)
    }

    override fun getLayout(): Int {
        return R.layout.cert_fragment_traffic_operations
    }

    override fun getViewModelClass(): Class<CertTrafficOperationsViewModel> {
        return CertTrafficOperationsViewModel::class.java
    }

    override fun init() {
        locationReceiver = LocationReceiver()
        // Broadcasts on this action are expected to carry a Location under the "location" extra,
        // which LocationReceiver reads.
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        context?.registerReceiver(locationReceiver, filter)
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return does anything; a cancelled or failed pay screen leaves this
        // fragment where it is.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            navigateToReauth()
        } else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private fun startPayActivity() {
        val intent = Intent(context, CertTrafficPayActivity::class.java)
        intent.putExtra("flowId", viewModel.selectedTraffic?.flowId)
        intent.putExtra("payMoney", viewModel.selectedTraffic?.moneyStr)
        intent.putExtra("cityCode", viewModel.cityCode)
        // Joins the selected traffic's single-flow text and valid-time text with a slash, for
        // example "A" and "B" give "A/B".
        intent.putExtra("payment", viewModel.selectedTraffic?.singleFlowText?.get() + "/" + viewModel.selectedTraffic?.validTimeText?.get())
        // Example: an argument flag of 32 starts the pay screen with code 32, so a successful
        // return finishes the host with RESULT_OK; a missing or other flag uses 16, and success
        // then navigates to reauth.
        if (arguments?.getInt("flag", 0) == 32) {
            startActivityForResult(intent, 32)
        } else {
            startActivityForResult(intent, 16)
        }
    }

    override fun onDestroy() {
        context?.unregisterReceiver(locationReceiver)
        super.onDestroy()
    }

    override fun initObserver() {}

    override fun onDestroyView() {
        super.onDestroyView()

    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val location: Location? = intent.getParcelableExtra("location")
            try {
                // A null location or extras throws here and the catch drops it, so the view model
                // only updates when extras exist; a missing city key yields the empty default
                // instead.
                viewModel.updateLocationText(location!!.extras!!.getString("city", "")!!)
            } catch (ignored: Exception) {
            }
        }
    }

}
