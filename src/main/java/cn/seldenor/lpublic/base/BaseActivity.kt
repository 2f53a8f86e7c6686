/*
 * Base activity that wires a ViewModel and a data-binding layout into a fixed creation sequence
 * and turns integer status codes from the ViewModel into UI actions. onCreate is final: it runs
 * preInit, display adaptation, ViewModel lookup, setContentView, the two LiveData observers and
 * the progress dialog. It then hands over to the subclass through init, bindViewModel and
 * initData, in that order. Status 259 starts the login flow with request code 9. onActivityResult
 * then closes every tracked activity on a failed login, or reruns initData on this activity and
 * its current fragment on success.
 */
package cn.seldenor.lpublic.base

import io.github.prototypez.appjoint.AppJoint

import android.app.Application
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import cn.seldenor.lpublic.base.BaseViewModel2
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.seldenor.lpublic.base.IBaseView
import cn.seldenor.lpublic.view.LoadingDialog as ProgressDialogs
import app.config.service.LoginService
import app.config.service.MineService
import app.common.AppManager
import app.common.DisplayUtils
import app.common.LogUtil2
import app.common.ToastUtils

/**
 * 基类 Activity
 */
abstract class BaseActivity<T : BaseViewModel<M>, M : BaseViewModel2, Q : ViewDataBinding> : AppCompatActivity(), IBaseView, LifecycleOwner {
    /**
     * Set in onCreate; reading this or mBinding before onCreate has assigned them throws for an
     * uninitialized lateinit.
     */
    lateinit var mViewModel: T
    lateinit var mBinding: Q
    val viewModel: T get() = mViewModel
    private val enabled: Boolean = true
    private lateinit var mProgressDialogs: ProgressDialogs

    /**
     * ViewModel 对应的 Class
     */
    abstract fun getViewModelClass(): Class<T>

    abstract fun getLayout(): Int

    /** 设置布局之后的初始化 */
    abstract fun init()

    abstract fun bindViewModel(savedInstanceState: Bundle?)

    abstract fun initData()

    /** 页面自己的状态码 */
    open fun handleAction(action: Int) {}

    /**
     * 调用 setConent() 之前进行初始化操作
     */
    protected open fun preInit() {}
    /**
     * Final, so subclasses customise creation only through the hooks: preInit runs before
     * setContentView, and init runs after the binding exists.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preInit()
        DisplayUtils.adaptDisplay(this)
        mViewModel = ViewModelProviders.of(this).get(getViewModelClass())
        // The ViewModel receives this activity's lifecycle events from here on.
        lifecycle.addObserver(mViewModel)
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // LiveData delivers only once the activity is at least started, so a status posted during
        // init reaches handleStatus after mProgressDialogs is assigned below.
        mViewModel.statusLiveData.observe(this,
            Observer { handleStatus(it) }
        )
        mViewModel.messageLiveData.observe(this,
            Observer { showMessage(it)
            }
        )
        mProgressDialogs = ProgressDialogs(this)
        init()
        bindViewModel(savedInstanceState)
        initData()
    }

    override fun onDestroy() {
        mViewModel.messageLiveData.removeObservers(this)
        mViewModel.statusLiveData.removeObservers(this)
        super.onDestroy()
    }

    /**
     * 显示进度条加载
     */
    private fun showProgressDialog() {
        mProgressDialogs.show()
    }

    /**
     * 关闭进度条加载
     */
    private fun dismissProgressDialog() {
        mProgressDialogs.dismiss()
    }

    /**
     * 结束 activity
     */
    private fun closeActivity() {
        finish()
    }

    /**
     * 自定义的事件，各自实现
     */
    open fun onCustomEvent() {}

    /**
     * 跳转登录
     */
    private fun toLogin() {
        if (LogUtil2.enabled) Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, "toLogin---->掉线了跳转登录。。")
        // Returning early when the login module is already showing keeps repeated 259 statuses
        // from stacking login screens.
        val loginService = AppJoint.service(LoginService::class.java)
        if (loginService.isInLoginModule()) {
            if (LogUtil2.enabled) Log.i(
                "GLOBL_LOG_PREFIX-->" + Application::class.simpleName,
                "toLogin---->已经在登录模块，无需再次跳转操作"
            )
            return
        }
        // Request code 9 is the value onActivityResult checks for.
        loginService.toLogin(this, 9)
    }

    /**
     * 判断  GPS 定位是否开启
     */
    open val isLocationEnabled: Boolean
        get() {
            var ns = false
            // From Android M the LOCATION_MODE setting is read, and only the value 3 counts as
            // enabled; a missing setting yields false. Before M, any non-empty list of allowed
            // providers counts as enabled.
            ns = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val locationProviders: Int
                locationProviders = try {
                    Settings.Secure.getInt(this.contentResolver, Settings.Secure.LOCATION_MODE)
                } catch (e: Settings.SettingNotFoundException) {
                    e.printStackTrace()
                    return false
                }
                locationProviders != 0 && locationProviders == 3
            } else {
                val locationProviders = Settings.Secure.getString(this.contentResolver, Settings.Secure.LOCATION_PROVIDERS_ALLOWED)
                !TextUtils.isEmpty(locationProviders)
            }
            return ns
        }

    /**
     * 返回登录成功可以跳转
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK from the login flow, including a back press, finishes
        // all activities tracked by AppManager.
        if (requestCode == 9 && resultCode != RESULT_OK) { //从登录页面返回,没有登录成功
            AppManager.finishAllActivity()
        } else if (requestCode == 9 && resultCode == RESULT_OK) { //从登录页面返回，正确登录成功
            val mine = AppJoint.service(MineService::class.java)
            // The top activity's KClass text is compared with the class name MineService reports;
            // on a match nothing is reloaded.
            if (AppManager.currentActivity()::class.toString() != mine.mineClassName()) { //不是mine界面返回，就进行页面的跳转
                initData() //从登录成功的界面跳转到指定界面
                val fragment = findCurrentFragment()
                // Only a BaseFragment gets its initData rerun; other fragment types are skipped.
                if (fragment != null && fragment is BaseFragment<*, *, *>) {
                    fragment.initData()
                }
            }
        }
    }

    /**
     * 查找 activityStack 顶部的当前的 Fragment
     *
     * @return
     */
     fun findCurrentFragment(): Fragment? {
        var currentFragment: Fragment? = null
        // Only activities implementing IHaveFragment have a known container; all others get null.
        if (this is IHaveFragment) {
//            当前 activity 的容器 id
            val containerId = (this as IHaveFragment).getNavHostId()
            val fragment = supportFragmentManager.findFragmentById(containerId)
            if (fragment != null) {
//       activity  容器下的第一个  fragment
                val childFragment = fragment.childFragmentManager.fragments
                if (childFragment != null) {
                    // The first child of the navigation host's child fragment manager is taken as
                    // the current fragment.
                    currentFragment = childFragment[0]
                }
            }
        }
        return currentFragment
    }

    /*
     * 响应 T 请求的状态
     *
     * @param status
     */
    override fun handleStatus(status: Int) {
        // Example: 257 hides the dialog, while an unlisted code such as 300 goes to
        // handleAction(300) for the subclass to handle.
        when (status) {
            256 -> showProgressDialog() // 加载中
            257 -> dismissProgressDialog() // 加载完成
            258 -> closeActivity()
            259 -> toLogin()
            260 -> onCustomEvent()
            else -> handleAction(status)
        }
    }


    /**
     * 请求的消息
     */
    override fun showMessage(operater: String) {
        // Each message from messageLiveData appears as a short toast.
        ToastUtils.showShort(this, operater)
    }
}
