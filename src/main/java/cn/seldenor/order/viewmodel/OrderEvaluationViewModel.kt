/*
 * Backs an order-evaluation screen: it fetches per-star lists of passenger comment phrases, shows
 * the phrases for the chosen star level as selectable labels, and submits the rating with the
 * selected labels. loadCommonPassengers fills the five per-star lists and starts at five stars.
 * Star clicks (view ids 1 to 5) copy one list into currentPassengers and call buildLabels, which
 * rebuilds commentLabels and selects its first entry. sendComments sends the orderId stored by
 * loadOrderInfo, so the order should be loaded first; otherwise 0 is sent.
 */
package cn.seldenor.order.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.CancelReasonBean
import cn.seldenor.order.R

import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.constant.IntentKeys as PrefKeys
import app.common.PrefsStore as PrefsUtil
import app.codes.fourth.FourthCodes

import kotlinx.coroutines.launch

/**
 * Project:order
 * Desc:評価 VM
 */
class OrderEvaluationViewModel : OrderBaseViewModel() {
    //当前选中的评价标签
    var selectedLabel: CommentLabel? = null
    var mobile: String? = null
    var orderStatus = 0
    var orderType = 0
    /**
     * Set by loadOrderInfo and sent with the comment; stays 0 until an order is loaded.
     */
    var orderId = 0
    //从本地存储读取的身份类型，默认值为2
    var identityType: Int = PrefsUtil.loadValue(application, PrefKeys.identityKey(), 2).toString().toInt()
    val driverName = ObservableField<String>()
    val driverPhone = ObservableField<String>()
    val evaluationTip = ObservableField<String>()
    val inputHint = ObservableField<CharSequence>()
    val remarkHint = ObservableField<String>()
    //当前的常见乘客评价列表
    var currentPassengers = ArrayList<String>()
    //乘客评价内容1星
    var commonPassengerOne = ArrayList<String>()
    //乘客评价内容2星
    var commonPassengerTwo = ArrayList<String>()
    //乘客评价内容3星
    var commonPassengerThree = ArrayList<String>()
    //乘客评价内容4星
    var commonPassengerFour = ArrayList<String>()
    //乘客评价内容5星
    var commonPassengerFive = ArrayList<String>()
    //默认5星评价
    val starLevel = ObservableInt(5)

    //评价标签
    val commentLabels = ObservableArrayList<ListItem>()
    //乘客评价星级
    val starText = ObservableField<String>(application.getString(R.string.order_star_5))
    /**
     * Free-text evaluation sent by sendComments; it starts empty so the non-null read there holds
     * unless it is later set to null.
     */
    val evaluationInfo = ObservableField<String>("")
    val commentText = ObservableField<CharSequence>("")

    init {
        // observableText comes from the base view model and is set here to the order_stroke_end
        // string.
        observableText.set(application.getString(R.string.order_stroke_end))
    }

    /**
     * Does nothing when no user is stored; otherwise the last stored user's token type and access
     * token authorize the request, together with identityType and 0.
     */
    fun loadCommonPassengers(){
        viewModelScope.launch {
            application.database().userDao()
                    .queryLastUser()
                    ?.let { model.getCancelReasons(it.tokenType, it.accessToken, identityType, 0) }
                    ?.subscribe(object : BaseObserver<Results<CancelReasonBean>>(statusLiveData) {
                        override fun onSuccess(t: Results<CancelReasonBean>) {
                            // Nothing changes unless the response code is 0 and data is present.
                            if (t.code==0) {
                                if (t.data==null) return
                                // The per-star lists are appended to, not replaced, so each
                                // successful call adds its entries again.
                                commonPassengerOne.addAll(t.data!!.commonPassengerOne)
                                commonPassengerTwo.addAll(t.data!!.commonPassengerTwo)
                                commonPassengerThree.addAll(t.data!!.commonPassengerThree)
                                commonPassengerFour.addAll(t.data!!.commonPassengerFour)
                                commonPassengerFive.addAll(t.data!!.commonPassengerFive)

                                // Labels start from the five-star list, matching the default
                                // starLevel of 5.
                                currentPassengers.clear()
                                currentPassengers.addAll(commonPassengerFive)
                                buildLabels()
                            }
                        }
                    })
        }
    }

