/*
 * Backs the invitation screen. getRecommend fetches the invite title, content, link and QR code
 * with the user's token. On a zero result code it chains into getRecommendMoney, which fetches
 * counts, registered users, rewarded orders, reward notes and the bonus amount for pageNum. The
 * fetched lists are kept in plain ArrayLists and turned into ListItem rows in the observable
 * recommendItems and rewardItems, which bound layouts display. tabIndex picks which list fills
 * recommendItems, and statusLiveData carries integer events to the view, both after loading and
 * from dispatchAction.
 */
package com.bellano.module_person.ui.recommend

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import cn.seldenor.lpublic.item.ListItem
import app.common.PrefsStore
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.MobileOrderSucces
import cn.seldenor.lpublic.data.entry.data.person.MobileRegister
import cn.seldenor.lpublic.data.entry.data.person.RecommentBean
import cn.seldenor.lpublic.data.entry.data.person.RecommentListBean
import cn.seldenor.lpublic.data.entry.data.person.RewardDetailList
import cn.seldenor.lpublic.util.SpannableUtil

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

import com.bellano.module_person.BR

class PersonalRecommendVModel: PersonalBaseViewModel() {

    /**
     * Read only inside getRecommendMoney: 0 builds rows from mobileRegisters and any other value
     * builds them from mobileOrderSuccess, so changing it alone does not rebuild the rows.
     */
    var tabIndex = 0
    //邀请链接标题
    var qrCodeTitle = ""
    //邀请链接内容
    var qrCodeContent = ""
    //邀请二维码
    var qrCodeUrl = ""
    //邀请链接
    var qrCodeUr = ""
    /**
     * Read once when the model is built, with "2" passed as the default, and turned into a String.
     */
    val businessType: String = PrefsStore.loadValue(application, "businessType", "2").toString()

    /**
     * Page number sent with the reward list request; it starts at 0 and nothing here changes it.
     */
    var pageNum = 0

    val titles = ArrayList<String>()
    /**
     * Rebuilt on each successful reward fetch with two labels; for example registerNum 3 and
     * rewardSuccessNum 1 give the registered label followed by "(3)" and the rewards label
     * followed by "(1)".
     */
    val tabs = ArrayList<String>()
    /**
     * Raw rows from the last response. Each list is replaced only when the response carries a
     * non-null list, so a null list keeps the previous rows.
     */
    val mobileRegisters = ArrayList<MobileRegister>()
    val mobileOrderSuccess = ArrayList<MobileOrderSucces>()
    /**
     * Bound list for the current tab; rows are built into a temporary list first and then added
     * with one addAll.
     */
    val recommendItems = ObservableArrayList<ListItem>()
    val rewardItems = ObservableArrayList<ListItem>()
    val invitationBonus = ObservableField<CharSequence>()
    /**
     * 邀请二维码链接
     */
    var qrCode = ""

    /**
     * 邀请奖励
     */
    fun getRecommendMoney()  {
        withUserToken { _, token ->
            model.getRecommendList(token,pageNum).subscribe(object : BaseObserver<Results<RecommentListBean>>(statusLiveData){
                override fun onSuccess(results: Results<RecommentListBean>) {
                    // Only code 0 updates any state; other codes leave everything as it was.
                    if (results.code == 0){


                        tabs.clear()
                        tabs.add(getResString(R.string.person_registered_successfully)+"("+results.data?.registerNum+")")
                        tabs.add(getResString(R.string.person_invite_rewards)+"("+results.data?.rewardSuccessNum+")")
                        if (results.data?.mobileRegister!=null){
                            mobileRegisters.clear()
                            mobileRegisters.addAll(results.data?.mobileRegister!!)
                        }
                        if (results.data?.mobileOrderSuccess !=null){
                            mobileOrderSuccess .clear()
                            mobileOrderSuccess .addAll(results.data?.mobileOrderSuccess !!)
                        }
                        if (tabIndex==0){
                            buildRegisteredItems()
                        }else{
                            buildOrderItems()
                        }

                        // A null or empty detail list still yields one placeholder row with an
                        // empty second field, so the reward section shows that row instead of
                        // nothing.
                        if (results.data?.rewardDetailList!=null&&results.data?.rewardDetailList!!.isNotEmpty()){
                            fillRewardItems(results.data?.rewardDetailList!!)
                        }else{
                            val rewardDetailLists = ArrayList<RewardDetailList>()
                            rewardDetailLists.add(RewardDetailList("暂无活动", ""))
                            fillRewardItems(rewardDetailLists)
                        }

                        // A null bonus is shown as "0.0" plus the currency string; a bonus of 12.5
                        // yields "12.5" plus that string, and spanSize is given size 14 and the
                        // currency string each time.
                        if (results.data?.invitationBonus==null){

                            invitationBonus.set(SpannableUtil.instance.spanSize(BaseApplication.context, 14,"0.0"+getResString(R.string.public_yuan) , getResString(R.string.public_yuan)))
                        }else{
                            invitationBonus.set(SpannableUtil.instance.spanSize(BaseApplication.context, 14, "${results.data?.invitationBonus}" +getResString(R.string.public_yuan), getResString(R.string.public_yuan)))
                        }

                        // tells the view that the reward data has been loaded
                        statusLiveData.setValue(4098)

                    }

                }

            })
        }
    }

