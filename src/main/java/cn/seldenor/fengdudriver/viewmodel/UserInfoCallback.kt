/*
 * A callback that, when saving finishes, passes the saved response's user data to the observer's
 * view model.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity

class UserInfoCallback(private val observer: UserInfoObserver, private val results: Results<UserInfoEntity>) : BaseViewModel.Callback {
    override fun onFinished() {
        observer.viewModel.applyUserInfo(results.data)
    }
}
