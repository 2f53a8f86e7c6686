/*
 * Loads hot-spot coordinates for the most recent stored user and collects them into points.
 * initGetHotMap starts getHotMap in viewModelScope. getHotMap reads that user's token, requests
 * hot data at zoomLevel, and subscribes HotPointsObserver. The observer converts each bean into a
 * LatLng and then signals statusLiveData.
 */
package cn.seldenor.lbaidu.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.seldenor.lbaidu.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.baidu.BaiduHotBean
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.launch

class BaiduHotViewModel : BaiduBaseViewModel() {

    /**
     * Sent as the zoom argument on every hot-map request.
     */
    var zoomLevel: Int = 2
    var points: ArrayList<LatLng> = arrayListOf()

    init {
        observableText.set(getApplication().getString(R.string.baidu_hot_map))
    }

    inner class HotPointsObserver(data: MutableLiveData<Int>) :
        BaseObserver<Results<List<BaiduHotBean>>>(data) {
        override fun onSuccess(t: Results<List<BaiduHotBean>>) {
            // Any response without code 0 and data leaves points and statusLiveData unchanged.
            if (t.code == 0 && null != t.data) {
                for (i in t.data!!.indices) {
                    val latLng = LatLng(t.data!![i].lat, t.data!![i].lng)
                    points.add(latLng)
                }
                // Set only after the loop, so observers find the full list.
                statusLiveData.value = 8224
            }
        }
    }

    fun initGetHotMap() {
        viewModelScope.launch {
            getHotMap()
        }
    }

    suspend fun getHotMap() {
        val user = getApplication().database().userDao().queryLastUser()
        // With no stored user, no request is made and status stays unchanged.
        if (null != user) {
            model.getBaiduHot(user.tokenType, user.accessToken, zoomLevel)
                .subscribe(HotPointsObserver(statusLiveData))
        }
    }
}
