package cn.seldenor.apublic.cert

import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.certify.viewmodel.CertifyViewModel
import app.common.StatusBarUtils
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.base.BaseViewModel

/**
 * Base of the certification screens: their view models talk to [CertifyViewModel]; a screen
 * binds in [initBinding] and hears the intents it is re-opened with in [handleIntent].
 */
abstract class CertBaseActivity<A : BaseViewModel<CertifyViewModel>, B : ViewDataBinding> :
    BaseActivity<A, CertifyViewModel, B>() {

    abstract fun initBinding(savedInstanceState: Bundle?)

    open fun handleIntent(data: Intent) {}

    open fun getActivityIntent(): Intent = intent

    override fun bindViewModel(savedInstanceState: Bundle?) {
        initBinding(savedInstanceState)
    }

    override fun preInit() {
        StatusBarUtils.setStatusBarTransparent(window)
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
}
