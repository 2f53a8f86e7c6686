/*
 * Holds the agreement, button and remark text of a user-agreement dialog as observable fields, and
 * turns dialog actions 1 to 4 into event codes 4113 to 4116 on the base class's event LiveData.
 */
package cn.seldenor.mlogin.viewmodel.dialog

import androidx.databinding.ObservableField

import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel

/**
 * 用户协议、隐私
 */
class UserAgreementViewModel : LoginBaseViewModel() {

    var agreement = ObservableField<CharSequence>()
    var buttonText = ObservableField<CharSequence>()
    var remarkText = ObservableField<CharSequence>()

    /**
     * If the base class rejects the action, no event is posted and false is returned; action codes
     * other than 1 to 4 post nothing.
     */
    override fun dispatchAction(actionType: Int): Boolean {
        if (!super.dispatchAction(actionType)) {
            return false
        }
        when (actionType) {
            1 -> {
                getEventLiveData().value = 4113
            }
            2 -> {
                getEventLiveData().value = 4114
            }
            3 -> {
                getEventLiveData().value = 4115
            }
            4 -> {
                getEventLiveData().value = 4116
            }

        }
        return super.dispatchAction(actionType)
    }


}
