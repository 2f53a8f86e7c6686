/*
 * Runs the launch flow: user agreement on first use, push account binding, an app update check,
 * then the move to the ad or main screen. onLoadData reads the "isChoose" preference and either
 * shows the agreement dialog or goes straight to the update check; agreeing saves the flag,
 * re-runs the application's onCreate, binds push and checks for updates. From then on the view
 * model steers the screen through action codes in onActionCode: toggling a loading popup,
 * downloading or skipping an update, starting the order service and loading settings and user
 * info, and finally finishing first install or leaving the splash. jumpToNextPage saves a
 * "startTime" preference and shows the ad only if more than 10 seconds have passed since the saved
 * value.
 */
package cn.seldenor.fengdudriver

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Toast

import cn.seldenor.fengdudriver.databinding.ActivitySplashBinding
import cn.seldenor.fengdudriver.dialog.UpdateInfoDialog
import cn.seldenor.fengdudriver.viewmodel.SplashViewModel
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.mlogin.dialog.UserAgreementDialog
import cn.seldenor.mlogin.dialog.UserAgreementDisagreeDialog

import com.alibaba.sdk.android.push.CloudPushService
import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory

import app.common.AppManager
import app.common.LogUtil2 as DebugLog
import app.common.PrefsStore
import app.base.common.widget.CommonPopupWindow
import app.base.common.service.StartupService

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import io.github.prototypez.appjoint.AppJoint
class SplashActivity : MainBaseActivity<SplashViewModel, ActivitySplashBinding>() {


    /**
     * Created once in showUpdateInfoDialog and reused; only its download URL is replaced on each
     * call.
     */
    var updateDialog: UpdateInfoDialog? = null
    /**
     * Non-null only while the loading popup is on screen; every dismissal sets it back to null, so
     * the next toggle builds a new popup.
     */
    private var popup: CommonPopupWindow? = null
    /**
     * Set to null after each dismissal, so the next call to showUserAgreement builds a fresh
     * dialog.
     */
    var userAgreementDialog: UserAgreementDialog? = null
    var disagreeDialog: UserAgreementDisagreeDialog? = null