    /**
     * 邀请信息
     */
    fun getRecommend()  {
        withUserToken { _, token ->
            model.getRecommend(token).subscribe(object :BaseObserver<Results<RecommentBean>>(statusLiveData) {
                override fun onSuccess(t: Results<RecommentBean>) {
                    // Missing invite fields become empty strings, and qrCode and qrCodeUrl both
                    // take data.qrCode; this path starts the reward fetch only after an invite
                    // response with code 0.
                    if (t.code==0){
                        qrCodeTitle = t.data?.title?:""
                        qrCodeContent = t.data?.content?:""
                        qrCodeUr = t.data?.url ?:""
                        qrCode = t.data?.qrCode ?:""
                        qrCodeUrl = t.data?.qrCode ?:""
                        getRecommendMoney()
                    }
                }

            })

        }
    }

    /**
     * If the base class rejects the event, the method returns false without posting anything.
     * Otherwise the result is what the base class returns for the same event after the mapping,
     * and postValue lets the value be set from any thread.
     */
    override fun dispatchAction(event: Int): Boolean {
        if (!super.dispatchAction(event)) {
            return false
        }
        // forwards click events 1-4 to the view as events 4112-4115
        when (event) {
            1 -> {
                statusLiveData.postValue(4112)

            }
            2 -> {
                statusLiveData.postValue(4113)

            }
            3 -> {
                statusLiveData.postValue(4114)

            }
            4 -> {
                statusLiveData.postValue(4115)

            }
        }

        return super.dispatchAction(event)
    }


    /**
     * Replaces recommendItems with one type-1 row per registered user, each showing the
     * registered-successfully string and the register time; with no users the list ends up empty.
     */
    fun  buildRegisteredItems(){
        val list =   ArrayList<ListItem>()
        mobileRegisters.forEach {
            list.add(RecommendItem(1, it.avatar, it.mobile, getResString(R.string.person_registered_successfully), it.registerTime))
        }
        if (recommendItems.isNotEmpty()){
            recommendItems.clear()
        }
        recommendItems.addAll(list)
    }

    /**
     * Works like buildRegisteredItems but builds type-2 rows that show each order's notice and
     * reward time.
     */
    fun buildOrderItems(){
       val list =   ArrayList<ListItem>()
        mobileOrderSuccess.forEach {
            list.add(RecommendItem(2, it.avatar, it.mobile, it.notice, it.rewardTime))
        }
        if (recommendItems.isNotEmpty()){
            recommendItems.clear()
        }
        recommendItems.addAll(list)
    }

    /**
     * Clears rewardItems and adds one DescriptionItem per entry's message, keeping the input
     * order.
     */
    fun  fillRewardItems(mRewardDetailLists: List<RewardDetailList>){
        rewardItems.clear()
        val list =   ArrayList<ListItem>()
        mRewardDetailLists.forEach {
            list.add(DescriptionItem(it.message))
        }
        rewardItems.addAll(list)
    }

    /**
     * Row model for person_item_recommend bound through BR.recommendItem; type records which build
     * method made it, and status keeps a plain copy of the text also held in statusText.
     */
    inner class RecommendItem(val type:Int, avatarIma:String, phone:String, status:String, time:String): ListItem() {
        val avatarImage = ObservableField<String>(avatarIma)
        val phoneText = ObservableField<String>(phone)
        val status:String
        val statusText = ObservableField<String>(status)
        val timeText = ObservableField<String>(time)

        init {
            this.status = status
        }

        override fun getLayout(): Int {
            return R.layout.person_item_recommend
        }
        override fun getvariableId(): Int {
            return BR.recommendItem
        }
    }

    /**
     * Row for person_item_activity_description bound through BR.description, holding the message
     * both as a plain field and as an observable.
     */
    inner class DescriptionItem(message:String): ListItem(){
        val messageText = ObservableField<String>(message)
        val message:String
        init {
            this.message =message
        }
        override fun getLayout(): Int {
            return R.layout.person_item_activity_description
        }
        override fun getvariableId(): Int {
            return BR.description
        }

    }

}
