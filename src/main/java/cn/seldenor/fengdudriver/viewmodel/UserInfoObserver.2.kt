package cn.seldenor.fengdudriver.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity

class UserInfoObserver(
    val viewModel: SplashViewModel,
    data: MutableLiveData<Int>) : BaseObserver<Results<UserInfoEntity>>(data) {
    override fun handleResults(t: Results<UserInfoEntity>) {}

    override fun onNext(t: Results<UserInfoEntity>) {
        super.onNext(t)
        when (t.code) {
            -1 -> {
                viewModel.statusLiveData.value =
                    259
            }
            0 -> {
                viewModel.forwardResults(t, LoginCallback(this, t))
            }
        }
    }
}
