package cn.seldenor.fengdudriver

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.data.person.PersonRepository
import cn.seldenor.lpublic.base.BaseActivity
import com.bellano.module_person.base.PersonalBaseViewModel

/**
 * 基类 Activity of the app shell's screens whose view model talks to the personal centre's
 * [PersonRepository] (the notice list); the same hooks as [MainBaseActivity].
 */
abstract class MainBase2Activity<A : PersonalBaseViewModel, B : ViewDataBinding> : BaseActivity<A, PersonRepository, B>() {

    val binding: B get() = mBinding

    override fun bindViewModel(savedInstanceState: Bundle?) {}

    override fun initData() {
        initParams()
        initData(intent.extras)
    }

    open fun initParams() {}

    open fun initData(bundle: Bundle?) {}

    override fun handleAction(action: Int) {
        handleEvent(action)
    }

    open fun handleEvent(what: Int) {}
}
