/*
 * Sets the dialog title to the car-model color text and, when a click on button 1 is accepted,
 * posts status 4096.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertColorViewModel : PublicCertBaseViewModel() {

    init {
        observableText.set(application.getString(R.string.cert_car_model_color))
    }

    override fun isFastClick(which: Int): Boolean {
        if (!super.isFastClick(which)) return false
        // Other button indexes are passed through with no status change.
        if (which == 1) {
            statusLiveData.value = 4096
        }
        return super.isFastClick(which)
    }
}
