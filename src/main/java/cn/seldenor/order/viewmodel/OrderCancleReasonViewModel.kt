/*
 * Drives a two-tab cancel-reason picker: it fetches the reason lists for the last stored user,
 * shows one tab's list in the observable `reasons`, keeps exactly one row highlighted, and reports
 * confirmation through `statusLiveData`. The screen must call loadCancelReasons, because init only
 * sets the title. A successful response stores both lists and shows the first tab. Tab clicks swap
 * the tab colour observables and reload the matching list. Rows are inner ReasonBean items, whose
 * clicks call back into selectReason.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.codes.fourth.FourthCodes
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.constant.IntentKeys
import app.common.PrefsStore
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CancelReasonBean
import cn.seldenor.order.R
import kotlinx.coroutines.launch

class OrderCancleReasonViewModel : OrderBaseViewModel() {

    //reasons 数据源
    val reasons = ObservableArrayList<ListItem>()
    /**
     * Stays null until a list has loaded; after any load it holds that list's first row or a row
     * the user clicked.
     */
    var selectedReason: ReasonBean? = null
    /**
     * Read with a default of 2 and converted through its string form to Int, then sent as the
     * order type in getCancelReasons.
     */
    var orderType = PrefsStore.loadValue(getApplication<BaseApplication>(), IntentKeys.orderTypeKey(), 2).toString().toInt()

    /**
     * Tab 1 starts active with the underline drawable and app colour, and tab 2 starts with 0 in
     * place of a drawable id.
     */
    val firstTabBackground: ObservableInt = ObservableInt(R.drawable.order_bottom_line1ca)
    val secondTabBackground: ObservableInt = ObservableInt(0)
    val firstTabTextColor: ObservableInt = ObservableInt(R.color.public_app_color)
    val secondTabTextColor: ObservableInt = ObservableInt(R.color.public_gray_7d7)

    /**
     * 1 means the first tab; the second tab sets it to 0, not 2.
     */
    var tabIndex = 1

    /**
     * Filled from cancelDriver in the server reply; when null or empty, loadPersonalReasons falls
     * back to four resource strings.
     */
    var personalReasons: List<String>? = ArrayList()
    var passengerReasons: List<String>? = ArrayList()

    init {
        this.observableText.set(getApplication<BaseApplication>().getString(R.string.order_cancle_reason))
    }


    private fun loadPassengerReasons() {
        val reasonBeans = ArrayList<ReasonBean>()
        // Either branch leaves at least one row, so reasonBeans[0] below cannot be out of range.
        if (passengerReasons.isNullOrEmpty()) {
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_passenger_reason_1)))
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_passenger_reason_2)))
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_passenger_reason_3)))
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_passenger_reason_4)))
        } else {
            for (i in 0 until passengerReasons!!.size) {
                reasonBeans.add(ReasonBean(passengerReasons!![i]))
            }
        }
        // Highlights the first row of the new list, resetting whichever row was highlighted
        // before.
        selectReason(reasonBeans[0])
        // Clearing and then adding lets the bound ObservableArrayList notify the list view of the
        // new contents.
        reasons.clear()
        reasons.addAll(reasonBeans)
    }

    private fun loadPersonalReasons() {
        val reasonBeans = ArrayList<ReasonBean>()
        if (personalReasons.isNullOrEmpty()) {
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_personal_reason_1)))
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_personal_reason_2)))
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_personal_reason_3)))
            reasonBeans.add(ReasonBean(getApplication<BaseApplication>().getString(R.string.order_order_cancle_personal_reason_4)))
        } else {
            for (i in 0 until personalReasons!!.size) {
                reasonBeans.add(ReasonBean(personalReasons!![i]))
            }
        }
        selectReason(reasonBeans[0])
        reasons.clear()
        reasons.addAll(reasonBeans)
    }

    private fun selectReason(reason: ReasonBean) {
        //取消原始选择
        selectedReason?.let { it.textColor.set(R.color.public_gray_656a) }
        selectedReason = reason
        //当前点选
        selectedReason!!.textColor.set(R.color.public_gray_122)
    }


    /**
     * Runs only when the base click check passes; id 3 confirms, and ids 1 and 2 switch tabs.
     */
    override fun isFastClick(id: Int): Boolean {
        if (!super.isFastClick(id)) return false
        when (id) {
            3 -> {
                // Confirming emits 4096 only if a reason is selected; the observer can then read
                // selectedReason.
                val finallySeletedReason = this.selectedReason
                finallySeletedReason?.let {
                    statusLiveData.setValue(4096)
                }
            }

            // Activates the first tab and shows the driver-side (personal) reasons.
            1 ->  {
                firstTabBackground.set(R.drawable.order_bottom_line1ca)
                secondTabBackground.set(0)
                tabIndex = 1
                firstTabTextColor.set(R.color.public_app_color)
                secondTabTextColor.set(R.color.public_gray_7d7)
                loadPersonalReasons()
            }

            // Activates the second tab and shows the passenger reasons.
            2 ->  {

                secondTabBackground.set(R.drawable.order_bottom_line1ca)
                firstTabBackground.set(0)
                tabIndex = 0
                secondTabTextColor.set(R.color.public_app_color)
                firstTabTextColor.set(R.color.public_gray_7d7)
                loadPassengerReasons()
            }
        }
        return super.isFastClick(id)
    }

    fun loadCancelReasons() {
        viewModelScope.launch {
            // Does nothing if no user is stored; the token type and access token come from that
            // user.
            val bean = getApplication<BaseApplication>().database.userDao().queryLastUser()
            bean?.let {
                model.getCancelReasons(it.tokenType, it.accessToken, orderType, 1)
                        .subscribe(object : BaseObserver<Results<CancelReasonBean>>(statusLiveData) {
                            override fun onSuccess(t: Results<CancelReasonBean>) {
                                // Only code 0 with non-null data replaces the lists; the first
                                // tab's list is then shown.
                                if (t.code == 0) {
                                    t.data ?: return
                                    personalReasons = t.data!!.cancelDriver
                                    passengerReasons = t.data!!.cancelPassenger
                                    loadPersonalReasons()
                                }
                            }

                        })
            }
        }
    }

    /**
     * Declared inner so a row click can reach the enclosing selectReason; its textColor is what
     * selection changes.
     */
    inner class ReasonBean(reasonInfo :String) : ListItem() {

        val reasonText = reasonInfo
        val reason: ObservableField<String> = ObservableField<String>(reasonText)
        val textColor = ObservableInt(R.color.public_gray_656a)

        override fun getLayout(): Int {
            return R.layout.order_activity_order_cancle_reason_item
        }

        override fun getvariableId(): Int {
            return FourthCodes.sourceData
        }

        /**
         * After the base check passes, the clicked row becomes the single selected reason.
         */
        override fun onClickView(id: Int): Boolean {
            if (!super.onClickView(id)) return false
            selectReason(this)
            return super.onClickView(id)
        }
    }
}
