/*
 * Drives the driver's screen for one order. It reads the order id and starting location from the
 * launching intent and hands them to SpeciallyOrderDetailViewModel. It then reacts to the integer
 * status codes the view model sends through onEvent. Three slide-to-confirm seek bars move the
 * trip forward through the view model. Two broadcast receivers feed it location, connectivity and
 * order-change broadcasts, and the map fragment calls back through NavigationCallback with
 * position, remaining distance and arrival. Results leave the screen as broadcasts (trip and
 * passenger updates, location) and as activity results. Location-dependent code relies on
 * viewModel.currentLocation, which initData sets from the intent.
 */
package cn.seldenor.mspecially

import io.github.prototypez.appjoint.AppJoint

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.core.content.ContextCompat

import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.mspecially.databinding.SpeciallyActivityOrderDetailBinding
import cn.seldenor.mspecially.viewmodel.SpeciallyOrderDetailViewModel
import cn.seldenor.order.dialog.OrderCancleDialog
import cn.seldenor.order.dialog.OrderDriverSetAddressDialog
import cn.seldenor.order.ui.OrderBaseActivity
import cn.seldenor.order.ui.OrderCancleReasonActivity
import cn.seldenor.order.ui.OrderConfirmBillActivity

import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.inter.NavigationCallback
import app.core.config.listener.NavigationListener
import app.base.core.service.ConnectionService
import app.service.LocationService
import app.common.BigDecimalUtil
import app.common.JsonUtil
import app.common.LogUtil2
import app.common.NetUtils
import app.common.PrefsStore
import app.common.StatusBarUtils
import app.common.ToastUtils

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import kotlin.math.roundToInt

/**
 * Implements NavigationCallback so the map fragment can push navigation updates. The generic
 * parameters tie it to its view model and data-binding class, which setupBinding connects.
 */
