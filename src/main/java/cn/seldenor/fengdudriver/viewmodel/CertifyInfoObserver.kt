/*
 * Turns a certification lookup into either a status code on the main view model or, when fully
 * certified, a licence broadcast followed by reloading the driver index and online state. The view
 * model's serviceType picks which fields of t.data are tested: driving, travel and manage for 2;
 * driving, travel and job for 5; and driving alone for 4. Within a service type the checks run in
 * a fixed order, so the first match wins. After any branch, or none for other service types, the
 * current certifyStatus is persisted.
 */
package cn.seldenor.fengdudriver.viewmodel

import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyInfo

import cn.seldenor.lpublic.constant.IntentKeys
import app.common.PrefsStore

/**
 * All results are written into viewModel fields; data is only handed on to BaseObserver.
 */
class CertifyInfoObserver(
    private val viewModel: MainViewModel,
    data: MutableLiveData<Int>,
) : BaseObserver<Results<CertifyInfo>>(data) {
    override fun onSuccess(t: Results<CertifyInfo>) {
        // A non-zero code or null data returns before the save at the end, so the stored certify
        // status keeps its previous value.
        if (t.code != 0) return
        if (t.data == null) return
        // the service type decides which documents are checked
        when (viewModel.serviceType) {
            // Order matters: with driving 3 and travel 3 the first test wins, giving 16384 without
            // touching orderType or certifyStatus.
            2 -> {
                if (t.data?.driving == 3) {
                    viewModel.statusLiveData.value = 16384
                } else if (t.data?.travel == 3) {
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16385
                } else if (t.data?.manage == 3) {
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16386
                } else if (t.data?.driving == 0 &&
                    t.data?.travel == 0 &&
                    t.data?.manage == 0
                ) {
                    // All three at 0 gives 16388 but leaves certifyStatus as it was, unlike the
                    // catch-all branch below.
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16388
                } else if (t.data?.driving == 1 &&
                    t.data?.travel == 1 &&
                    t.data?.manage == 1
                ) {
                    // Only the all-1 case counts as certified and produces no statusLiveData code.
                    viewModel.certifyStatus = 1
                    // The broadcast needs both licence number and plate to be non-empty, while the
                    // index and online-state reloads below run either way.
                    if (!TextUtils.isEmpty(t.data!!.drivingLicenseNumber) && !TextUtils.isEmpty(t.data!!.licencePlate)) {
                        PrefsStore.saveValue(viewModel.application,  "LicenseId", t.data!!.drivingLicenseNumber?: "")
                        val intent = Intent("userlicenceplate.action")
                        intent.putExtra("LicenseId", t.data!!.drivingLicenseNumber)
                        intent.putExtra("VehicleNo", t.data!!.licencePlate)
                        viewModel.application.sendBroadcast(intent)
                    }
                    viewModel.loadDriverIndex(1)
                    viewModel.refreshOnlineState()
                } else {
                    // Mixed values, such as driving 1, travel 2 and manage 1, land here:
                    // certifyStatus 3 with the same 16388 code as the all-zero case.
                    viewModel.certifyStatus = 3
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16388
                }
            }
            // Same ladder as service type 2, with job in place of manage.
            5 -> {
                if (t.data?.driving == 3) {
                    viewModel.statusLiveData.value = 16384
                } else if (t.data?.travel == 3) {
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16385
                } else if (t.data?.job == 3) {
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16386
                } else if (t.data?.driving == 0 &&
                    t.data?.travel == 0 &&
                    t.data?.job == 0
                ) {
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16388
                } else if (t.data?.driving == 1 &&
                    t.data?.travel == 1 &&
                    t.data?.job == 1
                ) {
                    viewModel.certifyStatus = 1
                    if (!TextUtils.isEmpty(t.data!!.drivingLicenseNumber) && !TextUtils.isEmpty(t.data!!.licencePlate)) {
                        PrefsStore.saveValue(viewModel.application,"LicenseId", t.data!!.drivingLicenseNumber?: "")
                        val intent = Intent("userlicenceplate.action")
                        intent.putExtra("LicenseId", t.data!!.drivingLicenseNumber)
                        intent.putExtra("VehicleNo", t.data!!.licencePlate)
                        viewModel.application.sendBroadcast(intent)
                    }
                    viewModel.loadDriverIndex(1)
                    viewModel.refreshOnlineState()
                } else {
                    viewModel.certifyStatus = 3
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16388
                }
            }
            // Only driving is checked, and every branch here sets certifyStatus; driving 3 sets it
            // to 3 as well as posting 16384.
            4 -> {
                if (t.data?.driving == 3) {
                    viewModel.certifyStatus = 3
                    viewModel.statusLiveData.value = 16384
                } else if (t.data?.driving == 0) {
                    // driving is 0 in this branch, so certifyStatus becomes 0.
                    viewModel.certifyStatus = t.data?.driving ?: 0
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16388
                } else if (t.data?.driving == 1) {
                    viewModel.certifyStatus = 1
                    viewModel.loadDriverIndex(1)
                    viewModel.refreshOnlineState()
                } else {
                    // Any other value is copied straight through; for example, driving 2 stores
                    // certifyStatus 2 and posts 16388.
                    viewModel.certifyStatus = t.data?.driving!!
                    viewModel.orderType = t.data?.certifyId ?: 0
                    viewModel.statusLiveData.value = 16388
                }
            }
        }
        // This runs even when no branch changed certifyStatus, re-saving the value the view model
        // already held.
        PrefsStore.saveValue(viewModel.application, IntentKeys.certifyStatusKey(), viewModel.certifyStatus)
    }
}
