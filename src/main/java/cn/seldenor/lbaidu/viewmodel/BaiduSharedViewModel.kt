/*
 * Holds three LiveData channels, wrapping a Bundle, a LatLng list or a Boolean in an Event, for
 * handing results to observers.
 */
package cn.seldenor.lbaidu.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import cn.seldenor.lpublic.event.Event
import com.baidu.mapapi.model.LatLng

class BaiduSharedViewModel : BaiduBaseViewModel() {
    val bundleResult = MutableLiveData<Event<Bundle>>()
    val pointsResult = MutableLiveData<Event<ArrayList<LatLng>>>()
    val booleanResult = MutableLiveData<Event<Boolean>>()

}