    override fun isFastClick(viewId: Int): Boolean {
        // A false result from the base check ends the handler before any action; the value finally
        // returned comes from a second call to the same check.
        if (!super.isFastClick(viewId)) {
            return false
        }
        when (viewId) {
            // Star buttons act only when the level changes: tapping 3 while at 5 sets starLevel to
            // 3, shows order_star_3 and rebuilds labels from commonPassengerThree; tapping 3 again
            // does nothing.
            1 -> if (starLevel.get() != 1) {
                starLevel.set(1)
                starText.set(application.getString(R.string.order_star_1))
                //列出资料
                currentPassengers.clear()
                currentPassengers.addAll(commonPassengerOne)
                buildLabels()
            }
            2 -> if (starLevel.get() != 2) {
                starLevel.set(2)
                starText.set(application.getString(R.string.order_star_2))
                //列出资料
                currentPassengers.clear()
                currentPassengers.addAll(commonPassengerTwo)
                buildLabels()
            }
            3 -> if (starLevel.get() != 3) {
                starLevel.set(3)
                starText.set(application.getString(R.string.order_star_3))
                //列出资料
                currentPassengers.clear()
                currentPassengers.addAll(commonPassengerThree)
                buildLabels()
            }
            4 -> if (starLevel.get() != 4) {
                starLevel.set(4)
                starText.set(application.getString(R.string.order_star_4))
                //列出资料
                currentPassengers.clear()
                currentPassengers.addAll(commonPassengerFour)
                buildLabels()
            }
            5 -> if (starLevel.get() != 5) {
                starLevel.set(5)
                starText.set(application.getString(R.string.order_star_5))
                //列出资料
                currentPassengers.clear()
                currentPassengers.addAll(commonPassengerFive)
                buildLabels()
            }
            // Ids 6 and 8 only post the status codes 4096 and 4112 to statusLiveData, for its
            // observer to act on.
            6 -> statusLiveData.value = 4096
            7 -> {
                //标签
                val label: StringBuilder = StringBuilder()
                // Joins the content of every selected label with commas, e.g. selected labels A
                // and C give "A,C"; with none selected an empty string is sent.
                for (position in 0 until commentLabels.size){
                    // The cast holds because buildLabels only adds CommentLabel items.
                    val element : CommentLabel = commentLabels[position] as CommentLabel
                    if (element.isSelect.get()){
                        if (label.isNotEmpty()){
                            label.append(",")
                        }
                        label.append(element.content.get())
                    }
                }
                submitCommentsOrder(label)
            }
            8 -> {
                statusLiveData.value = 4112
            }
        }
        return super.isFastClick(viewId)
    }

    /**
     * Runs loadOrderInfo in a coroutine in viewModelScope, since it suspends.
     */
    fun initOrder(orderId: Int) {
        viewModelScope.launch {
            loadOrderInfo(orderId)
        }
    }

    suspend fun loadOrderInfo(orderId: Int){
        // Stored before the user lookup, so orderId is set even when no user is found and no
        // request is made.
        this@OrderEvaluationViewModel.orderId = orderId
        //从数据库查询存储的用户token
        application.database().userDao().queryLastUser()?.let{ model.getOrderDetail(it.tokenType, it.accessToken, orderId, identityType)
                .subscribe(OrderDetailObserver(this@OrderEvaluationViewModel, statusLiveData))}
    }

    /**
     * With no phrases for the current star level, six labels from string resources are shown
     * instead; either branch adds at least one label, so index 0 below always exists.
     */
    private fun buildLabels() {
        var commentLabelList = ArrayList<CommentLabel>()
        commentLabels.clear()
        if (currentPassengers.size==0){
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_1)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_2)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_3)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_4)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_5)))
            commentLabels.add(CommentLabel(application.getString(R.string.order_evaluation_6)))
        }else{
            for (i in 0 until currentPassengers.size){
                commentLabelList.add(CommentLabel(currentPassengers[i]))
            }
            commentLabels.addAll(commentLabelList)
        }
        // The first label starts out selected.
        selectLabel(commentLabels[0] as CommentLabel)
    }

    /**
     * Records the given label as selectedLabel and marks it selected with the
     * order_radius_bg1ca_d5 background.
     */
    private fun selectLabel(view: CommentLabel){
        selectedLabel?.let {
            it.isSelect.set(true)
            it.background.set(R.drawable.order_radius_bg1ca_d5)
        }
        selectedLabel = view
        selectedLabel?.let {
            it.isSelect.set(true)
            it.background.set(R.drawable.order_radius_bg1ca_d5)
        }
    }

    //提交评价
    private fun submitCommentsOrder(label: StringBuilder){
        // Launches sendComments in viewModelScope so the database lookup and request run in a
        // coroutine.
        viewModelScope.launch {
            sendComments(label)
        }
    }

    suspend fun sendComments(label: StringBuilder) {
        //从数据库查询存储的用户token
        application.database().userDao().queryLastUser()?.let {
            // Does nothing when no user is stored; evaluationInfo is read with a non-null
            // assertion, so a null value would throw here, and the result goes to
            // CommentSubmitObserver.
            model.submitComment(it.tokenType, it.accessToken, evaluationInfo.get()!!,
                    label.toString(), orderId, starLevel.get(), identityType)
                    .subscribe(CommentSubmitObserver(this@OrderEvaluationViewModel, statusLiveData))
        }
    }

    /**
     * 评论标签 内部类
     */
    inner class CommentLabel(
            contentValue : String
    ):ListItem(){
        val content : ObservableField<String> = ObservableField(contentValue)
        /**
         * Labels start unselected with the order_radius_bgede_d5 background; selectLabel switches
         * both for the chosen label.
         */
        val background: ObservableInt = ObservableInt(R.drawable.order_radius_bgede_d5)
        val isSelect: ObservableBoolean = ObservableBoolean(false)
        /**
         * ListItem hooks giving the layout inflated for each label and the binding variable id it
         * is bound through.
         */
        override fun getLayout(): Int = R.layout.order_activity_evaluation_item
        override fun getvariableId(): Int = FourthCodes.item
    }
}
