package cn.seldenor.lpublic.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.common.ToastUtils
import app.config.service.LoginService
import cn.seldenor.lpublic.view.LoadingDialog
import io.github.prototypez.appjoint.AppJoint

/**
 * 基类 Fragment: the fragment (or dialog) half of [BaseActivity]. Its view model's status codes
 * reach [onEvent]: 256 shows the progress dialog, 257 hides it, 259 sends to login.
 */
abstract class BaseFragment<T : BaseViewModel<M>, M : BaseViewModel2, Q : ViewDataBinding> : DialogFragment() {
    lateinit var viewModel: T
    lateinit var mBinding: Q
    private lateinit var progressDialog: LoadingDialog

    abstract fun getViewModelClass(): Class<T>

    abstract fun getLayout(): Int

    abstract fun init()

    abstract fun bindViewModel(savedInstanceState: Bundle?)

    /** Loads the screen's data; called again after a successful login. */
    open fun initData() {
        doInMainArg()
    }

    open fun doInMainArg() {}

    open fun onEvent(type: Int) {
        when (type) {
            256 -> progressDialog.show()
            257 -> progressDialog.dismiss()
            259 -> {
                val loginService = AppJoint.service(LoginService::class.java)
                if (!loginService.isInLoginModule()) loginService.toLogin(requireActivity(), 9)
            }
        }
    }

    /** Shaping of the window when the fragment is shown as a dialog. */
    open fun initDialog(dialog: Dialog) {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { initDialog(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this).get(getViewModelClass())
        lifecycle.addObserver(viewModel)
        // a dialog the system restores lacks the callback and data its caller handed it: it closes
        if (savedInstanceState != null && showsDialog) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, getLayout(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressDialog = LoadingDialog(requireContext())
        viewModel.statusLiveData.observe(viewLifecycleOwner, Observer { onEvent(it) })
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer { ToastUtils.showShort(requireContext(), it) })
        init()
        bindViewModel(savedInstanceState)
        initData()
    }
}
