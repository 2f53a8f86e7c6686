/*
 * Receives the plan-list result and, on code 0 with data present, hands the list to
 * buildTrafficItems; any other result leaves the list unchanged.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.Traffic
import java.util.ArrayList

internal class TrafficListObserver(
        private val viewModel: CertTrafficOperationsViewModel,
        data: MutableLiveData<Int>
) : BaseObserver<Results<ArrayList<Traffic>>>(data) {

    override fun onSuccess(t: Results<ArrayList<Traffic>>) {
        if (t.code == 0) {
            // Null data adds no rows and changes no selection.
            if (t.data!=null) {
                viewModel.buildTrafficItems(t.data!!)
            }
        }
    }
}
