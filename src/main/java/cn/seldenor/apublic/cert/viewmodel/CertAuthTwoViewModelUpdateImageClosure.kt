/*
 * Uploads one vehicle-certification image for the last stored user and writes the returned image
 * address into the CertAuthTwoViewModel field picked by type. The class is itself a suspend
 * function taking a CoroutineScope, so an instance can run as a coroutine block. invoke sends the
 * upload, and UpdateImageObserver holds the closure so it can read model and type back when the
 * reply arrives.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.common.LogUtil2
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import kotlinx.coroutines.CoroutineScope

class CertAuthTwoViewModelUpdateImageClosure(val model: CertAuthTwoViewModel, val image: String, val type: Int) : suspend (CoroutineScope) -> Unit {

    class UpdateImageObserver(private val coroutine: CertAuthTwoViewModelUpdateImageClosure, data: MutableLiveData<Int>) : BaseObserver<Results<UpdateImageBean>>(data) {
        override fun onSuccess(t: Results<UpdateImageBean>) {
            // Only code 0 fills a field. Data must then be non-null, since each branch
            // dereferences it with !!.
            if (t.code == 0) {
                // 按上传的图片类型回填对应的图片地址
                coroutine.model.apply {
                    when (coroutine.type) {
                        4357 -> {
                            drivingPermitPhoto.set(t.data!!.img)
                        }
                        4358 -> {
                            drivingPermitDeputyPage.set(t.data!!.img)
                        }
                        4359 -> {
                            // Types 4359 and 4360 depend on vehicleType. With 5 they fill
                            // carPhotoOne and carPhotoTwo, the same fields that 4368 and 4369
                            // fill. Otherwise they fill the commercial policy photo and the driver
                            // qualification certificate.
                            if (vehicleType == 5) {
                                carPhotoOne.set(t.data!!.img)
                            } else {
                                commercialPolicyPhoto.set(t.data!!.img)
                            }
                        }
                        4360 -> {
                            if (vehicleType == 5) {
                                carPhotoTwo.set(t.data!!.img)
                            } else {
                                driverQualificationCertificate.set(t.data!!.img)
                            }
                        }
                        4361 -> {
                            vehicleOperatingLicense.set(t.data!!.img)
                        }
                        4368 -> {
                            carPhotoOne.set(t.data!!.img)
                        }
                        4369 -> {
                            carPhotoTwo.set(t.data!!.img)
                        }
                        4370 -> {
                            coDrivingLicensePhoto.set(t.data!!.img)
                        }
                        4371 -> {
                            coDrivingLicenseDeputy.set(t.data!!.img)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val userBean = model.getApplication().database().userDao().queryLastUser()
        // Without a stored user the upload is skipped. Only a debug log is written and no status
        // is posted.
        if (userBean == null) {
            if (LogUtil2.isEnabled()) {
                Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneViewModel::class.simpleName, "用户信息为null".toString())
            }
            return
        }

        // The scope argument is not used. The reply is handled by UpdateImageObserver, which is
        // given statusLiveData.
        model.certApi.uploadDrivingPhoto(userBean.tokenType, userBean.accessToken, image)
            .subscribe(UpdateImageObserver(this, model.statusLiveData))
    }
}
