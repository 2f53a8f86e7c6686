/*
 * Backs a screen for choosing a data plan: on creation it requests the plan list for the last
 * stored user, and a type-1 click requests the city code for the owner's location city. Results
 * come back through TrafficListObserver, which calls buildTrafficItems, and CityCodeObserver,
 * which writes cityCode and posts a status. Each plan row is a TrafficBean that changes the view
 * model's selectedTraffic and selectedTrafficText, so tapping a row moves the highlight and
 * updates the price text. The city-code lookup needs locationCity set through updateLocationText
 * first; until then it holds the empty string set at init.
 */
package cn.seldenor.apublic.cert.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.constant.IntentKeys
import app.common.PrefsStore
import cn.seldenor.apublic.cert.BR
import app.certify.viewmodel.CertifyViewModel
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.entry.data.cert.Traffic
import cn.seldenor.lpublic.util.SpannableUtil
import kotlinx.coroutines.launch

/**
 * 流量操作
 */
class CertTrafficOperationsViewModel : PublicCertBaseViewModel() {

    /**
     * Styled prompt built by updateLocationText; it starts empty.
     */
    val locationText: ObservableField<CharSequence> = ObservableField("")
    var locationCity: String? = null// 车主的定位城市名字
    var cityCode: String? = null// ：车主的城市编码
    val trafficList: ObservableArrayList<ListItem> = ObservableArrayList()
    var selectedTraffic: TrafficBean? = null// 当前选择的流量包
    val selectedTrafficText: ObservableField<String> = ObservableField()// 流量包价格描述
    /**
     * Read from PrefsStore under the page-size key with 2 given as the fallback, then turned into
     * Int through its string form; it is sent with each plan-list request.
     */
    var pageSize = PrefsStore.loadValue(getApplication(), IntentKeys.pageSizeKey(), 2).toString().toInt()// 分页

    /**
     * The plan-list request starts in a coroutine. The empty city set right after it makes a later
     * cityCode call show the no-location message until a real city is given.
     */
    init {
        viewModelScope.launch {
            trafficList()
        }
        updateLocationText("")
    }

    override fun isFastClick(type: Int): Boolean {
        if (!super.isFastClick(type)) {
            return false
        }
        // Only type 1 starts the city-code lookup; other types just pass through the click check.
        if (type == 1) {//查询流量包
            viewModelScope.launch {
                cityCode()
            }
        }
        return super.isFastClick(type)
    }


    /**
     * Stores the city and rebuilds the prompt as plan0 text + city + plan1 text, passing the plan1
     * text to SpannableUtil as the part styled gray at size 12.
     */
    fun updateLocationText(locationCity: String) {
        this.locationCity = locationCity
        this.locationText.set(
            SpannableUtil.instance.spanColorAndSize(
                getApplication(),
                R.color.public_gray_656a,
                12,
                getApplication<BaseApplication>().getString(R.string.cert_data_plan0) + locationCity + getApplication<BaseApplication>().getString(
                    R.string.cert_data_plan1
                ),
                getApplication<BaseApplication>().getString(R.string.cert_data_plan1)
            )
        )
    }

    /**
     * 根据车主的城市名字查询车主的城市编码
     */
    suspend fun cityCode() {
        // A null or empty city shows a message and sends no request, while a missing user below
        // returns with no message.
        if (locationCity.isNullOrEmpty()) {
            messageLiveData.value = getApplication<BaseApplication>().getString(R.string.cert_location_info_no_get)
            return
        }
        // 1：获取城市名城市编码
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return
        val tokenType = user.tokenType
        val accessToken = user.accessToken
        (model as CertifyViewModel).getCityCode(tokenType, accessToken, locationCity!!)
            .subscribe(CityCodeObserver(this, statusLiveData))
    }


    /**
     * 查询流量包
     */
    suspend fun trafficList() {
        // 2：查询
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser() ?: return
        val tokenType = user.tokenType
        val accessToken = user.accessToken
        (model as CertifyViewModel).getTrafficRecords(tokenType, accessToken, pageSize)
            .subscribe(TrafficListObserver(this, statusLiveData))
    }

    /**
     * Inner so that each row can read string resources and change the outer selectedTraffic and
     * selectedTrafficText.
     */
    inner class TrafficBean(
        val flowId: Int,
        singleStr: String,
        val moneyStr: String,
        timeStr: String
    ) : ListItem() {
        override fun getLayout(): Int = R.layout.cert_fragment_traffic_operations_item_traffic

        override fun getvariableId(): Int = BR.itemViewModel

        val singleFlowText: ObservableField<String> = ObservableField(
            singleStr + getApplication<BaseApplication>().getString(R.string.cert_single_flow)
        )

        /**
         * Runs after singleFlowText is built, so for "-1" the suffixed text is replaced by the
         * no-limit text; for "500" it stays "500" plus the single-flow suffix.
         */
        init {
            if (singleStr == "-1") {// -1 表示不限
                singleFlowText.set(getApplication<BaseApplication>().getString(R.string.cert_single_flow_no_limit))
            }
        }

        /**
         * For example, moneyStr "30" gives cert_rm + "30" + cert_yuan, which is also what
         * selectedTrafficText shows.
         */
        val moneyText: ObservableField<String> = ObservableField(
            getApplication<BaseApplication>().getString(R.string.cert_rm) + moneyStr + getApplication<BaseApplication>().getString(R.string.cert_yuan)
        )

        val validTimeText: ObservableField<String> = ObservableField(
            timeStr + getApplication<BaseApplication>().getString(R.string.cert_valid_time)
        )

        //背景颜色
        val backgroundRes: ObservableInt = ObservableInt(R.drawable.cert_rectangle_radius)

        override fun onClickView(type: Int): Boolean {
            if (!super.onClickView(type)) {
                return false
            }
            // The old row's background is reset before selectedTraffic is reassigned; doing it
            // afterwards would reset the newly tapped row instead.
            selectedTraffic?.backgroundRes?.set(R.drawable.cert_rectangle_radius)
            selectedTraffic = this
            selectedTraffic?.backgroundRes?.set(R.drawable.cert_rectangle_radius_select)
            selectedTrafficText.set(selectedTraffic?.moneyText?.get())
            return super.onClickView(type)
        }

    }

    /**
     * Appends rows without clearing the list, then selects the first row of this batch and shows
     * its price; an empty list leaves selectedTraffic null and sets selectedTrafficText to null.
     */
    internal fun buildTrafficItems(list: ArrayList<Traffic>) {
        val trafficBeans: MutableList<TrafficBean> = ArrayList()
        for (traffic in list) {
            // Each number is passed as text, so a flowNum of -1 becomes "-1" and is shown as no
            // limit.
            trafficBeans.add(TrafficBean(traffic.flowId, "${traffic.flowNum}", "${traffic.price}", "${traffic.date}"))
        }
        trafficList.addAll(trafficBeans)
        selectedTraffic = trafficBeans.firstOrNull()
        selectedTraffic?.backgroundRes?.set(R.drawable.cert_rectangle_radius_select)
        selectedTrafficText.set(selectedTraffic?.moneyText?.get())
    }
}