class SpeciallyOrderDetailActivity :
    OrderBaseActivity<SpeciallyOrderDetailViewModel, SpeciallyActivityOrderDetailBinding>(),
    NavigationCallback {

    /**
     * Last remaining distance reported by updateRemainInfo. The 4102 branch of onEvent sends it to
     * the passenger, and it stays 0 until the first callback.
     */
    var mRemainDistance = 0

    /**
     * Last remaining time from updateRemainInfo, paired with mRemainDistance in the passenger
     * update.
     */
    var mRemainTime = 0

    private var locationReceiver: LocationReceiver? = null

    private var actionReceiver: ActionReceiver? = null

    var cancelDialog: OrderCancleDialog? = null

    private var addressDialog: OrderDriverSetAddressDialog? = null

    /**
     * Set in init only when the fragment with id map implements NavigationListener. Otherwise it
     * stays null, and every route call through the safe call does nothing.
     */
    private var mapFragment: NavigationListener? = null

    /**
     * Flip state for the 4099 branch. Because it starts false, the first toggle sets
     * guideVisibility to 1 and shows the down arrow.
     */
    var toggled = false

    /**
     * Flip state for the 4103 branch. Because it starts false, the first event hides
     * layoutContainer and switches to the open icon.
     */
    var addressExpanded = false

    private val permissions: Array<out String> = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    /**
     * Both arrows are loaded in initData and are null before that; passing null to
     * setCompoundDrawablesWithIntrinsicBounds draws no icon.
     */
    private var arrowDownDrawable: Drawable? = null
    private var arrowUpDrawable: Drawable? = null

    /**
     * Throttle counter for updateLocation: 0 means no fix has been applied yet, and after that it
     * cycles through 1 to 6.
     */
    var sampleCounter = 0

    override fun getLayout(): Int {
        return R.layout.specially_activity_order_detail
    }

    override fun getViewModelClass(): Class<SpeciallyOrderDetailViewModel> =
        SpeciallyOrderDetailViewModel::class.java

    override fun preInit() {
        super.preInit()
        // 透明状态栏
        StatusBarUtils.setStatusBarTransparent(window)
        // 设置状态栏字体为深色  此处是设置为黑色（默认是白色）
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    /**
     * Clears the two stored flags, then reads the order id and location extras. The !! on location
     * throws if the screen is started without a "location" extra. The trace interval is set before
     * the view model starts tracking and loads the order.
     */
    override fun initData() {
        PrefsStore.saveValue(this, "isSet", false)
        PrefsStore.saveValue(this, "isSend", false)
        // A missing extra gives order id 0, which is then passed on unchanged to every view model
        // call.
        val orderId = intent.getIntExtra("orderId", 0)
        viewModel.orderId = orderId
        val location = intent.getParcelableExtra<Location>("location")!!
        viewModel.currentLocation = location
        initHawkEye()
        viewModel.initHawkEye(orderId)
        viewModel.initOrdeInfo(orderId)
        //实例化Drawable
        arrowDownDrawable =
            ContextCompat.getDrawable(this, R.mipmap.white_arrow_b)
        arrowUpDrawable = ContextCompat.getDrawable(this, R.mipmap.white_arrow_t)
    }

    /**
     * The stored hawkEye value defaults to 1 when unset, so the 1,1 trace interval is applied
     * unless another value was saved.
     */
    fun initHawkEye() {
        if (PrefsStore.loadValue(this, "hawkEye", 1) == 1) {
            viewModel.setTraceInterval(1, 1)
        }
    }

    override fun init() {
        // The map fragment is looked up by id and kept only if it implements NavigationListener,
        // so drawStrokeRoute can call planRoute on it.
        val f = supportFragmentManager.findFragmentById(R.id.map)
        if (f != null && f is NavigationListener) {
            mapFragment = f
        }

        // Each seek bar acts as a slide-to-confirm. Releasing below max minus 20 snaps it back to
        // 0. For example, with max 100, a release at 79 resets the bar and a release at 80 or more
        // triggers the step. A successful slide leaves the bar where it is; the 20480, 20481 and
        // 20482 branches of onEvent return it to 0.
        binding.seekBarFirst.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val max = seekBar!!.max
                if (seekBar.progress < max - 20) {
                    seekBar.progress = 0
                } else {
                    viewModel.arriveAtPassengerStart()
                }
            }
        })

        binding.seekBarSecond.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val max = seekBar!!.max
                if (seekBar.progress < max - 20) {
                    seekBar.progress = 0
                } else {
                    // When the order has no destination address, sliding opens the set-address
                    // dialog instead of moving the trip on.
                    val destination = viewModel.orderInfo?.destination?.address
                    if (NetUtils.isBlank(destination)) {
                        showSetAddressDialog()
                    } else {
                        viewModel.arriveAtPassengerGoOn()
                    }
                }
            }
        })

        binding.seekBarThird.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val max = seekBar!!.max
                if (seekBar.progress < max - 20) {
                    seekBar.progress = 0
                } else {
                    viewModel.arriveAtPassengerEnd()
                }
            }
        })

        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver. Both
        // receivers are released in onDestroy.
        locationReceiver = LocationReceiver()
        val localIntentFilter =
            IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        registerReceiver(
            locationReceiver,
            localIntentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
        // Every action added here has its own branch in ActionReceiver.onReceive.
        actionReceiver = ActionReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("finish")
        intentFilter.addAction("pricedetailed.action")
        intentFilter.addAction("confirm_modification.action")
        intentFilter.addAction("refuse_to_modify.action")
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        registerReceiver(
            actionReceiver,
            intentFilter,
            Context.RECEIVER_NOT_EXPORTED
        )
    }

    /**
     * Dispatches the status codes reported by the view model after the base class has handled
     * them. Codes not listed fall through with no effect here.
     */
    override fun onEvent(status: Int) {
        super.onEvent(status)
        when (status) {
            8192 -> {
                // Redraws the route only once the view model reports the passenger as picked up.
                if (viewModel.pickedUp) {
                    drawStrokeRoute(3)
                }
            }
            8193 -> {
                drawStrokeRoute(2)
            }
            // The order of steps matters. The trip-update flag and the status broadcast go out
            // first, and only then does openConfirmBill start the bill screen and finish this one.
            8194 -> {
                sendStrokeUpdate()
                val intent = Intent("updateStatus")
                intent.putExtra("orderStatus", 2)
                intent.putExtra("strokeStatus", 130)
                intent.putExtra("mOrderId", viewModel.orderId)
                sendBroadcast(intent)
                openConfirmBill()
            }
            8195 -> {
                drawStrokeRoute(4)
            }
            4100 -> {
                sendSpeciallyInfo()
            }
            4096 -> {
                planRoute()
            }
            4105 -> {
                pickAddress()
            }
            4098 -> {
                showCancelDialog()
            }
            // Returns the view model's current status and order id to the caller before closing.
            4101 -> {
                val intent = Intent()
                intent.putExtra("orderStatus", viewModel.status)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            // Returns the fixed status 8 and closes the shared connection from ConnectionService
            // before finishing.
            12288 -> {
                val intent = Intent()
                intent.putExtra("orderStatus", 8)
                intent.putExtra("mOrderId", viewModel.orderId)
                setResult(Activity.RESULT_OK, intent)
                val mConnection = AppJoint.service(ConnectionService::class.java).getConnection()
                mConnection?.close()
                finish()
            }
            16384 -> {
                finish()
            }
            20480 -> {
                binding.seekBarFirst.progress = 0
            }
            20481 -> {
                binding.seekBarSecond.progress = 0
            }
            20482 -> {
                binding.seekBarThird.progress = 0
            }
            4102 -> {
                sendPassengerInfo(
                    viewModel.orderId,
                    mRemainDistance,
                    mRemainTime
                )
            }
            // The !! throws if passengerMobile has not been loaded yet.
            4097 -> {
                var num = viewModel.passengerMobile!!
                dialPhone(num)
            }
            6553 -> {
                drawStrokeRoute(1)
            }
            // The toggle is ignored whenever onePriceFlag is not 0. Otherwise it flips
            // guideVisibility between 0 and 1 and swaps the arrow drawn at the end of textEighth.
            4099 -> {
                if (viewModel.onePriceFlag.get() != 0)
                    return
                if (toggled) {
                    viewModel.guideVisibility.set(0)
                    binding.textEighth.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        arrowUpDrawable,
                        null
                    )
                    toggled = false
                } else {
                    viewModel.guideVisibility.set(1)
                    binding.textEighth.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        arrowDownDrawable,
                        null
                    )
                    toggled = true
                }
            }
            // Flips the address panel and resizes the icon by appointment state. Expanding gives
            // order_185 for appointments (appointmentFlag 1) or order_150 otherwise, and
            // collapsing gives order_125 or order_110.
            4103 -> {
                if (addressExpanded) {
                    binding.layoutContainer.visibility = View.VISIBLE
                    viewModel.shrinkIcon.set(
                        BitmapFactory.decodeResource(resources, R.mipmap.icon_shrink, null)
                    )
                    if (viewModel.appointmentFlag.get() == 1) {
                        viewModel.iconSize.set(resources.getDimensionPixelSize(R.dimen.order_185))
                    } else {
                        viewModel.iconSize.set(resources.getDimensionPixelSize(R.dimen.order_150))
                    }
                    addressExpanded = false
                } else {
                    binding.layoutContainer.visibility = View.GONE
                    viewModel.shrinkIcon.set(
                        BitmapFactory.decodeResource(resources, R.mipmap.icon_open, null)
                    )
                    if (viewModel.appointmentFlag.get() == 1) {
                        viewModel.iconSize.set(resources.getDimensionPixelSize(R.dimen.order_125))
                    } else {
                        viewModel.iconSize.set(resources.getDimensionPixelSize(R.dimen.order_110))
                    }
                    addressExpanded = true
                }
            }

        }
    }

    /**
     * Runs only when both origin and destination are known. It asks LocationService to plan from
     * the current location to the origin.
     */
    private fun planRoute() {
        if (viewModel.originLocation != null && viewModel.destinationLocation != null) {
            val mPlaneRouteService =
                AppJoint.service(LocationService::class.java)
            mPlaneRouteService.planRoute(
                this,
                viewModel.currentLocation,
                viewModel.originLocation!!
            )
        }
    }

    /**
     * Request code 5 sends the picked address to the third branch of onActivityResult.
     */
    private fun pickAddress() {
        val mPlaneRouteService =
            AppJoint.service(LocationService::class.java)
        mPlaneRouteService.openAddressPicker(this, viewModel.currentLocation, 5)
    }

    /**
     * Finishes right after starting the bill screen, so going back does not return to this order.
     */
    private fun openConfirmBill() {
        val intent = Intent(this, OrderConfirmBillActivity::class.java)
        intent.putExtra("orderId", viewModel.orderId)
        intent.putExtra("location", viewModel.currentLocation)
        startActivity(intent)
        finish()
    }

    /**
     * Builds the dialog once and reuses it. The isAdded check keeps a second tap from adding the
     * same fragment twice. Confirming opens the reason screen before dismissing.
     */
    private fun showCancelDialog() {
        if (cancelDialog == null)
            cancelDialog =
                OrderCancleDialog(object: OrderCancleDialog.Listener {
                    override fun onKeep() {
                        cancelDialog?.dismiss()
                    }

                    override fun onConfirm() {
                        openCancelReason()
                        cancelDialog?.dismiss()
                    }
                })
        if (!cancelDialog!!.isAdded)
            cancelDialog!!.show(supportFragmentManager)
    }

    /**
     * Request code 16 is matched in onActivityResult, which passes the chosen reason to
     * initSpeciallyCancel.
     */
    private fun openCancelReason() {
        val intent = Intent(this, OrderCancleReasonActivity::class.java)
        startActivityForResult(intent, 16)
    }

    /**
     * Acts as a toggle: the dialog is dismissed if it is showing and shown otherwise. The instance
     * is kept until onActivityResult drops it after a non-blank address comes back.
     */
    private fun showSetAddressDialog() {
        if (addressDialog == null)
            addressDialog = OrderDriverSetAddressDialog()
        if (addressDialog?.isAdded == true)
            addressDialog?.dismiss()
        else
            addressDialog?.show(supportFragmentManager, viewModel.currentLocation, viewModel.orderId)
    }

    /**
     * Does nothing unless both origin and destination are known. Each type maps to the first
     * planRoute argument and a target: 1 gives 1 and the origin, 2 gives 2 and the destination, 3
     * gives 2 and the origin, and 4 gives 1 and the destination. Every route starts at
     * currentLocation.
     */
    private fun drawStrokeRoute(type: Int) {
        if (viewModel.originLocation != null && viewModel.destinationLocation != null) {
            when (type) {
                1 ->
                    mapFragment?.planRoute(
                        1,
                        viewModel.currentLocation,
                        viewModel.originLocation!!
                    )
                2 -> {
                    mapFragment?.planRoute(
                        2,
                        viewModel.currentLocation,
                        viewModel.destinationLocation!!
                    )
                }
                3 ->
                    mapFragment?.planRoute(
                        2,
                        viewModel.currentLocation,
                        viewModel.originLocation!!
                    )
                4 ->
                    mapFragment?.planRoute(
                        1,
                        viewModel.currentLocation,
                        viewModel.destinationLocation!!
                    )
            }
        }
    }

    /**
     * 发送行程更新标识位
     */
    private fun sendStrokeUpdate() {
        // Carries only flag 16; the same action, with a suffix, also receives the full trip data
        // in sendSpeciallyInfo.
        val intentFilter = Intent("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action.UPDATE")
        intentFilter.putExtra("flag", 16)
        sendBroadcast(intentFilter)
    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermissions() {
        RxPermissions(
            this
        )
            .request(*permissions)
            .subscribe {
                if (!it)
                    Toast.makeText(this, R.string.public_need_permision, Toast.LENGTH_SHORT)
                        .show()
            }
            .addTo(CompositeDisposable())
    }

    private fun drawTrackOnMap(start: Location?, end: Location?, color: String) {
        val localMapFragment = mapFragment
        if (localMapFragment != null && start != null && end != null) {
            localMapFragment.updateRoute(start, end, color)
        }
    }

    private fun drawRouteOnMap(start: Location?, end: Location?, color: String) {
        val localMapFragment = mapFragment
        if (localMapFragment != null && start != null && end != null) {
            localMapFragment.openNavigation(start, end, color)
        }
    }

    /**
     * Reads the "address" extra of the broadcast location into viewModel.authToken, using "" when
     * absent. The !! throws if the broadcast carries no location.
     */
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val mobileLocation = intent.getParcelableExtra<Location>("location")!!
            val address = mobileLocation.extras.getString("address", "")
            viewModel.authToken = address
        }
    }

    /**
     * Builds the trip message (id 30) only when a user is loaded. The message id is the current
     * time in milliseconds as text. Send type comes from preferences with default 2. The trip data
     * mixes view model fields with the adcode stored in the current location's extras.
     */
    private fun sendSpeciallyInfo() {
        val bean = viewModel.user
        bean?.let {
            val stroke = Sp.Specially()
            stroke.orderId = viewModel.orderId
            stroke.id = 30
            stroke.uid = bean.uid.toInt()
            stroke.messageId = System.currentTimeMillis().toString()
            // The stored value goes through toString before toInt, so it must be text holding an
            // integer.
            stroke.type = PrefsStore.loadValue(application, IntentKeys.sendType(), 2).toString().toInt()
            val data = Sp.Data()
            data.tenantId = viewModel.tenantId
            data.pricingModel = viewModel.pricingModel
            data.agentId = viewModel.agentId
            data.startTime = viewModel.boardTime
            data.adCode = viewModel.currentLocation.extras.getString("adcode", "")
            data.cityCode = viewModel.cityCode
            data.distance = viewModel.remainingDistance
            data.hawkEye = PrefsStore.loadValue(application, "hawkEye", 1).toString().toInt()
            data.lowSpeedDistance = viewModel.mileage
            stroke.data = data
            stroke.isDriver = 1
            val localIntent = Intent("senddistance.action")
            localIntent.putExtra("flag", 16)
            localIntent.putExtra("stroke", stroke)
            sendBroadcast(localIntent)
            // Intent(localIntent) copies the flag and stroke extras, so the same payload is
            // delivered under a second action.
            sendBroadcast(Intent(localIntent).setAction("cn.seldenor.lpublic.other.JedisForegroundService.StrokeReceiver.Action"))
            val log = "传输数据-----" + JsonUtil.toJsonSafe(stroke)
            if (LogUtil2.isDebug()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailActivity::class.simpleName, log)
            }
        }

    }

    /**
     * Builds the passenger message (id 50) and returns early when no user is loaded. It combines
     * current position, speed and direction (default "0") with the remaining distance and time
     * passed in. The page title goes out as the price. Time is in whole seconds, so 5,500 ms
     * becomes 5.
     */
    private fun sendPassengerInfo(mOrderId: Int, remainDistance: Int, remainTime: Int) {
        val stroke = Sendpassenger.SendpassengerBran()
        if (viewModel.user == null)
            return
        stroke.id = 50
        val bean = viewModel.user
        stroke.uid = if (bean != null) bean.uid.toInt() else 0
        stroke.orderId = mOrderId
        stroke.isDriver = 1
        stroke.messageId = System.currentTimeMillis().toString()
        stroke.type = PrefsStore.loadValue(application, IntentKeys.sendType(), 2).toString().toInt()
        val data = Sendpassenger.Data()
        data.speed = viewModel.currentLocation.speed
        data.direction = viewModel.currentLocation.extras.getString("direction", "0")
        data.distance = remainDistance
        data.duration = remainTime
        data.strokeStatus = viewModel.orderStatus
        data.orderStatus = viewModel.status
        data.price = viewModel.pageTitle
        data.lat = viewModel.currentLocation.latitude
        data.lon = viewModel.currentLocation.longitude
        data.time = System.currentTimeMillis() / 1000
        stroke.data = data
        val localIntent = Intent("sendpassengerinfo.action")
        localIntent.putExtra("stroke", stroke)
        sendBroadcast(localIntent)
    }

    override fun setupBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /**
     * Handles three results. Code 16 with RESULT_OK cancels with the chosen reason, treating
     * isPersonal as 1 when missing. Code 2 with 1001 comes from the set-address dialog. Code 5
     * with 1001 comes from pickAddress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16 && resultCode == RESULT_OK) {
            val cancleReason = data?.getStringExtra("orderCancleReason")
                ?: ""
            viewModel.initSpeciallyCancel(
                data?.getIntExtra("isPersonal", 1) ?: 1,
                cancleReason
            )
        } else if (requestCode == 2 && resultCode == 1001 && data != null) {
            // The address picker's extras are copied into the view model fields as they stand,
            // then used by driverSetAddress.
            viewModel.bizCode = data.getStringExtra("RESULT_ADDRESS").toString()
            viewModel.travelledDistance = data.getDoubleExtra("RESULT_LON", 0.0)
            viewModel.remainTime = data.getDoubleExtra("RESULT_LAT", 0.0)
            viewModel.priceValue = data.getStringExtra("RESULT_ADCODE").toString()
            // The dialog is dropped only when a non-blank address came back, but
            // driverSetAddress(1) runs in either case.
            if (!NetUtils.isBlank(viewModel.bizCode)) {
                addressDialog?.dismiss()
                addressDialog = null
            }
            viewModel.driverSetAddress(1)
        }else if (requestCode == 5 && resultCode == 1001 && data != null) {
            viewModel.bizCode = data.getStringExtra("RESULT_ADDRESS").toString()
            viewModel.travelledDistance = data.getDoubleExtra("RESULT_LON", 0.0)
            viewModel.remainTime = data.getDoubleExtra("RESULT_LAT", 0.0)
            viewModel.priceValue = data.getStringExtra("RESULT_ADCODE").toString()
            // Unlike the code 2 path, driverSetAddress(2) runs only when the address is not blank.
            if (!NetUtils.isBlank(viewModel.bizCode)) {
                viewModel.driverSetAddress(2)
            }
        }
    }

    /**
     * Handles the five actions registered in init. Each action is matched against exact text,
     * except connectivity, which is matched with contains.
     */
    inner class ActionReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            val log = "==========---" + intent.action
            if (LogUtil2.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailActivity::class.simpleName, log)
            }

            // Closes the shared connection before finishing, as the 12288 branch of onEvent does.
            if (intent.action == "finish") {
                val mConnection =
                    AppJoint.service(ConnectionService::class.java).getConnection()
                mConnection?.close()
                finish()
            } else if (intent.action.contains(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Reloads the order only when the network is available again, and keeps the flag
                // on the view model.
                viewModel.networkAvailable = NetUtils.isNetworkAvailable(this@SpeciallyOrderDetailActivity)
                if (viewModel.networkAvailable)
                    viewModel.initOrdeInfo(viewModel.orderId)
            } else if (intent.action == "pricedetailed.action") {
                // The price breakdown arrives as text and is formatted into fee fields, with
                // amounts shown to 2 decimals and a currency suffix.
                viewModel.durationField.set(
                    BigDecimalUtil.format(
                        intent.getStringExtra("mileageFee").toDouble(),
                        2
                    ) + getString(R.string.order_yuan)
                )
                var mileage = intent.getStringExtra("mileage")
                var time = intent.getStringExtra("time")
                // Below 1 the mileage is shown in meters, so 0.35 becomes 350.0. Otherwise it is
                // shown in kilometres to one decimal, so 12.34 becomes 12.3.
                if (mileage.toDouble() < 1) {
                    viewModel.distanceField.set(
                        getString(R.string.order_price_remark) +
                                BigDecimalUtil.format((mileage.toDouble() * 1000), 1) +
                                context.getString(R.string.public_meter) + getString(R.string.order_price_remark2)
                    )
                } else {
                    viewModel.distanceField.set(
                        getString(R.string.order_price_remark) +
                                BigDecimalUtil.format((mileage.toDouble()), 1) +
                                context.getString(R.string.public_kilo2) + getString(R.string.order_price_remark2)
                    )
                }
                viewModel.etaField.set(
                    BigDecimalUtil.format(
                        intent.getStringExtra("howFee").toDouble(),
                        2
                    ) + getString(R.string.order_yuan)
                )
                // Time is divided by 60 to one decimal and then rounded. For example, 125 gives
                // 2.1 and then 2, and 150 gives 2.5 and then 3 minutes.
                viewModel.costField.set(
                    getString(R.string.order_price_remark3) +
                            BigDecimalUtil.divide(
                                time.toDouble(),
                                60.0,
                                1
                            ).roundToInt() + context.getString(R.string.order_minute) + getString(R.string.order_price_remark2)
                )
                viewModel.priceField.set(
                    "￥" +
                            BigDecimalUtil.format(
                                intent.getStringExtra("driverPrice").toDouble(),
                                2
                            )
                )
                // The page title keeps the raw price text, which sendPassengerInfo later sends as
                // the passenger-facing price. It is passed to setPrice only when hawkEye is 1.
                viewModel.pageTitle = intent.getStringExtra("price")
                if (PrefsStore.loadValue(this@SpeciallyOrderDetailActivity, "hawkEye", 1) == 1)
                    viewModel.setPrice(viewModel.pageTitle)
            } else if (intent.action == "confirm_modification.action") {
                // The countdown is reset before the coordinate check, so even a rejected
                // modification stops it.
                viewModel.appBridge?.resetCountdown(0)
                val latitude = intent.getStringExtra("endLat")
                val longitude = intent.getStringExtra("endLng")

                // A blank end latitude or longitude leaves the destination unchanged.
                if (NetUtils.isBlank(latitude) || NetUtils.isBlank(longitude)) {
                    return
                }
                // Changes the destination object in place. If it is null, the safe calls skip the
                // update silently.
                viewModel.destinationLocation?.latitude = intent.getStringExtra("endLat").toString().toDouble()
                viewModel.destinationLocation?.longitude = intent.getStringExtra("endLng").toString().toDouble()
                viewModel.endAddress.set(viewModel.bizCode)
                viewModel.priceField.set("￥" + BigDecimalUtil.format(intent.getStringExtra("offerPrice").toDouble(), 2))
                // Redraws toward the new destination only once trackingState has reached 2.
                if (viewModel.trackingState.get() >= 2) {
                    drawStrokeRoute(2)
                }
            }else if (intent.action == "refuse_to_modify.action") {
                // A refusal also resets the countdown and only tells the driver, without changing
                // the order.
                viewModel.appBridge?.resetCountdown(0)
                ToastUtils.showShort(this@SpeciallyOrderDetailActivity, getString(R.string.order_refuse_to_modify_the))
            }
        }
    }

    /**
     * The null checks cover an activity destroyed before init registered the receivers.
     * Unregistering happens before the base teardown.
     */
    override fun onDestroy() {
        locationReceiver?.let {
            unregisterReceiver(it)
        }
        actionReceiver?.let {
            unregisterReceiver(it)
        }
        super.onDestroy()
    }

    /**
     * Ignores fixes with exactly the same coordinates; these do not advance the counter. The first
     * new fix is applied at once. After that the counter runs 1 to 6 and wraps at 7, so the 1st,
     * 7th, 13th and later fixes in that pattern are written to currentLocation. Location is
     * broadcast only when hawkEye is 0.
     */
    override fun updateLocation(
        latitude: Double,
        longitude: Double,
        speed: Float,
        direction: Float
    ) {
        if (viewModel.currentLocation.latitude == latitude && viewModel.currentLocation.longitude == longitude) {
            return
        }
        val log = "导航定位返回数据-----" + latitude + "---lon---" + longitude
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailActivity::class.simpleName, log)
        }
        if (sampleCounter == 0) {
            viewModel.currentLocation.latitude = latitude
            viewModel.currentLocation.longitude = longitude
            viewModel.currentLocation.speed = speed
            viewModel.currentLocation.extras.putString("direction", direction.toString())
            if (PrefsStore.loadValue(this@SpeciallyOrderDetailActivity, "hawkEye", 1) == 0) {
                val localIntent = Intent("bdnavlocation.action")
                localIntent.putExtra("location", viewModel.currentLocation)
                sendBroadcast(localIntent)
            }
        }
        sampleCounter++
        if (sampleCounter == 7) {
            sampleCounter = 1
            viewModel.currentLocation.latitude = latitude
            viewModel.currentLocation.longitude = longitude
            viewModel.currentLocation.speed = speed
            viewModel.currentLocation.extras.putString("direction", direction.toString())
            if (PrefsStore.loadValue(this@SpeciallyOrderDetailActivity, "hawkEye", 1) == 0) {
                val localIntent = Intent("bdnavlocation.action")
                localIntent.putExtra("location", viewModel.currentLocation)
                sendBroadcast(localIntent)
            }
        }
    }

    /**
     * Guide details are only logged, and only in debug builds.
     */
    override fun updateGuideInfo(distance: Int, roadName: String, turnIcon: Bitmap) {
        val log = "guideInfo-->distance=$distance\troadName=$roadName\tturnIcon=$turnIcon"
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailActivity::class.simpleName, log)
        }
    }

    /**
     * Keeps the values for the passenger update and enables the view model. Stats go to
     * traceHelper when hawkEye is 1 and to mileageManager otherwise. Either way the remaining-info
     * text is then rebound.
     */
    override fun updateRemainInfo(remainDistance: Int, remainTime: Int) {
        mRemainDistance = remainDistance
        mRemainTime = remainTime
        viewModel.enabled = true
        val log = "onRemainInfo-->remainDistance=$remainDistance\tremainTime=$remainTime"
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailActivity::class.simpleName, log)
        }
        if (PrefsStore.loadValue(this@SpeciallyOrderDetailActivity, "hawkEye", 1) == 1)
            viewModel.traceHelper.setRange(remainDistance, remainTime)
        else
            viewModel.mileageManager?.setTripStats(remainDistance, remainTime)

        viewModel.bindRemainText(remainDistance, remainTime)
    }

    /**
     * Required by NavigationCallback; lane information is not used here.
     */
    override fun notifyLaneInfo() {}

    /**
     * Sets mode back to 0 only while trackingState is below 2; later states keep their mode.
     */
    override fun notifyArrived() {
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + SpeciallyOrderDetailActivity::class.simpleName, "导航结束----")
        }
        if (viewModel.trackingState.get() < 2)
            viewModel.mode = 0
    }


}
