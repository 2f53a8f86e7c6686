/*
 * Base fragment that connects a ViewModel, created from viewModelClass, and a data-binding layout
 * from getLayout() to the fragment lifecycle, then hands setup to subclasses. onCreate creates the
 * ViewModel and registers it as a lifecycle observer, and onCreateView inflates the binding.
 * onViewCreated then subscribes to the ViewModel's status and message LiveData, builds the loading
 * dialog, and calls init, bindViewModel and initData in that order. handleEvent turns status codes
 * into dialog or navigation actions, and callOperator shows messages as short toasts.
 */
package cn.seldenor.lpublic.base

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import cn.seldenor.lpublic.base.BaseViewModel2
import app.base.core.navigation.AccountNavigator
import cn.seldenor.lpublic.base.PageEventHandler
import app.common.AppManager
import app.common.LogUtil2 as DebugLog
import app.common.ToastUtils
import cn.seldenor.lpublic.view.LoadingDialog
import io.github.prototypez.appjoint.AppJoint
abstract class ViewPagerBaseFragment<T, M, Q> : Fragment(), PageEventHandler, LifecycleOwner where T : BaseViewModel<M>, M : BaseViewModel2, Q : ViewDataBinding {

    /**
     * Click listener whose onClick does nothing.
     */
    object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }
    }

    /**
     * The ViewModel for this screen
     */
    lateinit var viewModel: T

    /**
     * The DataBinding for this screen
     */
    lateinit var binding: Q

    /**
     * Progress dialog for this screen
     */
    private lateinit var progressDialogs: LoadingDialog

    /**
     * Override this to provide the class of the `ViewModel` for this screen
     *
     * @return the class of the `ViewModel` to use
     */
    abstract val viewModelClass: Class<T>

    /**
     * Layout resource id that onCreateView inflates into binding.
     */
    abstract fun getLayout(): Int

    /**
     * First of the three setup hooks called in onViewCreated, after the observers and loading
     * dialog are in place.
     */
    abstract fun init()

    abstract fun bindViewModel(savedInstanceState: Bundle?)

    /**
     * Called last in onViewCreated, and again when the login screen returns RESULT_OK for request
     * code 9.
     */
    abstract fun initData()

    open fun onDialogCreated(dialog: Dialog) {}

    /**
     * Maps each status value from statusLiveData to an action; a value with no branch, such as
     * 260, does nothing.
     */
    override fun handleEvent(type: Int) {
        when (type) {
            256 -> {
                showProgressDialog()
            }
            257 -> {
                dismissProgressDialog()
            }
            258 -> {
                navigateBack()
            }
            259 -> {
                navigateToLogin()
            }
            513 -> {
                navigateToHome()
            }
        }
    }

    override fun callOperator(operater: String) {
        // context!! throws if the fragment is no longer attached when a message arrives.
        ToastUtils.showShort(context!!, operater)
    }

    private fun navigateBack() {
        try {

            // Any exception from navigateUp, such as no NavController being found for this
            // fragment, is logged instead of being thrown.
            findNavController().navigateUp()
        } catch (e: Exception) {
            Log.e("fragment", e.toString())
        }
    }

    private fun showProgressDialog() {
        // progressDialogs is assigned only in onViewCreated, so calling this earlier throws
        // UninitializedPropertyAccessException.
        progressDialogs.show()
    }

    private fun navigateToLogin() {
        val naviState = AppJoint.service(AccountNavigator::class.java)
        // Login opens with request code 9 only when the account service reports no logged-in user;
        // otherwise the method just logs.
        if (naviState.isLoggedIn()) {
            DebugLog.i { "toLogin---->已经在登录模块，无需再次跳转操作" }
        } else {
            naviState.openLogin(context!!, 9)
        }
    }

    private fun navigateToHome() {
        // The safe call skips opening home if the service lookup returns null.
        AppJoint.service(AccountNavigator::class.java)?.apply {
            openHome(requireContext(), 0)
        }
    }

    fun dismissProgressDialog() {
        progressDialogs.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 9 matches navigateToLogin: any result other than RESULT_OK finishes all
        // activities through AppManager, while RESULT_OK reloads data.
        if (requestCode == 9 && resultCode != Activity.RESULT_OK) {
            AppManager.finishAllActivity()
        } else if (requestCode == 9 && resultCode == Activity.RESULT_OK) {
            initData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModelClass needs to be override in subclass
        viewModel = ViewModelProviders.of(this).get(viewModelClass)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework adds the returned root to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        return binding.root
    }


    override fun onDestroyView() {
        viewModel.messageLiveData.removeObservers(this)
        viewModel.statusLiveData.removeObservers(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, while the
        // ViewModel lives on.
        viewModel.statusLiveData.observe(viewLifecycleOwner, Observer<Int> { handleEvent(it) })
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer<String> { callOperator(it) })
        // The dialog is created before init, so subclass setup code can already show or dismiss
        // it.
        progressDialogs = LoadingDialog(context!!)
        init()
        bindViewModel(savedInstanceState)
        initData()
    }
}
