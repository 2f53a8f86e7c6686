/*
 * Dialog view model that shows the cert_seats_count string, holds a bindable seatItems list, and
 * sets status 4096 when which is 1 and the base click check passes.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import androidx.databinding.ObservableArrayList

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

import cn.seldenor.lpublic.item.ListItem

class CertSeatsViewModel : PublicCertBaseViewModel() {
    override fun isFastClick(which: Int): Boolean {
        if (!super.isFastClick(which)) return false
        if (which == 1) {
            statusLiveData.value = 4096
        }
        return super.isFastClick(which)
    }

    /**
     * Observable list, so data-bound views see additions and removals; nothing here fills it.
     */
    val seatItems = ObservableArrayList<ListItem>()

    init {
        observableText.set(application.getString(R.string.cert_seats_count))
    }
}
