/*
 * Receives the city-code result: on code 0 it stores the code in the view model and posts status
 * 4096, or shows a message when no code came back.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.apublic.cert.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CityCode

internal class CityCodeObserver(
        private val viewModel: CertTrafficOperationsViewModel,
        data: MutableLiveData<Int>
) : BaseObserver<Results<CityCode>>(data) {

    override fun onSuccess(t: Results<CityCode>) {
        // Non-zero result codes do nothing here.
        if (t.code == 0) {
            //城市编码信息
            viewModel.cityCode = t.data?.cityCode
            // Returns before the status post, so 4096 is only sent once a code is set.
            if (viewModel.cityCode == null) {
                viewModel.messageLiveData.value = viewModel.getApplication<BaseApplication>().getString(R.string.cert_city_code_no_get)
                return
            }
            viewModel.statusLiveData.value = 4096
        }
    }
}
