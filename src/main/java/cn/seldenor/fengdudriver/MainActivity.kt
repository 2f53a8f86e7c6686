/*
 * Hosts the driver's main screen. It requests location permission, starts the WebSocket, Jedis and
 * location foreground services, and turns integer signals received in handleEvent into page
 * navigation, popups, dialogs and calls to notifiers looked up through AppJoint. The service type
 * held in MainViewModel decides which navigation page and which notifier a signal reaches. A
 * slide-to-confirm seek bar leads to checkDrivingStatus. A face capture started with request code
 * 22 is checked through APIService and, on a score of 80 or more, dispatches car status 1, while
 * ActionReceiver feeds location broadcasts into the view model for the life of the activity.
 */
package cn.seldenor.fengdudriver

import io.github.prototypez.appjoint.AppJoint

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController

import cn.seldenor.fengdudriver.databinding.ActivityMainBinding
import cn.seldenor.fengdudriver.dialog.AdvertingDialog
import cn.seldenor.fengdudriver.dialog.GuideToOrderDialog
import cn.seldenor.fengdudriver.viewmodel.MainViewModel
import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.other.GlobOrderListService
import cn.seldenor.lpublic.other.JedisForegroundService
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.lpublic.other.WebSocketService
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel
import cn.seldenor.order.dialog.OrderPromptBoolingFormDialog

import core.api.APIService
import core.api.ApiConfig
import core.api.FaceCallback
import core.api.FaceResult
import cn.seldenor.lpublic.constant.IntentKeys
import app.callback.IActivityCallback
import cn.seldenor.lpublic.inter.IHaveFragment
import app.popup.ListPopup
import app.provider.DriverNotifier
import app.provider.FareNotifier
import app.service.LocationService
import app.provider.ModeNotifier
import app.provider.ServiceBinder
import app.provider.TripNotifier
import app.common.FileUtil
import app.common.LogUtil2
import app.common.NetUtils
import app.common.PrefsStore
import app.common.SpeechManager
import app.common.StatusBarUtils
import app.common.ToastUtils
import app.statusbar.LogoutHelper

import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.File

