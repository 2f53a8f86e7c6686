/*
 * Backs the personal settings screen. checkUpdate sends the installed version code to
 * PersonRepository, stores the reply's update fields, and reports the outcome through
 * statusLiveData as 0x1010 or 0x1011. dispatchAction turns click actions 1 to 9 into status codes
 * 0x1001 to 0x1009 once the base class accepts the action.
 */
package com.bellano.module_person.ui.setting

import app.common.AppUtils
import app.common.PrefsStore

import app.data.person.PersonRepository

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.UpdateInfoBean

import com.bellano.module_person.base.PersonalBaseViewModel

/**
 * 功能说明: 个人设置
 */
class PersonalSettingVModel : PersonalBaseViewModel() {

    var whetherMandatoryUpdate : Int = 0
    /**
     * Read once when the view model is built, with "" as the default, so later changes to the
     * stored value are not seen here.
     */
    val customerPhone: String = PrefsStore.loadValue(application, "customerPhone", "").toString()

    var downloadUrl : String = ""
    var appVersion : String =""
    var updatedInstructions : String = ""
    var extraInfo : String = ""

    fun checkUpdate() {
        val versionCode = AppUtils.getVersionCode(application)
        (model as PersonRepository).checkUpdate(versionCode).subscribe(object : BaseObserver<Results<UpdateInfoBean>>() {
            override fun onSuccess(dataR: Results<UpdateInfoBean>) {
                // A reply with a non-zero code posts no status at all.
                if (dataR.code == 0) {
                    if (dataR.data == null) {
                        statusLiveData.setValue(0x1011)
                        return
                    }
                    // Every field is set before 0x1010 is posted, so observers already see the new
                    // values. Each !! throws if that field is null.
                    downloadUrl = dataR.data?.downloadUrl!!
                    appVersion = dataR.data?.appVersion!!
                    updatedInstructions = dataR.data?.updatedInstructions!!
                    whetherMandatoryUpdate = dataR.data?.whetherMandatoryUpdate!!
                    statusLiveData.setValue(0x1010)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Posts the same code as a successful reply that has no data.
                statusLiveData.setValue(0x1011)
            }
        })
    }

    override fun dispatchAction(action: Int): Boolean {
        // Returns false without posting anything when the base class rejects the action. Actions
        // outside 1..9 also post nothing.
        val onActionEvent = super.dispatchAction(action)
        if (!onActionEvent) {
            return false
        }
        // click actions 1..9 are passed on to the fragment as 0x1001..0x1009
        when (action) {
            1 -> {
                statusLiveData.setValue(0x1001)
            }
            2 -> {
                statusLiveData.setValue(0x1002)
            }
            3 -> {
                statusLiveData.setValue(0x1003)
            }
            4 -> {
                statusLiveData.setValue(0x1004)
            }
            5 -> {
                statusLiveData.setValue(0x1005)
            }
            6 -> {
                statusLiveData.setValue(0x1006)
            }
            7 -> {
                statusLiveData.setValue(0x1007)
            }
            8 -> {
                statusLiveData.setValue(0x1008)
            }
            9 -> {
                statusLiveData.setValue(0x1009)
            }
        }
        return super.dispatchAction(action)
    }

}
