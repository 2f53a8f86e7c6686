/*
 * Backs a finished-order screen with bindable fields: it fetches an order's detail and its
 * comments for the last stored user and copies the results into observable fields and a label
 * list. initOrdeInfo and initComments launch the suspend loaders in viewModelScope. Each loader
 * casts model to SpecialOrderViewModel and subscribes an inner observer, whose onSuccess writes
 * the fields only when the response code is 0. Both observers receive statusLiveData, which
 * isFastClick also uses to post action codes for certain clicked positions.
 */
package cn.seldenor.order.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.common.BigDecimalUtil
import app.common.PrefsStore
import app.codes.fourth.FourthCodes
import app.specially.order.viewmodel.SpecialOrderViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.Comments
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R
import kotlinx.coroutines.launch

class OrderOverVModel : OrderBaseViewModel() {

    /**
     * Read from preferences with 2 as the default, then converted through its string form to an
     * Int; it is sent as the client type on both requests.
     */
    var clientType = PrefsStore.loadValue(application,IntentKeys.clientTypeKey(),2).toString().toInt()

    val orderAddress = ObservableField<String>()

    val destinationAddress = ObservableField<String>()

    val userName = ObservableField<String>()

    var mobile: String? = null

    /**
     * Set by loadOrderInfo before the request is made, so it holds the latest requested id even if
     * that request fails.
     */
    var orderId = 0

    val priceText = ObservableField<CharSequence>()

    val payText = ObservableField<String>()

    /**
     * Starts at 5, paired with the five-star starText, so the screen shows five stars until
     * comments arrive.
     */
    val rank = ObservableInt(5)

    val labels = ObservableArrayList<ListItem>()

    val starText = ObservableField<String>(application.getString(R.string.order_star_5))

    init {
        // observableText is inherited; it gets the end-of-trip string at construction.
        observableText.set(application.getString(R.string.order_stroke_end))
    }

    suspend fun loadOrderInfo(orderId: Int) {
        this.orderId = orderId
        // If no last user is stored, the run block is skipped and no request is made.
        application.database.userDao().queryLastUser()?.run {
            (model as SpecialOrderViewModel).getOrderDetail(tokenType, accessToken, orderId, clientType)
                .subscribe(OrderInfoObserver(statusLiveData))
        }
    }

    inner class OrderInfoObserver(data: MutableLiveData<Int>) : BaseObserver<Results<OrdeInfo>>(data) {

        override fun onSuccess(t: Results<OrdeInfo>) {
            // Any code other than 0, or null data, leaves every field untouched.
            if (t.code == 0) {
                t!!.data?.run {
                    application.run {
                        // Status 3 selects the unpaid text; every other status shows the paid
                        // text.
                        if (orderStatus == 3) {
                            payText.set(getString(R.string.order_unpaid) + getString(R.string.order_travel_costs))
                        } else {
                            payText.set(getString(R.string.order_have_paid) + getString(R.string.order_travel_costs))
                        }
                        // A null driverPrice is shown as 0.
                        val price = driverPrice ?: 0.0
                        // The formatted price is split at the dot into integer and fraction parts;
                        // for example, if it yields "12.50", prices is ["12", "50"].
                        val prices = BigDecimalUtil.format3(price, 2).split(".")
                        val s = "${getString(R.string.order_about)}${prices[0]}.${prices[1]}${getString(R.string.order_yuan)}"
                        // In that example these pieces are "12", "." and "50", passed as varargs
                        // so spanMultiSize can style them inside s, which reads about-text +
                        // "12.50" + yuan-text.
                        val ss = arrayOf(prices[0], ".", prices[1])
                        priceText.set(
                            SpannableUtil.instance.spanMultiSize(
                                this,
                                R.color.public_app_color,
                                R.dimen.order_order_price,
                                R.dimen.order_order_guide_info,
                                s,
                                *ss
                            )
                        )
                    }
                }
            }
        }
    }


    override fun isFastClick(position: Int): Boolean {
        // When the base check returns false, this returns false without posting a code.
        if (!super.isFastClick(position)) return false
        // post the action code for the clicked position
        if (position == 6) {
            // Position 6 posts 4096 and position 8 posts 4112; other positions post nothing.
            statusLiveData.value = 4096
        } else if (position == 8) {
            statusLiveData.value = 4112
        }
        return super.isFastClick(position)
    }

    /**
     * One label chip for the comments list; it starts unselected with the default rounded
     * background.
     */
    inner class LabelItem(contentValue: String) : ListItem() {

        val isSelect = ObservableBoolean(false)

        val content = ObservableField<String>(contentValue)

        val background = ObservableInt(R.drawable.order_radius_bgede_d5)

        override fun getvariableId(): Int {
            return FourthCodes.labelItem
        }

        override fun getLayout(): Int {
            return R.layout.order_item_activity_order_over
        }

    }

    /**
     * Non-suspending entry points for callers outside coroutines; each launch is cancelled along
     * with the ViewModel's scope.
     */
    fun initOrdeInfo(orderId: Int) {
        viewModelScope.launch {
            loadOrderInfo(orderId)
        }
    }

    fun initComments(orderId: Int) {
        viewModelScope.launch {
            loadComments(orderId)
        }
    }

    suspend fun loadComments(orderId: Int) {
        application.database.userDao().queryLastUser()?.run {
            (model as SpecialOrderViewModel).getComments(tokenType, accessToken, orderId, clientType)
                .subscribe(CommentsObserver(statusLiveData))
        }
    }

    inner class CommentsObserver(data: MutableLiveData<Int>) : BaseObserver<Results<Comments>>(data) {
        override fun onSuccess(t: Results<Comments>) {
            if (t.code == 0) {
                t.data?.apply {
                    applyComments(this)
                }
            }
        }
    }

    private fun applyComments(comments: Comments) {
        // A null or empty label skips the label list, but the remaining fields below are still
        // applied.
        if (!TextUtils.isEmpty(comments.label)) {
            comments.label!!.apply {
                val activityLabels = arrayListOf<LabelItem>()
                // "a,b" yields two items, "a" and "b"; a label with no comma becomes one item.
                // Items are appended to labels after any already there.
                if (!contains(",")){
                    activityLabels.add(LabelItem(this))
                }else{
                    split(",").forEach {
                        activityLabels.add(LabelItem(it))
                    }
                }
                labels.addAll(activityLabels)
            }
        }

        orderAddress.set(comments.orderAddress)
        destinationAddress.set(comments.destinationAddress)
        userName.set(comments.userName)
        mobile = comments.mobile
        rank.set(comments.rank)
        // Ranks outside 1 to 5 leave starText at its previous value.
        when (rank.get()) {
            1 -> starText.set(application.getString(R.string.order_star_1))
            2 -> starText.set(application.getString(R.string.order_star_2))
            3 -> starText.set(application.getString(R.string.order_star_3))
            4 -> starText.set(application.getString(R.string.order_star_4))
            5 -> starText.set(application.getString(R.string.order_star_5))
        }

    }

}
