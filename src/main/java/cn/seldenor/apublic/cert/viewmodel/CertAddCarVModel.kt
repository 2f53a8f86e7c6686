/*
 * Sets the add-car title text when created and holds a second status LiveData that starts at 0.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel

class CertAddCarVModel : PublicCertBaseViewModel() {
    val statusLiveData2: MutableLiveData<Int> = MutableLiveData(0)
    fun reset() {

    }

    init {
        observableText.set("添加车辆")
    }

}
