/*
 * Backs the order-mode settings screen: observable fields hold the values its layout binds to, and
 * clicks are turned into status codes posted on statusLiveData for the view to act on. Each
 * refresh method launches a coroutine in viewModelScope that loads the last stored user and, only
 * if one exists, calls an ApiViewModel request with that user's token pair. Replies come back
 * through observers that hold this view model: deleting a location leads RefreshObserver to call
 * refreshGrabLocation, whose LocationListObserver then rebuilds locations.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.fengdudriver.BR

import android.location.Location
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.common.PrefsStore
import app.remote.ApiViewModel
import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.util.SpannableUtil
import kotlinx.coroutines.launch

class ModelSettingViewModel : MainBaseViewModel {
    var description: ObservableField<CharSequence> = ObservableField()
    var location: Location? = null
    val addressInput: ObservableField<String> = ObservableField()
    var address: String = ""
    /**
     * Read once at construction from preferences with a default of 2, converted to Int through its
     * string form, and sent by fetchOrderMode.
     */
    var orderMode2: Int = PrefsStore.loadValue(application, IntentKeys.orderModeKey(), 2).toString().toInt()
    var orderState: Int = 0
    var timeout: Int = 0
    var modeSelection = 1
    var radius: Int = 0
    var orderType: Int = 1
    val textStartTime: ObservableField<String> = ObservableField()
    val textEndTime: ObservableField<String> = ObservableField()
    /**
     * Rebuilt wholesale by LocationListObserver with one GrabLocationItem per server location.
     */
    val locations = ObservableArrayList<ListItem>()

    constructor() : super() {
        observableText.set(application.getString(R.string.mode_setting))
        description.set(SpannableUtil.instance.spanColor(application, R.color.public_gray_122, application.getString(R.string.set_up_the_down_order), application.getString(R.string.set_up_the_down_order2)))
    }

    /**
     * Inner so each item can reach the enclosing view model's deleteGrabLocation; id is the
     * location's server id used for removal.
     */
    inner class GrabLocationItem(var id: Int, address: String) : ListItem() {
        val addressField: ObservableField<String> = ObservableField(address)

        override fun getLayout(): Int = R.layout.fragment_pattert_grab_item

        override fun getvariableId(): Int = BR.viewModel

        override fun onClickView(viewId: Int): Boolean {
            // The base check runs twice, once as a gate and again for the return value, so a false
            // result stops the delete.
            if (!super.onClickView(viewId)) return false
            when (viewId) {
                1 -> {
                    deleteGrabLocation(id)
                }
            }
            return super.onClickView(viewId)
        }
    }

    // Maps the clicked option to the UI event posted to the view.
    override fun isFastClick(viewId: Int): Boolean {
        // Ids outside 1 to 11 pass the base check but post nothing.
        if (!super.isFastClick(viewId)) return false
        when (viewId) {
            1 -> {
                // Option 1 also resets modeSelection to 1 before posting.
                modeSelection = 1
                statusLiveData.value = 4096
            }
            2 -> statusLiveData.value = 4097
            3 -> statusLiveData.value = 4099
            4 -> statusLiveData.value = 8195
            5 -> statusLiveData.value = 8196
            6 -> statusLiveData.value = 8197
            7 -> statusLiveData.value = 8201
            8 -> statusLiveData.value = 8198
            9 -> statusLiveData.value = 8199
            10 -> statusLiveData.value = 8194
            11 -> statusLiveData.value = 8208
        }
        return super.isFastClick(viewId)
    }


    /**
     * Each refresh method returns at once; the request finishes later in viewModelScope.
     */
    fun refreshGrabLocation() {
        viewModelScope.launch { grabOrderLocation() }
    }


    fun refreshOrderMode() {
        viewModelScope.launch { fetchOrderMode() }
    }

    fun refreshReport(address: String, lat: Double, lon: Double) {
        viewModelScope.launch { saveLocation(address, lat, lon) }
    }


    fun deleteGrabLocation(id: Int) {
        viewModelScope.launch { removeLocation(id) }
    }

    suspend fun grabOrderLocation() {
        val queryLastUser = application.database.userDao().queryLastUser()
        // With no stored user the request is skipped and locations keep their old content.
        queryLastUser?.let {
            (model as ApiViewModel)
                .getOrderLocations(it.tokenType, it.accessToken)
                .subscribe(LocationListObserver(this@ModelSettingViewModel))
        }
    }

    suspend fun fetchOrderMode() {
        val queryLastUser = application.database.userDao().queryLastUser()
        queryLastUser?.let {
            (model as ApiViewModel).getOrderMode(it.tokenType, it.accessToken, orderMode2)
                .subscribe(OrderModeObserver(this@ModelSettingViewModel, statusLiveData))
        }
    }

    suspend fun saveLocation(address: String, lat: Double, lon: Double) {
        val queryLastUser = application.database.userDao().queryLastUser()
        queryLastUser?.let {
            (model as ApiViewModel)
                .reportAddress(it.tokenType, it.accessToken, address, lat, lon)
                .subscribe(RefreshObserver2(this@ModelSettingViewModel))
        }
    }

    suspend fun removeLocation(id: Int) {
        val queryLastUser = application.database.userDao().queryLastUser()
        queryLastUser?.let {
            (model as ApiViewModel).setServiceStatus(it.tokenType, it.accessToken, id)
                .subscribe(RefreshObserver(this@ModelSettingViewModel))
        }
    }
}
