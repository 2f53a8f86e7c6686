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
    val customerPhone: String = PrefsStore.loadValue(getApplication(), "customerPhone", "").toString()

    var downloadUrl : String = ""
    var appVersion : String =""
    var updatedInstructions : String = ""
    var extraInfo : String = ""

    fun checkUpdate() {
        val versionCode = AppUtils.getVersionCode(getApplication())
        (getRepository() as PersonRepository).checkUpdate(versionCode).subscribe(object : BaseObserver<Results<UpdateInfoBean?>>() {
            override fun onSuccess(dataR: Results<UpdateInfoBean?>) {
                if (dataR.code == 0) {
                    if (dataR.data == null) {
                        getActionEvent().setValue(0x1011)
                        return
                    }
                    downloadUrl = dataR.data?.downloadUrl!!
                    appVersion = dataR.data?.appVersion!!
                    updatedInstructions = dataR.data?.updatedInstructions!!
                    whetherMandatoryUpdate = dataR.data?.whetherMandatoryUpdate!!
                    getActionEvent().setValue(0x1010)
                }
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                getActionEvent().setValue(0x1011)
            }
        })
    }

    override fun onActionEvent(action: Int): Boolean {
        val onActionEvent = super.onActionEvent(action)
        if (!onActionEvent) {
            return false
        }
        // click actions 1..9 are passed on to the fragment as 0x1001..0x1009
        when (action) {
            1 -> {
                getActionEvent().setValue(0x1001)
            }
            2 -> {
                getActionEvent().setValue(0x1002)
            }
            3 -> {
                getActionEvent().setValue(0x1003)
            }
            4 -> {
                getActionEvent().setValue(0x1004)
            }
            5 -> {
                getActionEvent().setValue(0x1005)
            }
            6 -> {
                getActionEvent().setValue(0x1006)
            }
            7 -> {
                getActionEvent().setValue(0x1007)
            }
            8 -> {
                getActionEvent().setValue(0x1008)
            }
            9 -> {
                getActionEvent().setValue(0x1009)
            }
        }
        return super.onActionEvent(action)
    }

}
