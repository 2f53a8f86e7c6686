/*
 * Backs an order evaluation detail screen by loading one order's rating and order info and
 * exposing them as observable fields for data binding. initComments and initOrdeInfo each launch a
 * coroutine that looks up the last stored user and, only if one exists, subscribes an observer to
 * the model's comments or order-detail call. When the result code is 0, the observers fill the
 * tags, addresses, passenger name, star text, pay status and price. isFastClick also posts a
 * status code to statusLiveData for each of four view types.
 */
package cn.seldenor.order.viewmodel

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.constant.IntentKeys as PrefKeys
import cn.seldenor.lpublic.item.ListItem
import app.common.BigDecimalUtil
import app.common.PrefsStore
import app.codes.fourth.FourthCodes

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.Comments
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R

import kotlinx.coroutines.launch

class OrderEvaluationDetailViewModel : OrderBaseViewModel() {


    init {
        // Runs at construction, so observableText holds the stroke-end string before any data
        // loads.
        observableText.set(getApplication<Application>().getString(R.string.order_stroke_end))
    }

    var orderId = 0
    var mobile: String? = null
    /**
     * Read once from prefs, with 2 as the default, and sent with both requests; toString().toInt()
     * throws if the stored value is not numeric.
     */
    var userType: Int = PrefsStore.loadValue(getApplication(), PrefKeys.userTypeKey(), 2).toString().toInt()

    fun initComments(orderId: Int) {
        this.orderId = orderId
        viewModelScope.launch {
            comments(orderId)
        }
    }

    fun initOrdeInfo(orderId: Int) {
        viewModelScope.launch {
            loadOrdeInfo(orderId)
        }
    }

    suspend fun comments(orderId: Int) {
        // If no user is stored, no request is made and the fields keep their current values.
        val user = getApplication<BaseApplication>().database.userDao().queryLastUser()
        if (user != null) {
            model.getComments(user.tokenType, user.accessToken, orderId, userType)
                    .subscribe(CommentsObserver(statusLiveData))

        }
    }

    /**
     * 加载行程信息
     */
    suspend fun loadOrdeInfo(orderId: Int) {
        // Stored before the lookup, so orderId changes even when no user exists and nothing loads.
        this.orderId = orderId
        getApplication<BaseApplication>().let { context ->
            context.database.userDao().queryLastUser()?.let { user ->
                model.getOrderDetail(user.tokenType, user.accessToken, orderId, userType)
                        .subscribe(OrderInfoObserver(statusLiveData))
            }
        }
    }

    override fun isFastClick(viewType: Int): Boolean {
        // When super returns false, no status is posted.
        if (!super.isFastClick(viewType)) {
            return false
        }
        // View types 1 to 4 post 4096 to 4099 (for example, 3 posts 4098); any other type posts
        // nothing.
        when (viewType) {
            1 -> statusLiveData.value = 4096
            2 -> statusLiveData.value = 4097
            3 -> statusLiveData.value = 4098
            4 -> statusLiveData.value = 4099
        }
        // Returns the result of a second call to super.isFastClick, not the first one.
        return super.isFastClick(viewType)
    }

    //更新订单数据
    private fun applyComments(comments: Comments) {
        val datas = ArrayList<EvaluationTag>()
        // A null or empty label adds no tags; a label without a comma becomes one tag, and "a,b"
        // becomes two tags, "a" and "b".
        if (!TextUtils.isEmpty(comments.label)) {
            if (!comments.label!!.contains(",")) {
                datas.add(EvaluationTag(comments.label!!))
            } else {
                (comments.label?.split(",") as ArrayList<String>).also {
                    for (value in it) {
                        datas.add(EvaluationTag(value))
                    }
                }
            }
            // New tags are appended to the existing list rather than replacing it.
            tags.addAll(datas)
        }
        orderAddress.set(comments.orderAddress)
        destinationAddress.set(comments.destinationAddress)
        userName.set(comments.userName)
        mobile = comments.mobile
        rank.set(comments.rank)
        // Ranks 1 to 5 each pick a matching star string; any other rank leaves starText unchanged.
        when (rank.get()) {
            1 -> starText.set(getApplication<Application>().getString(R.string.order_star_1))
            2 -> starText.set(getApplication<Application>().getString(R.string.order_star_2))
            3 -> starText.set(getApplication<Application>().getString(R.string.order_star_3))
            4 -> starText.set(getApplication<Application>().getString(R.string.order_star_4))
            5 -> starText.set(getApplication<Application>().getString(R.string.order_star_5))
        }
    }

