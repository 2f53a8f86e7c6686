/*
 * Loads and shows the driver's QR code. Tapping view id 2 reads the last stored user from the
 * local database on a coroutine and publishes that user's avatar. It then requests the QR code
 * using the user's token, mode and size, and stores the returned code string in qrCode. View ids 1
 * and 3 only post status codes to statusLiveData for an observer to handle.
 */
package cn.seldenor.fengdudriver.viewmodel

import androidx.databinding.ObservableField

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.MyQrcode

import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class MyQcodeViewModel : MainBaseViewModel() {
    var mode :Int=0
    /**
     * Read once at construction from PrefsStore with a default of 2. The value goes through
     * toString and parseInt, so a stored value that is not an integer throws here.
     */
    var size : Int = Integer.parseInt(PrefsStore.loadValue(application, IntentKeys.qrcodeSizeKey(), 2).toString())
    val avatar = ObservableField<String>("")
    val qrCode = ObservableField<String>("")
    val title get() = qrCode
    val subtitle get() = avatar

    fun loadDriverQrcode() {
        GlobalScope.launch {
            val user = application.database.userDao().queryLastUser()
            if (user != null) {
                avatar.set(user.avatar)
                // The authorization argument is the token type and the access token joined by one
                // space. If the response has no data, qrCode is set to null.
                model.getQrcode("${user.tokenType} ${user.accessToken}", mode,size)
                        .subscribe(object : BaseObserver<Results<MyQrcode>>(statusLiveData) {
                            override fun onSuccess(t: Results<MyQrcode>) {
                                qrCode.set(t.data?.driverQrCode)

                            }
                        })
            }

        }

    }

    override fun isFastClick(viewId: Int): Boolean {
        // When the parent check returns false, the method returns early and no branch below runs.
        if (!super.isFastClick(viewId)) return false
        when (viewId) {
            1 -> {
                statusLiveData.postValue(4112)
            }
            2 -> {
                loadDriverQrcode()
            }
            3 -> {
                statusLiveData.postValue(4128)
            }
        }

        return super.isFastClick(viewId)
    }

}
