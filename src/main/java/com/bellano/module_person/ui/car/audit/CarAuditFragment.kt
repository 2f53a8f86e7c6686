/*
 * Shows the audit state and details of one car and reacts to integer events that the view model
 * posts to onEvent. 8193 opens the car editor with request code 1002. 8195 opens the delete
 * confirmation dialog, or closes it if it is already added. Confirming in that dialog asks the
 * view model to delete the car, and its success event 8194 closes the dialog and finishes the
 * activity with RESULT_OK. Any RESULT_OK coming back from a started activity reloads the car info.
 */
package com.bellano.module_person.ui.car.audit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.base.core.router.PersonService
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCarAuditBinding
import com.bellano.module_person.dialog.DeleteTipDialog
import io.github.prototypez.appjoint.AppJoint
class CarAuditFragment : PersonalBaseFragment<CarAuditVModel, PersonFragmentCarAuditBinding>() {

    override fun getLayout() = R.layout.person_fragment_car_audit

    override fun getViewModelClass() = CarAuditVModel::class.java

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.person_my_car))
        // This must run before the binding is set, so carId is already filled; it also starts the
        // first info request.
        viewModel.loadArguments(arguments)
        mBinding.viewModel = viewModel
    }

    override fun initData() {
    }

    override fun init() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so an OK result from any started activity triggers a
        // reload.
        if (resultCode == Activity.RESULT_OK) {
            viewModel.requestCarInfo()
        }
    }

    /**
     * The dialog is kept between taps so the same event can close it again; cancel clears it, so
     * the next tap builds a new one.
     */
    var deleteTipDialog: DeleteTipDialog? = null

    private fun showDeleteTipDialog() {
        if (deleteTipDialog == null) {
            deleteTipDialog = DeleteTipDialog(object : DeleteTipDialog.DeleteTipCallback {
                override fun onConfirmed() {
                    viewModel.deleteCarInfo()
                }

                override fun cancel() {
                    deleteTipDialog?.dismiss()
                    deleteTipDialog = null
                }
            })
        }
        if (deleteTipDialog?.isAdded == true) {
            deleteTipDialog?.dismiss()
        } else {
            deleteTipDialog?.show(childFragmentManager)
        }
    }

    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            8193 -> {
                // Opens the car editor; a successful result reloads the info in onActivityResult
                AppJoint.service(PersonService::class.java)?.startCarEdit(
                    requireActivity(),
                    viewModel.carId,
                    1002
                )
            }
            8194 -> {
                deleteTipDialog?.dismiss()
                deleteTipDialog = null
                // RESULT_OK lets the calling screen know the delete succeeded.
                activity?.setResult(Activity.RESULT_OK)
                activity?.finish()
            }
            8195 -> {
                showDeleteTipDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
