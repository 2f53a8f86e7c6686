/*
 * Handles the upload response for CertAddCarSViewModelUpdateImageClosure: on code 0 it stores the
 * returned image in the view model field chosen by the closure's type.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean

/**
 * Remark: 上传图片返回
 */
class UpdateImageObserver(
        private val closure: CertAddCarSViewModelUpdateImageClosure,
        oldData: MutableLiveData<Int>
) : BaseObserver<Results<UpdateImageBean>>(oldData) {
    override fun onSuccess(t: Results<UpdateImageBean>) {
        if (t.code == 0) {
            // Each of the types 4372 to 4377 and 4384 to 4386 maps to one field, and any other
            // type changes nothing; for example, type 4385 with code 0 sets coDriverPhoto to the
            // returned img.
            when (closure.type) {
                4372 -> {
                    // data is asserted non-null in every branch, so a code-0 response without data
                    // throws instead of setting a field.
                    closure.model.drivingPermitPhoto.set(t.data!!.img)
                }
                4373 -> {
                    closure.model.drivingPermitDeputyPage.set(t.data!!.img)
                }
                4374 -> {
                    closure.model.commercialPolicyPhoto.set(t.data!!.img)
                }
                4375 -> {
                    closure.model.driverQualificationCertificate.set(t.data!!.img)
                }
                4376 -> {
                    closure.model.vehicleOperatingLicense.set(t.data!!.img)
                }
                4377 -> {
                    closure.model.carPhotoOne.set(t.data!!.img)
                }
                4384 -> {
                    closure.model.carPhotoTwo.set(t.data!!.img)
                }
                4385 -> {
                    closure.model.coDriverPhoto.set(t.data!!.img)
                }
                4386 -> {
                    closure.model.coDriverDeputy.set(t.data!!.img)
                }
            }
        }
    }
}