class MainActivity : MainBaseActivity<MainViewModel, ActivityMainBinding>(), IHaveFragment,
    IActivityCallback {
    /**
     * Created and registered in initParams and unregistered in onDestroy; it stays null if
     * initParams never ran, which is why onDestroy checks for null first.
     */
    private var receiver: ActionReceiver? = null
    /**
     * Service-type popup. It is non-null only while shown, so togglePopup can use null to mean
     * "closed" and every signal that picks a type clears it.
     */
    private var popup: ListPopup? = null
    /**
     * Created lazily by toggleOrderPromptDialog and reset to null by both of its listener
     * callbacks, so the next toggle builds a fresh dialog.
     */
    var orderPromptDialog: OrderPromptBoolingFormDialog? = null
    private var arrowDrawable: Drawable? = null
    /**
     * Same lazy create-then-null-on-close pattern as orderPromptDialog, driven by
     * toggleGuideDialog.
     */
    var guideDialog: GuideToOrderDialog? = null
    var advertingDialog: AdvertingDialog? = null
    /**
     * True until the first location broadcast arrives; ActionReceiver clears it so reportLoginLog
     * runs once per activity instance.
     */
    var locationPending: Boolean = true
    /**
     * Filled from string resources in init; until then both texts and currentModeText are empty.
     */
    private var outCarText: String = ""
    private var outCaringText: String = ""
    private var currentModeText: String = outCarText

    /**
     * Location permissions asked for on API levels below 29.
     */
    private val locationPermissions =
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

    /**
     * Used only in the API 29+ branch of requestLocationPermission. It adds background location to
     * the foreground pair, so the grant has to cover all three.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundLocationPermissions =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )
    /**
     * All three must be granted before the face liveness capture is launched from
     * requestCameraPermission.
     */
    private val cameraPermissions =
        arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

    override fun getLayout(): Int {
        return R.layout.activity_main
    }

    override fun getNavHostId(): Int {
        return R.id.car_nav
    }

    /**
     * Kicks off the location permission request, then derives the service type from the stored
     * businessType. With the default "2" (length 1, no "6"), the arrow is removed and the popup is
     * later refused in handleEvent 12289. A stored "6" forces service type 6. A longer value such
     * as "24" keeps the arrow drawable, which marks the selector as switchable.
     */
    override fun initParams() {
        requestLocationPermission();
        // Stored in viewModel.deviceId. Its length, not its numeric value, decides whether the
        // service-type popup can open.
        viewModel.deviceId = PrefsStore.loadValue(this, "businessType", "2").toString();
        viewModel.loadAdvertising()

        if (viewModel.deviceId.length != 1) {
            binding.tvServiceType.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
            viewModel.serviceType = viewModel.serviceType
        } else {
            if (viewModel.deviceId.contains("6")) {
                viewModel.serviceType = 6
            } else {
                viewModel.serviceType = viewModel.serviceType
            }
            binding.tvServiceType.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        // Registered as not exported, so other apps cannot deliver these actions to this receiver.
        receiver = ActionReceiver()
        var intentFilter = IntentFilter()
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action");
        intentFilter.addAction("Crash");
        intentFilter.addAction("switchpatterns.action");
        registerReceiver(receiver!!, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Chooses the speech player: it reuses the voicePlayer of a GlobOrderListService instance when
     * one is present, otherwise it creates a SpeechManager bound to this activity. Either way
     * onDestroy stops and releases it through viewModel.pendingRequest.
     */
    override fun init() {
        if (GlobOrderListService().voicePlayer == null) {
            viewModel.pendingRequest = SpeechManager()
            viewModel.pendingRequest?.setContext(this)
        } else {
            viewModel.pendingRequest = GlobOrderListService().voicePlayer
        }
        APIService.getInstance().bind(this);
        // A callback is registered only while APIService has no base URL, so a later init with a
        // URL already set skips it.
        if (NetUtils.isBlank(APIService.getInstance().baseUrl)) {
            APIService.getInstance().registerCallback(
                SyncCallback(),
                ApiConfig.DEFAULT_TIMEOUT, ApiConfig.DEFAULT_RETRY
            );
        }
        outCarText = getString(R.string.outcar)
        outCaringText = getString(R.string.outcaring)
        currentModeText = outCarText
        arrowDrawable = ContextCompat.getDrawable(this, R.mipmap.arrow)
        // Service types 4 and 5 always show the heatmap instead of the mode switch. Other types
        // show the heatmap only when carStatus is 1, so exactly one of the two views is visible.
        when (viewModel.serviceType) {
            4, 5 -> {
                binding.tvMode.visibility = View.GONE
                binding.tvHeatmap.visibility = View.VISIBLE
            }
            else -> {
                binding.tvMode.visibility = if (viewModel.carStatus == 1) View.GONE else View.VISIBLE
                binding.tvHeatmap.visibility = if (viewModel.carStatus == 1) View.VISIBLE else View.GONE
            }
        }
        startWebSocketService()
        startJedisService()
        viewModel.resolveAdCode()

        binding.seekbar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            // Worked example: with a max of 100, releasing at 79 is below the threshold of 80 and
            // snaps back to 0, while releasing at 80 or more calls confirmSlide.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The slider springs back unless it was dragged almost to the end
                if (seekBar!!.progress < seekBar.max - 20) {
                    seekBar.progress = 0
                } else {
                    confirmSlide()
                }
            }
        })
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }

    override fun initWindow() {
        StatusBarUtils.setStatusBarColor(window, resources.getColor(R.color.public_gray_d1f8f))
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /**
     * Only results carrying resultCode 3333 are handled, and for them the slider is always reset
     * first. Request code 22 is the face liveness capture started in requestCameraPermission. Its
     * image path comes back in the "bestimage_path" extra, and an empty path stops the flow with a
     * retry toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 3333) {
            binding.seekbar.progress = 0
            if (requestCode == 22) {
                var filePath = data!!.getStringExtra("bestimage_path")
                val message = "---获取返回采集图片-------$filePath"
                if (LogUtil2.isEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + MainActivity::class.simpleName, message)
                }
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(
                        this@MainActivity, this.getString(
                            R.string.baidu_please_retest
                        )
                    )
                    return
                }
                // Sends the captured image with the driver's real name and licence number for
                // matching; the result arrives asynchronously in one of the two callbacks below.
                APIService.getInstance().verifyFace(
                    viewModel.realName,
                    viewModel.drivingLicenseNumber,
                    filePath,
                    object :
                        FaceCallback<FaceResult> {
                        override fun onResult(t: FaceResult?) {
                            // The threshold is inclusive. A score of 80 deletes the captured image
                            // and dispatches car status 1, while 79.9 or a null result only shows
                            // the scan-again toast and leaves the file on disk.
                            if (t != null && t.score >= 80) {
                                deleteCapturedFileByPath(filePath!!)
                                viewModel.dispatchCarStatus(1)
                            } else {
                                ToastUtils.showShort(
                                    this@MainActivity, this@MainActivity.getString(
                                        R.string.baidu_please_scan_again
                                    )
                                )
                            }
                        }

                        override fun onError(e: FaceException?) {
                            ToastUtils.showShort(
                                this@MainActivity, this@MainActivity.getString(
                                    R.string.baidu_please_scan_again
                                )
                            )
                        }

                    })
            }
        }
    }

    /**
     * Undoes what initParams and init set up: it unregisters the receiver and stops, then
     * releases, the speech player before the base class tears down.
     */
    override fun onDestroy() {
        if (null != receiver) unregisterReceiver(receiver);
        if (null != viewModel.pendingRequest) {
            viewModel.pendingRequest?.stop()
            viewModel.pendingRequest?.release()
        }
        super.onDestroy()
    }

    /**
     * Reached from the seek bar release and from onSlideConfirmed; the view model decides what a
     * confirmed slide does.
     */
    fun confirmSlide() {
        viewModel.checkDrivingStatus()
    }

    /**
     * The service type is taken from the incoming intent only when the stored switch type equals
     * 1, and it falls back to 2 if the extra is missing. A stored value that is not an integer
     * string makes parseInt throw.
     */
    override fun onIntentData(data: Intent) {
        if (Integer.parseInt(PrefsStore.loadValue(application, IntentKeys.switchTypeKey, 0).toString()) == 1) {
            viewModel.serviceType = data.getIntExtra(IntentKeys.serviceTypeKey, 2)
        }
    }

    override fun onModeReset() {
        viewModel.underway = 0
    }

    override fun getActivityIntent(): Intent {
        return intent;
    }

    /**
     * Clears underway before confirming, unlike a direct slide release, which leaves underway as
     * it is.
     */
    override fun onSlideConfirmed() {
        viewModel.underway = 0
        confirmSlide()
    }

    /**
     * Dispatches integer signals after the base class has handled them; signals not listed here
     * are ignored. The 4098–4104 group closes the service-type popup and, except for 4101, sets
     * the type (2, 4, 6, 5, 7 and 10 respectively). The 16384–16387 group forwards statuses 16–19
     * to whichever notifier matches the current type.
     */
    override fun handleEvent(signal: Int) {
        super.handleEvent(signal)
        when (signal) {
            4096 -> {
                binding.llHascert.visibility = View.GONE
                showCertPage()
            }
            4097 -> {
                // Shows or hides the advert dialog only when the view model has a non-empty ad
                // list, so a null or empty list is a no-op.
                if (viewModel.popAds != null && viewModel.popAds!!.isNotEmpty()) {
                    toggleAdvertingDialog()
                }
            }
            4098 -> {
                popup?.dismiss()
                popup = null
                viewModel.serviceType = 2
            }
            4099 -> {
                popup?.dismiss()
                popup = null
                viewModel.serviceType = 4
            }
            4100 -> {
                popup?.dismiss()
                popup = null
                viewModel.serviceType = 6
            }
            4101 -> {
                popup?.dismiss()
                popup = null
            }
            4102 -> {
                popup?.dismiss()
                popup = null
                viewModel.serviceType = 5
            }
            4103 -> {
                popup?.dismiss()
                popup = null
                viewModel.serviceType = 7
            }
            4104 -> {
                popup?.dismiss()
                popup = null
                viewModel.serviceType = 10
            }
            // The mode switch or heatmap choice follows the same 4/5 rule as init. The slider text
            // goes back to the outcar string, and the message page is shown.
            8192 -> {
                binding.llHascert.visibility = View.VISIBLE
                if (viewModel.serviceType != 4 && viewModel.serviceType != 5) {
                    binding.tvMode.visibility = View.VISIBLE
                    binding.tvHeatmap.visibility = View.GONE
                } else {
                    binding.tvMode.visibility = View.GONE
                    binding.tvHeatmap.visibility = View.VISIBLE
                }
                binding.seekbarText.text = getText(R.string.outcar)
                binding.seekbar.progress = 0
                showMessagePage()
            }
            // After resetting the slider, navigates by service type: 2 goes to the specially page,
            // 4 to the substitute page and 5 to the taxi page, while any other type changes only
            // the header views.
            8193 -> {
                binding.llHascert.visibility = View.VISIBLE
                binding.tvMode.visibility = View.GONE
                binding.tvHeatmap.visibility = View.VISIBLE
                binding.seekbarText.text = getText(R.string.outcaring)
                binding.seekbar.progress = 0
                when (viewModel.serviceType) {
                    2 -> {
                        showSpeciallyPage()
                    }
                    4 -> {
                        showSubstitutePage()
                    }
                    5 -> {
                        showTaxiPage()
                    }
                }
            }
            8194 -> {
                binding.seekbar.progress = 0
            }
            8197 -> {
                binding.seekbar.progress = 0
            }
            // Besides resetting the slider, this case toggles the guide dialog, whose buttons lead
            // to lockScreen or logout.
            8198 -> {
                binding.seekbar.progress = 0
                toggleGuideDialog()
            }
            8199 -> showIntercityPage()
            8200 -> showCallCarPage()
            12288 -> {
                notifyServiceBound()
            }
            // Opening the service-type popup is refused while carStatus is 1 (a toast is shown)
            // and when deviceId has length 1. For example, a deviceId of "2" returns silently,
            // while "24" toggles the popup.
            12289 -> {
                if (viewModel.carStatus == 1) {
                    ToastUtils.showShort(applicationContext, getString(R.string.ple_colect_car))
                    return
                }
                val message = "---businessType2---${viewModel.deviceId}"
                if (LogUtil2.isEnabled()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + LoginBaseViewModel::class.simpleName, message)
                }
                if (viewModel.deviceId.length == 1) {
                    return
                }
                togglePopup(viewModel.deviceId)
            }
            12290 -> {
                notifyModeChanged()
            }
            12291 -> {
                openModelSettings()
            }
            12292 -> openMessageActivity()
            12293 -> openQCodeActivity()
            12294 -> {
                requestCameraPermission()
            }
            // Example: with service type 4, signal 16384 becomes dispatchStateToOrderService(16);
            // types other than 2, 4 and 5 drop the signal.
            16384 -> {
                when (viewModel.serviceType) {
                    2 -> dispatchStateToTripService(16)
                    4 -> dispatchStateToOrderService(16)
                    5 -> dispatchStateToFareService(16)
                }
            }
            16385 -> {
                when (viewModel.serviceType) {
                    2 -> dispatchStateToTripService(17)
                    4 -> dispatchStateToOrderService(17)
                    5 -> dispatchStateToFareService(17)
                }
            }
            16386 -> {
                when (viewModel.serviceType) {
                    2 -> dispatchStateToTripService(18)
                    4 -> dispatchStateToOrderService(18)
                    5 -> dispatchStateToFareService(18)
                }
            }
            16387 -> {
                when (viewModel.serviceType) {
                    2 -> dispatchStateToTripService(19)
                    4 -> dispatchStateToOrderService(19)
                    5 -> dispatchStateToFareService(19)
                }
            }
            16388 -> {
                notifyDriverService()
            }
            12337 -> {
                SeldenorWebView.start(this@MainActivity, 2)
            }
        }
    }

    /**
     * Asks for the full permission set for the running API level. The subscriber receives true
     * only when every requested permission is granted, and only then is the location foreground
     * service started; otherwise a toast is shown.
     */
    private fun requestLocationPermission() {
        var disposable = CompositeDisposable()
        if (Build.VERSION.SDK_INT < 29) {
            var disposableDeal = RxPermissions(this)
                .request(*locationPermissions)
                .subscribe {
                    if (it) {
                        startLocationService()
                    } else {
                        Toast.makeText(
                            this@MainActivity,
                            R.string.public_need_permision,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            disposableDeal.addTo(disposable)
        } else {
            var disposableDeal = RxPermissions(this)
                .request(*backgroundLocationPermissions)
                .subscribe {
                    if (it) {
                        startLocationService()
                    } else {
                        Toast.makeText(
                            this@MainActivity,
                            R.string.public_need_permision,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            disposableDeal.addTo(disposable)
        }
    }

    /**
     * When the camera, phone-state and storage permissions are all granted, it launches the
     * liveness capture with request code 22, which onActivityResult matches.
     */
    private fun requestCameraPermission() {
        var disposable = CompositeDisposable()
        var disposableDeal = RxPermissions(this)
            .request(*cameraPermissions)
            .subscribe {
                if (it) {
                    var intent = Intent(this@MainActivity, OfflineFaceLivenessActivity::class.java)
                    startActivityForResult(intent, 22)
                } else {
                    Toast.makeText(
                        this@MainActivity,
                        R.string.public_permission_photo,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        disposableDeal.addTo(disposable)
    }

    /**
     * Each show*Page method navigates only when the nav host is not already on the target
     * destination, so repeated signals do not stack duplicate entries on the back stack.
     */
    private fun showTaxiPage() {
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.taxi) {
            val bundle = Bundle()
            bundle.putInt(IntentKeys.serviceTypeKey, viewModel.serviceType)
            findNavController(R.id.car_nav).navigate(R.id.action_global_taxi, bundle)
        }
    }

    private fun showSubstitutePage() {
        binding.tvJoinLook.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.substitute) {
            val bundle = Bundle()
            bundle.putInt(IntentKeys.serviceTypeKey, viewModel.serviceType)
            findNavController(R.id.car_nav).navigate(R.id.action_global_substitute, bundle)
        }
    }

    private fun showSpeciallyPage() {
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.specially) {
            val bundle = Bundle()
            bundle.putInt(IntentKeys.serviceTypeKey, viewModel.serviceType)
            findNavController(R.id.car_nav).navigate(R.id.action_global_specially, bundle)
        }
    }

    /**
     * 消息
     */
    private fun showMessagePage() {
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.message) {
            findNavController(R.id.car_nav).navigate(R.id.action_global_message)
        }
    }

    /**
     * Unlike the other pages, the certificate page keeps tvJoinLook visible.
     */
    private fun showCertPage() {
        binding.rlDriverInfo.visibility = View.VISIBLE
        binding.tvJoinLook.visibility = View.VISIBLE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.cert) {
            var bundle = Bundle()
            bundle.putInt(IntentKeys.serviceTypeKey, viewModel.serviceType)
            findNavController(R.id.car_nav).navigate(R.id.action_global_cert, bundle)
        }
    }

    /**
     * The call-car and intercity pages hide the driver info, join-look and certificate rows
     * together.
     */
    private fun showCallCarPage() {
        binding.rlDriverInfo.visibility = View.GONE
        binding.tvJoinLook.visibility = View.GONE
        binding.llHascert.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.callCar) {
            var bundle = Bundle()
            bundle.putInt(IntentKeys.serviceTypeKey, viewModel.serviceType)
            findNavController(R.id.car_nav).navigate(R.id.action_global_callCar)
        }
    }

    /**
     * 跨城
     */
    private fun showIntercityPage() {
        binding.rlDriverInfo.visibility = View.GONE
        binding.tvJoinLook.visibility = View.GONE
        binding.llHascert.visibility = View.GONE
        if (findNavController(R.id.car_nav).currentDestination!!.id != R.id.intercity) {
            var bundle = Bundle()
            bundle.putInt(IntentKeys.serviceTypeKey, viewModel.serviceType)
            findNavController(R.id.car_nav).navigate(R.id.action_global_intercity, bundle)
        }
    }

    /**
     * Signal 12292 starts MessageMainActivity.
     */
    private fun openMessageActivity() {
        var intent = Intent(this@MainActivity, MessageMainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Signal 12293 starts QCodeActivity, with the push-top-in animation applied to both the enter
     * and exit transitions.
     */
    private fun openQCodeActivity() {
        var intent = Intent(this@MainActivity, QCodeActivity::class.java)
        startActivity(intent)
        overridePendingTransition(
            R.anim.public_push_top_in,
            R.anim.public_push_top_in
        )
    }

    /**
     * Reached only from the guide dialog's confirm button.
     */
    private fun lockScreen() {
        viewModel.fetchWebViewInfo(2, "LockScreen")
    }

    /**
     * Passes the most recent location stored by ActionReceiver; before the first location
     * broadcast arrives, this is whatever value the view model starts with.
     */
    private fun openModelSettings() {
        var intent = Intent(this@MainActivity, ModelSettingActivity::class.java)
        intent.putExtra("location", viewModel.location)
        startActivity(intent)
    }

    /**
     * Each of these notify helpers resolves a cross-module interface through AppJoint and passes
     * this activity as context.
     */
    private fun notifyServiceBound() {
        AppJoint.service(ServiceBinder::class.java).bind(this)
    }

    private fun notifyModeChanged() {
        AppJoint.service(LocationService::class.java).openHotPage(this, viewModel.serviceType)
    }

    private fun notifyDriverService() {
        AppJoint.service(DriverNotifier::class.java)?.notifyDriver(this, viewModel.orderType)
    }

    /**
     * Creates the dialog once from the current popAds list. Later toggles reuse that instance, so
     * ads that change afterwards are not picked up. Each toggle dismisses the dialog if it is
     * added to the fragment manager and shows it otherwise.
     */
    private fun toggleAdvertingDialog() {
        if (null == advertingDialog) {
            advertingDialog = AdvertingDialog.newInstance(viewModel.popAds)
        }
        if (advertingDialog != null && advertingDialog!!.isAdded) {
            advertingDialog?.dismiss()
        } else {
            advertingDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * The order prompt status is set to (1, 0L) on every toggle, even when the toggle then
     * dismisses the dialog. Confirming closes the dialog and opens model settings.
     */
    private fun toggleOrderPromptDialog() {
        if (orderPromptDialog == null) {
            orderPromptDialog = OrderPromptBoolingFormDialog(object :
                OrderPromptBoolingFormDialog.Listener {
                override fun onConfirm() {
                    orderPromptDialog?.dismiss()
                    orderPromptDialog = null
                    openModelSettings()
                }

                override fun cancel() {
                    orderPromptDialog?.dismiss()
                    orderPromptDialog = null
                }

            })
        }
        orderPromptDialog?.setStatus(1, 0L)
        if (orderPromptDialog != null && orderPromptDialog!!.isAdded) {
            orderPromptDialog?.dismiss()
        } else {
            orderPromptDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * Both buttons save showGuideKey as false, so the preference is cleared whichever button is
     * pressed. Confirm then calls lockScreen, while cancel logs the driver out.
     */
    private fun toggleGuideDialog() {
        if (guideDialog == null) {
            guideDialog = GuideToOrderDialog(object : GuideToOrderDialog.Listener {
                override fun onConfirm() {
                    guideDialog?.dismiss()
                    guideDialog = null
                    PrefsStore.saveValue(this@MainActivity, IntentKeys.showGuideKey, false)
                    lockScreen()
                }

                override fun onCancel() {
                    guideDialog?.dismiss()
                    guideDialog = null
                    PrefsStore.saveValue(this@MainActivity, IntentKeys.showGuideKey, false)
                    LogoutHelper(applicationContext).logout()
                }

            })
        }
        if (guideDialog != null && guideDialog!!.isAdded) {
            guideDialog?.dismiss()
        } else {
            guideDialog?.showDialog(supportFragmentManager)
        }
    }

    /**
     * A second call while the popup is open closes it instead of opening another. The list is
     * built from viewModel.ServiceTypeDialog for the given deviceId and anchored under llSetting.
     */
    private fun togglePopup(deviceId: String) {
        if (popup == null) {
            popup = ListPopup(viewModel.ServiceTypeDialog(deviceId), this)
            popup?.anchorView = binding.llSetting
            popup?.setBackgroundColor(Color.WHITE)
            popup?.dimAmount = 1f
            popup?.isOutsideTouchable = false
            popup?.show()
        } else {
            popup?.dismiss()
            popup = null
        }
    }

    /**
     * On API 26 and above this service and the two below are started with startForegroundService;
     * older levels use startService.
     */
    private fun startWebSocketService() {
        val serviceIntent = Intent(this@MainActivity, WebSocketService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(serviceIntent)
        } else {
            startService(serviceIntent)
        }
    }

    private fun startJedisService() {
        val jedisServiceIntent = Intent(this@MainActivity, JedisForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(jedisServiceIntent)
        } else {
            startService(jedisServiceIntent)
        }
    }

    private fun startLocationService() {
        val locationServiceIntent = Intent(this@MainActivity, LocationForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(locationServiceIntent)
        } else {
            startService(locationServiceIntent)
        }
    }

    /**
     * The three dispatch helpers differ only in the notifier they resolve. Each passes the status,
     * the view model's orderType and false, and the safe call skips the call when no
     * implementation is returned.
     */
    private fun dispatchStateToTripService(status: Int) {
        AppJoint.service(TripNotifier::class.java)?.notifyTripMode(
            this,
            status,
            viewModel.orderType,
            false
        )
    }

    private fun dispatchStateToOrderService(status: Int) {
        AppJoint.service(ModeNotifier::class.java)
            ?.notifyOrderMode(this, status, viewModel.orderType, false)
    }

    private fun dispatchStateToFareService(status: Int) {
        AppJoint.service(FareNotifier::class.java)
            ?.notifyFareMode(this, status, viewModel.orderType, false)
    }

    /**
     * Handles location updates, background crash reports and the switch-patterns broadcast.
     */
    inner class ActionReceiver : BroadcastReceiver() {
        /**
         * "Crash" writes the crashInfo extra to the seldenor_background_crash file. The location
         * action stores the Location parcel and reports the login log only on the first update.
         * "switchpatterns.action" toggles the order prompt dialog.
         */
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "Crash" -> {
                    val crash = intent.getStringExtra("crashInfo")
                    FileUtil.writeTextToFile(
                        crash,
                        "seldenor_background_crash", true
                    )
                }
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                    val location = intent.getParcelableExtra<Location>("location")
                    viewModel.location = (location)
                    if (locationPending) {
                        locationPending = false
                        viewModel.reportLoginLog()
                    }
                }
                "switchpatterns.action" -> toggleOrderPromptDialog()
            }
        }
    }

    /**
     * Removes the captured face image after a successful match. A missing file is skipped, and the
     * delete result is not checked.
     */
    private fun deleteCapturedFileByPath(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            file.delete()
        }
    }
}