    var currentTime: Long = 0
    var startTime: Long = 0
    /**
     * bindPushAccount sends this value to the push service as its decimal string.
     */
    private var accountId = 0L
    /**
     * Requested only when downloadApk decides that storage permission applies.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun getLayout(): Int = R.layout.activity_splash

    override fun bindViewModel(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun init() {
        if (DebugLog.isEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->${SplashActivity::class.simpleName}", "SplashActivity--> 程序实例：${BaseApplication.instance}")
        }
    }

    override fun onLoadData() {
        // The stored value is turned into text and parsed, so only "true", in any letter case,
        // counts as agreed; anything else shows the agreement.
        val hasRead = PrefsStore.loadValue(this, "isChoose", false).toString().toBoolean()
        if (!hasRead) {
            showUserAgreement()
        } else {
            viewModel.checkAppUpdate()
        }
    }

    override fun onResume() {
        super.onResume()
        // Once agreed, the account is bound again on every resume, not just at first launch.
        if (PrefsStore.loadValue(this, "isChoose", false).toString().toBoolean()) {
            bindPushAccount()
        }
    }

    private fun showUserAgreement() {
        if (userAgreementDialog == null) {
            userAgreementDialog = UserAgreementDialog(object : UserAgreementDialog.Callback {
                override fun onAgree() {
                    PrefsStore.saveValue(this@SplashActivity, "isChoose", true)
                    // The flag is saved before the application's onCreate runs again, so a re-read
                    // of "isChoose" during that call sees it as set.
                    BaseApplication.instance.onCreate()
                    bindPushAccount()
                    viewModel.checkAppUpdate()
                    userAgreementDialog?.dismiss()
                    userAgreementDialog = null
                }

                override fun onDisagree() {
                    userAgreementDialog?.dismiss()
                    userAgreementDialog = null
                    showDisagreeDialog()
                }

            })
        }
        // If the dialog is already added, this call dismisses it rather than adding a second copy.
        if (userAgreementDialog != null && userAgreementDialog!!.isAdded) {
            userAgreementDialog!!.dismiss()
        } else {
            userAgreementDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun showDisagreeDialog() {
        if (disagreeDialog == null) {
            disagreeDialog = UserAgreementDisagreeDialog(object : UserAgreementDisagreeDialog.Callback {
                override fun onCancel() {
                    disagreeDialog?.dismiss()
                    disagreeDialog = null
                    showUserAgreement()
                }

                override fun quit() {
                    disagreeDialog?.dismiss()
                    disagreeDialog = null
                    finish()
                }

            })
        }
        // Applied on every show, including to an instance that is being reused.
        disagreeDialog?.resetMode(1)
        if (disagreeDialog != null && disagreeDialog!!.isAdded) {
            disagreeDialog!!.dismiss()
        } else {
            disagreeDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun bindPushAccount() {
        val pushService: CloudPushService = PushServiceFactory.getCloudPushService()
        pushService.bindAccount(accountId.toString(), object : CommonCallback {
            override fun onFailed(errorCode: String, errorMsg: String) {
                if (DebugLog.isEnabled()) {
                    Log.d(
                        "GLOBL_LOG_PREFIX-->${MainActivity::class.simpleName}", "MyMessageReceiver bind account error: $errorCode - $errorMsg"
                    )
                }
            }

            override fun onSuccess(response: String) {
                // The device id is read and stored under "DeviceId" only after a successful bind;
                // a failure is only logged, and only when debug logging is on.
                val deviceId = pushService.deviceId
                PrefsStore.saveValue(this@SplashActivity, "DeviceId", deviceId)
            }
        })
    }

    private fun startOrderService() {
        val intent = Intent(this, GlobOrderListService::class.java)
        // On Android 8.0 and later startForegroundService is used, which obliges the service to
        // call startForeground soon after starting; older versions use a plain startService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent)
        } else {
            startService(intent)
        }
    }

    private fun finishFirstInstall() {
        PrefsStore.saveValue(this, "isFirstInstall", false)
        AppJoint.service(StartupService::class.java).start(this, 1)
    }

    private fun jumpToNextPage() {
        // With no saved value the default 0 makes the gap very large, so the first run takes the
        // ad branch. For example, saved 1000 and now 12000 gives 11000 > 10000, so the time is
        // saved and the ad shows if a URL exists; now 9000 gives 8000 and goes straight to
        // MainActivity without updating the saved time.
        startTime = PrefsStore.loadValue(this, "startTime", 0L) as Long
        currentTime = System.currentTimeMillis()
        if (currentTime - startTime > 10000) {
            PrefsStore.saveValue(this, "startTime", currentTime)
            if (viewModel.adImageUrl.isEmpty()) {
                startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            } else {
                AdvertingActivity.start(this@SplashActivity, viewModel.adImageUrl, viewModel.adName, viewModel.adUrl)
            }
        } else {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        }
        // Reached in every branch, so the splash never stays on the back stack.
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9 with RESULT_OK moves on; any other result just closes the splash.
        if (requestCode == 9 && resultCode == RESULT_OK) {
            if (DebugLog.isEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->${SplashActivity::class.simpleName}", "登陆成功，跳转主界面")
            }
            jumpToNextPage()
            finish()
        } else {
            if (DebugLog.isEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->${SplashActivity::class.simpleName}", "登陆不成功，正常关闭界面")
            }
            finish()
        }
    }

    override fun onActionCode(msgCode: Int) {
        super.onActionCode(msgCode)
        // action codes sent by the view model
        when (msgCode) {
            4096 -> {
                finishFirstInstall()
            }
            4097 -> {
                jumpToNextPage()
            }
            4112 -> {
                toggleLoadingPopup()
            }
            4113 -> {
                startOrderService()
                viewModel.fetchSystemSettings()
                viewModel.checkUserInfo()
            }
            // The popup is dismissed and cleared before the download starts, using the URL the
            // view model holds.
            8224 -> {
                popup?.dismiss()
                popup = null
                downloadApk(viewModel.downloadUrl)
            }
            // Skipping the update continues startup exactly as 4113 does, after closing the popup.
            8225 -> {
                popup?.dismiss()
                popup = null
                startOrderService()
                viewModel.fetchSystemSettings()
                viewModel.checkUserInfo()
            }
        }
    }

    private fun toggleLoadingPopup() {
        if (popup == null) {
            popup = CommonPopupWindow(viewModel.CheckUpdateDialog(), this)
            popup?.applyGravity(Gravity.CENTER)
            val outMetrics = DisplayMetrics()
            val m = windowManager
            if (m != null) {
                val d = m.defaultDisplay
                d?.getMetrics(outMetrics)
            }
            // 72% of the screen width, truncated; for example 1080 px gives 777.6, which becomes
            // 777.
            val screenWidth = (outMetrics.widthPixels * 0.72).toInt()
            popup?.applyWidth(screenWidth)
            popup?.applyHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            popup?.applyBackgroundAlpha(0.7f)
            popup?.setOutsideTouchable(false)
            popup?.showPopup()
        } else {
            popup?.dismiss()
            popup = null
        }

    }

    /**
     * Shows the update dialog, asking for storage permission first where needed.
     */
    private fun downloadApk(url: String) {
        // On Android 10 and later with scoped storage in effect, the dialog opens without asking
        // for permission; in every other case storage permission is requested first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy()) {
            showUpdateInfoDialog(url)
        } else {
            requestStoragePermission(url)
        }
    }

    /**
     * 请求存储空间相关权限
     */
    private fun requestStoragePermission(url: String) {
        val context = this@SplashActivity
        RxPermissions(this)
            .request(*permissions)
            .subscribe({
                // A refusal shows only a toast, so no update dialog opens and startup does not
                // continue from here.
                if (it) {
                    showUpdateInfoDialog(url)
                } else {
                    Toast.makeText(context, R.string.public_need_permision, Toast.LENGTH_SHORT).show()
                }
            })
            .addTo(CompositeDisposable())
    }


    private fun showUpdateInfoDialog(url: String) {

        if (updateDialog == null) {
            updateDialog = UpdateInfoDialog(object : UpdateInfoDialog.SelectCallback {
                override fun select() {
                    updateDialog?.dismiss()
                }

            })
        }
        updateDialog?.setDownloadUrl(url)
        // A second call while the dialog is already added closes it instead of showing it again.
        if (updateDialog != null && updateDialog!!.isAdded) {
            updateDialog!!.dismiss()
        } else {
            updateDialog?.showDialog(supportFragmentManager)
        }
    }

    private fun showUpdateDialog() {
        // The dialog is built only when the app manager's current activity has this class's name;
        // otherwise the call does nothing.
        if (SplashActivity::class.java.name == AppManager.currentActivity().javaClass.name) {
            val dialogBuilder = AlertDialog.Builder(this)
                .setTitle(getString(R.string.public_update_hint))
                .setMessage(getString(R.string.public_discover_new_version) + viewModel.appVersion.toString() + "\n" + viewModel.updatedInstructions)

            val okListener = DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
                downloadApk(viewModel.downloadUrl)
            }
            val cancelListener = DialogInterface.OnClickListener { di, _ ->
                di.dismiss()
                startOrderService()
                viewModel.fetchSystemSettings()
                viewModel.checkUserInfo()
            }
            // A mandatory update (value 1) offers only the update button and cannot be cancelled;
            // otherwise a second button dismisses the dialog and continues startup like code 8225.
            if (viewModel.mandatoryUpdate == 1) { //1强制更新
                dialogBuilder.setPositiveButton(getString(R.string.public_update_now), okListener)
                dialogBuilder.setCancelable(false)
            } else {
                dialogBuilder.setPositiveButton(getString(R.string.public_update_now), okListener)
                dialogBuilder.setNegativeButton(getString(R.string.public_temporarily_not_update), cancelListener)
            }
            dialogBuilder.show()
        }
    }
}
