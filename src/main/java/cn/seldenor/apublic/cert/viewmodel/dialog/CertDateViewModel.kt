/*
 * Dialog view model that only puts the cert_date_registration string into the inherited observable
 * text when it is created.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertDateViewModel : PublicCertBaseViewModel(){

    init {
        observableText.set(application.getString(R.string.cert_date_registration))
    }
}
