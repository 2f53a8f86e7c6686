/*
 * Drives a settings screen where integer action codes passed to onEvent become navigation, web
 * pages, view model requests, clearing stored users before starting login, or a phone call. Update
 * checking goes out through the view model and comes back as action codes: one shows a
 * latest-version toast, the other opens an update hint built from the view model's version, notes
 * and download URL. Confirming that hint leads to downloadUpdate, which may first request storage
 * permissions. It then hands the URL to a single reusable UpdateInfoDialog.
 */
package com.bellano.module_person.ui.setting

import io.github.prototypez.appjoint.AppJoint

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.widget.Toast

import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentSettingBinding
import com.bellano.module_person.dialog.UpdateInfoDialog
import com.bellano.module_person.ui.setting.clause.PersonalClauseFragment
import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackFragment
import com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

import app.common.AppUtils
import app.common.LogUtil2 as LogUtils
import app.common.PrefsStore
import app.common.ToastUtils
import cn.seldenor.lpublic.constant.IntentKeys

import app.config.service.LoginService

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PersonalSettingFragment : PersonalBaseFragment<PersonalSettingVModel,
        PersonFragmentSettingBinding>() {

    /**
     * Created on the first update attempt and reused afterwards, so later attempts in this
     * fragment's lifetime share one instance.
     */
    var updateInfoDialog: UpdateInfoDialog? = null

    /**
     * Requested only on the path in downloadUpdate where scoped storage is not in force.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private fun requestStoragePermission(url: String) {
        // The request is asynchronous and emits true only when every listed permission is granted;
        // otherwise a short toast says the permission is needed.
        val subscribe = RxPermissions(this)
            .request(*storagePermissions)
            .subscribe {
                if (!it) {
                    Toast.makeText(requireContext(), R.string.public_need_permision, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        subscribe.addTo(CompositeDisposable())
    }

    private fun downloadUpdate(url: String) {
        // On Android 10 or later with scoped storage active, no permission is requested and the
        // dialog opens directly; older versions and legacy-storage apps start the permission
        // request first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            showUpdateDialog(url)
        } else {
            requestStoragePermission(url)
            // Runs right after the request starts, without waiting for the user's answer, so the
            // dialog appears whatever the permission result.
            showUpdateDialog(url)
        }
    }

    private fun showUpdateHint() {
        // The message is the new-version text followed directly by the version, then the update
        // notes on the next line; version 2.3 with notes "Bug fixes" gives the prefix, "2.3", then
        // "Bug fixes" below it.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.public_update_hint))
            .setMessage(getString(R.string.public_discover_new_version) + "${viewModel.appVersion}\n${viewModel.updatedInstructions}")
        // A value of 1 makes the update mandatory: only the update button is offered and back or
        // outside taps can't close the dialog; any other value adds a button that just closes it.
        if (viewModel.whetherMandatoryUpdate == 1) {
            dialog.setPositiveButton(
                getString(R.string.public_update_now),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        // downloadUrl is read when the user taps, not when the hint was built.
                        downloadUpdate(viewModel.downloadUrl)
                    }
                })
            dialog.setCancelable(false)
        } else {
            dialog.setPositiveButton(
                getString(R.string.public_update_now),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        dialog.dismiss()
                        downloadUpdate(viewModel.downloadUrl)
                    }
                })
            dialog.setNegativeButton(
                getString(R.string.public_temporarily_not_update)
            ) { di, _ -> di.dismiss() }
        }
        dialog.show()
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_setting
    }

    override fun getViewModelClass(): Class<PersonalSettingVModel> {
        return PersonalSettingVModel::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("设置")
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        // Shows the installed app's version name, separate from the version the update check
        // reports.
        mBinding.tvNowVersions.text = AppUtils.getVersionName(requireContext())
    }

    override fun init() {
        
    }

    private fun showUpdateDialog(url: String) {
        if (updateInfoDialog == null) {
            updateInfoDialog = UpdateInfoDialog(object : UpdateInfoDialog.Callback {
                override fun select() {
                    updateInfoDialog?.dismiss()
                }
            })
        }
        // The URL is pushed on every call, so a reused dialog gets the latest address.
        updateInfoDialog?.updateUrl(url)
        // If the dialog is already attached, this call closes it instead of showing a second copy.
        if (updateInfoDialog?.isAdded == true) {
            updateInfoDialog?.dismiss()
        } else {
            updateInfoDialog?.showDialog(childFragmentManager)
        }
    }

    override fun onEvent(action: Int) {
        // Codes with no branch here reach only the base class handler.
        when (action) {
            0x1011 -> {
                ToastUtils.showShortResource(requireContext(), R.string.public_currently_the_latest_version)
            }
            0x1010 -> {
                showUpdateHint()
            }
            0x3030 -> {
                SeldenorWebView.start(requireContext(), 1)
            }
            0x3031 -> {
                SeldenorWebView.start(requireContext(), 2)
                // Besides opening the web view, logs the stored title value, empty when none is
                // stored, only while the log utility is enabled.
                val message = "-----标题------" + PrefsStore.loadValue(requireContext(), IntentKeys.titleKey(), "")
                if (LogUtils.isEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + PersonalSettingFragment::class.simpleName, message)
                }
            }
            0x1001 -> {
                // Each of these branches opens its fragment class inside the shared
                // single-fragment host activity.
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalSettingUpdatePswFragment::class.java))
            }
            0x1003 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalClauseFragment::class.java))
            }
            0x1004 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalFeedbackFragment::class.java))
            }
            0x1002 -> {
                // The result of these fetches is handled by the view model, not here.
                viewModel.fetchWebViewInfo(1, "Guide")
            }
            0x1005 -> {
                viewModel.checkUpdate()
            }
            0x1006 -> {
                viewModel.fetchWebViewInfo(1, "Profile")
            }
            0x1007 -> {
                // The user table wipe runs on a coroutine not tied to this fragment, and login
                // starts without waiting for it to finish.
                GlobalScope.launch { BaseApplication.context.database.userDao().deleteAll() }
                AppJoint.service(LoginService::class.java).login(requireActivity())
            }
            0x1008 -> {
                viewModel.fetchWebViewInfo(2, "LockScreen")
            }
            0x1009 -> {
                callPhone(viewModel.customerPhone)
            }
        }
        // Called after every branch, including unmatched codes, so the base class sees each
        // action.
        super.onEvent(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
