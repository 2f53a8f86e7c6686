/*
 * Routes user-info responses by code. After the base handling, code -1 sets status 259 and code 0
 * saves the data. The saved data then comes back through UserInfoCallback.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity

class UserInfoObserver(val viewModel: MainViewModel) : BaseObserver<Results<UserInfoEntity>>() {
    override fun onSuccess(t: Results<UserInfoEntity>) {

    }

    override fun onNext(t: Results<UserInfoEntity>) {
        super.onNext(t)
        // Any code other than -1 or 0 is ignored.
        when (t.code) {
            -1 -> {
                viewModel.statusLiveData.value = 259
            }
            0 -> {
                viewModel.saveUserInfo2(t, UserInfoCallback(this@UserInfoObserver, t))
            }
        }
    }

}