    private inner class CommentsObserver(data: MutableLiveData<Int>) : BaseObserver<Results<Comments>>(data) {
        override fun onSuccess(t: Results<Comments>) {
            // Codes other than 0 are ignored here; BaseObserver receives statusLiveData for its
            // own handling.
            when (t.code) {
                0 -> {
                    t.data?.run {
                        applyComments(this)
                    }
                }
            }
        }

    }

    private inner class OrderInfoObserver(data: MutableLiveData<Int>) : BaseObserver<Results<OrdeInfo>>(data) {
        override fun onSuccess(t: Results<OrdeInfo>) {
            when (t.code) {
                0 -> {
                    t.data?.run {
                        // Order status 3 shows the unpaid prefix and any other status shows the
                        // paid prefix, each followed by the travel-costs text.
                        if (t.data!!.orderStatus == 3) {
                            payStatus.set(getApplication<Application>().getString(R.string.order_unpaid) + getApplication<Application>().getString(R.string.order_travel_costs))
                        } else {
                            payStatus.set(getApplication<Application>().getString(R.string.order_have_paid) + getApplication<Application>().getString(R.string.order_travel_costs))
                        }

                        // The price is formatted to two places and split at "." into the parts
                        // before and after it, with a null price treated as 0.0; for example,
                        // "12.50" gives "12" and "50". spanMultiSize then styles these pieces
                        // inside the full about/price/yuan text using the app color and two
                        // dimensions.
                        priceText.set(SpannableUtil.instance.spanMultiSize(getApplication<BaseApplication>(), R.color.public_app_color,
                                R.dimen.order_order_price, R.dimen.order_order_guide_info,
                                getApplication<Application>().getString(R.string.order_about) + BigDecimalUtil.format3(t.data?.driverPrice
                                        ?: 0.0, 2).split(".")[0] + "." + BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2).split(".")[1] + getApplication<Application>().getString(R.string.order_yuan),
                                BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2).split(".")[0],
                                ".",
                                BigDecimalUtil.format3(t.data?.driverPrice ?: 0.0, 2).split(".")[1]))
                    }
                }
            }
        }
    }

    val tags: ObservableArrayList<ListItem> = ObservableArrayList()      // 标签
    val orderAddress = ObservableField<String>()                    // 出发地
    val destinationAddress = ObservableField<String>()              // 目的地
    val userName = ObservableField<String>()                          // 乘客姓名
    val priceText: ObservableField<CharSequence> = ObservableField()  //预估价
    val payStatus: ObservableField<String> = ObservableField()  //金额状态
    /**
     * Starts at 5 to match the default star-5 text until comments load.
     */
    val rank: ObservableInt = ObservableInt(5)

    //等级显示
    val starText: ObservableField<String> = ObservableField(getApplication<Application>().getString(R.string.order_star_5))

    /**
     * Each tag binds its layout through FourthCodes.item and starts unselected with a fixed
     * background drawable.
     */
    inner class EvaluationTag(val contentValue: String) : ListItem() {
        override fun getLayout(): Int {
            return R.layout.order_activity_evaluation_detail_item
        }

        override fun getvariableId(): Int {
            return FourthCodes.item
        }

        val content = ObservableField(contentValue)
        val background = ObservableInt(R.drawable.order_radius_bgede_d5)
        val isSelect = ObservableBoolean(false)
    }
}
