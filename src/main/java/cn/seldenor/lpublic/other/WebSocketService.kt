/*
 * Runs a foreground service that holds one WebSocket connection to a server whose host and port
 * come from a stored config row, and links that connection to the rest of the app through
 * broadcasts. ActionReceiver takes local broadcasts and either updates driver state fields (plate,
 * business status, order id) or hands a payload to a send helper, which serialises it to JSON and
 * writes it on the current client from a coroutine. JWebSocketClient handles the other direction.
 * Once open, it sends a heartbeat every 10 seconds and dispatches each incoming message by pid and
 * id into replies, broadcasts, speech or navigation. Sends do nothing until onStartCommand has
 * built and opened a client. The only exceptions are corrected-location and request payloads,
 * which wait on a one-second poll.
 */
package cn.seldenor.lpublic.other

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.util.ArrayMap

import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.data.socket.Locations
import cn.seldenor.lpublic.data.socket.ReplyBean
import cn.seldenor.lpublic.data.socket.RequestBean
import cn.seldenor.lpublic.data.socket.Sendpassenger
import cn.seldenor.lpublic.data.soket.Heart

import cn.seldenor.lpublic.constant.IntentKeys
import app.config.service.LoginService
import app.lib.core.router.IMsRouter
import app.lib.core.router.IOmpersonRouter
import app.lib.core.router.IOrderedRouter
import app.specially.config.router.SpecialOrderNavigator
import app.lib.core.router.IUserRouter
import app.lib.core.router.IVipRouter
import app.common.AppManager
import app.common.JsonUtil
import app.common.LogUtil2 as LogUtil
import app.common.PrefsStore
import app.common.SpeechManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.operators.observable.ObservableInterval
import io.reactivex.rxkotlin.addTo
import io.github.prototypez.appjoint.AppJoint
import java.net.URI
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import org.java_websocket.client.WebSocketClient
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake

class WebSocketService : BaseForegroundService() {
    /**
     * This is the current connection, and onStartCommand replaces it on every start.
     * JWebSocketClient.onClose compares itself with this field to decide whether to relaunch. Send
     * helpers read the field when their coroutine runs, so a payload goes to whichever client is
     * current at that moment.
     */
    var webSocketClient: JWebSocketClient? = null  //WebSocketClient是一个抽象类

    /**
     * Registered in onCreate and unregistered in onDestroy. Through it, other parts of the app
     * feed the private send helpers.
     */
    var receiver: ActionReceiver? = null

    var user: UserBean? = null
    /**
     * Built in onCreate and used only to speak the content of pid 15, id 6 messages.
     */
    var helper: SpeechManager? = null
    /**
     * Holds the last fix from the location broadcast. It is stored even when the driver is not
     * logged in, but uploads happen only when logged in.
     */
    var location: Location? = null

    /**
     * Counts logged-in location broadcasts to thin out uploads; see the trace in onReceive.
     */
    var updateCount = 0

    /**
     * Holds the pending one-second poll started by sendRequest. Null or disposed means nothing is
     * waiting, and a new poll starts only in that state.
     */
    private var requestTask: Disposable? =null
    /**
     * Same role as requestTask, but for the corrected-location poll started by sendLocationInfo.
     */
    private var locationTask: Disposable? =null

    /**
     * Returned by getServiceName as this service's name.
     */
    val socketName: String = "云帆司机_socket"

    private var isForeground = true

    /**
     * Copied from the "citycodenew" preference on each logged-in location broadcast and sent as
     * DriverRegionCode.
     */
    var driverRegionCode: String = ""

    /**
     * Sent as "type" in location uploads. The default 2 holds until a logged-in location broadcast
     * reads the preference.
     */
    var serviceType = 2

    /**
     * Set by the plate broadcast. Until that arrives, uploads carry an empty LicenseId and
     * VehicleNo.
     */
    private var licenseId: String = ""

    var vehicleNo: String = ""

    /**
     * Sent with every location upload. It is set by the status broadcast and forced to 3 when an
     * id 3 message reports order status 8.
     */
    var bizStatus = 4

    /**
     * Sent as OrderId in location uploads. It is reset to "0" together with bizStatus when order
     * status 8 arrives.
     */
    var orderId: String = "0"

    override fun getServiceName(): String {
        return socketName
    }

    companion object {
        /**
         * Exposes the given service's base application to code outside the class.
         */
        fun applicationOf(service: WebSocketService) = service.getBaseApplication()
    }

    override fun onCreate() {
        super.onCreate()

        // A new service instance starts with helper null, so onCreate always builds the speech
        // helper here and binds it to the application context.
        if (helper==null){
            helper = SpeechManager()
            helper?.context = getBaseApplication()
        }

        receiver = ActionReceiver()
        //动态注册广播
        val filter = IntentFilter()
        // Only actions added to this filter can reach onReceive. An action without a matching
        // branch there is received and then ignored.
        filter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        filter.addAction("senddistance.action")
        filter.addAction("sendwaittime.action")
        filter.addAction("userlicenceplate.action")
        filter.addAction("userstatus.action")
        filter.addAction("cn.seldenor.fengdudriver.foreground_state.action")
        filter.addAction("sendpassengerinfo.action")
        filter.addAction("senddataaftercorrection.action")
        filter.addAction("intercitycancelorder.action")
        filter.addAction("intercityscanorder.action")
        filter.addAction("callcarturnsendorder.action")
        filter.addAction("request.action")
        // From API 33 the receiver is registered as not exported, so broadcasts from other apps
        // are not delivered to it. Older versions use the plain registration.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver!!, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver!!, filter)
        }
    }

    override fun onDestroy() {
        // The field is cleared after close(). Any onClose that runs after this finds the client is
        // no longer current and does not launch a reconnect.
        if (webSocketClient != null) {
            webSocketClient!!.close()
            webSocketClient = null
        }
        // Pairs with the registration in onCreate and must run before super.onDestroy, while the
        // receiver is still registered.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    /**
     * Each start command rebuilds the connection inside a coroutine and returns the base class's
     * result at once. The config row is read from the database off the calling thread.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        //连接webSocket
        GlobalScope.launch {
            // 读取长连接地址配置
            val acm = getBaseApplication().database.configDao().query(1314L)
            LogUtil.i("----${acm?.socketHost}------${acm?.socketPort}")
            // Host and port are joined with nothing between them, so the stored host value must
            // already contain everything that precedes the port.
            val uri = URI(acm?.socketHost + acm?.socketPort)
            // The new client is stored before the old one is closed. The old client's onClose then
            // sees it is no longer webSocketClient and does not start a reconnect of its own.
            val oldClient = webSocketClient
            webSocketClient = JWebSocketClient(uri)
            oldClient?.close()
            webSocketClient?.apply {
                // A freshly built client has never connected, so this normally takes the connect()
                // path. reconnect() is the fallback when connect() throws.
                if (isOpen) {
                    reconnect()
                } else {
                    try {
                        connect() //連接
                    } catch (e: Exception) {
                        reconnect()
                    }
                }
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * 取消纠偏后数据的定时发送
     */
    fun cancelLocationTask() {
        // Disposes the waiting corrected-location poll and clears the field, so the next
        // sendLocationInfo made while offline can start a new poll. The poll also calls this on
        // itself just before it sends.
        if (locationTask != null) {
            locationTask!!.dispose()
            locationTask = null
        }
    }

    /**
     * 取消请求的定时发送
     */
    fun cancelRequestTask() {
        // Same pattern for the request poll: disposing and clearing lets a later offline
        // sendRequest start a fresh one.
        if (requestTask !=null){
            requestTask!!.dispose()
            requestTask = null
        }
    }

    inner class ActionReceiver : BroadcastReceiver() {

        /**
         * Dispatches on the action string, one branch per action, and runs on the main thread.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "cn.seldenor.lpublic.other.LocationForegroundService.Action") {
                location = intent.getParcelableExtra("location") as Location?
                if (PrefsStore.loadValue(getBaseApplication(), IntentKeys.getLOGINSTATE(), 0) == 1) {
                    if (PrefsStore.loadValue(getBaseApplication(), "citycodenew", "") != null) {
                        driverRegionCode =
                            PrefsStore.loadValue(getBaseApplication(), "citycodenew", "").toString()
                    }
                    if (PrefsStore.loadValue(getBaseApplication(), IntentKeys.getSERVERTYPE(), 2) != null) {
                        // The preference value goes through toString().toInt(), so it must hold
                        // something convertible to an integer or this branch throws.
                        serviceType =
                            PrefsStore.loadValue(getBaseApplication(), IntentKeys.getSERVERTYPE(), 2)
                                .toString()
                                .toInt()
                    }

                    // Trace: the first fix finds the count at 0, uploads, and leaves count 1.
                    // Fixes 2 to 9 raise the count to 9 without uploading. The 10th fix reaches
                    // 10, which resets the count to 1 and uploads. So fixes 1, 10, 19 and so on
                    // are sent, one upload every nine fixes after the first.
                    if (updateCount==0){
                        uploadDriverLocation(location!!)
                    }
                    updateCount++
                    //计数到 10 时重置并上传一次位置信息
                    if (updateCount==10){
                        updateCount=1
                        uploadDriverLocation(location!!)
                    }
                }
            } else if (intent.action == "senddistance.action") {//实时距离
                val stroke = intent.getParcelableExtra("stroke") as Sp.Specially
                // The distance and wait-time branches forward the same parcel type unchanged; the
                // first argument only selects the log text.
                sendDistanceOneSecond(1,stroke)
            } else if (intent.action == "sendwaittime.action") {//实时等时
                val stroke = intent.getParcelableExtra("stroke") as Sp.Specially
                sendDistanceOneSecond(2,stroke)
            } else if (intent.action == "userlicenceplate.action") {//司机车牌号
                // These values are stored for later location uploads and are not sent on their
                // own.
                licenseId = intent.getStringExtra("LicenseId")
                vehicleNo = intent.getStringExtra("VehicleNo")
            } else if (intent.action == "userstatus.action") {//BizStatus	业务状态  OrderId	订单Id
                // BizStatus falls back to 4 when the extra is missing.
                bizStatus = intent.getIntExtra("BizStatus", 4)
                orderId = intent.getStringExtra("OrderId")
            } else if (intent.action == "cn.seldenor.fengdudriver.foreground_state.action") {
                // A missing extra counts as not foreground.
                isForeground = intent.getBooleanExtra("cn.seldenor.fengdudriver.is_foreground", false)
                LogUtil.i("应用前后台切换---$isForeground")
            } else if (intent.action == "sendpassengerinfo.action") {   //司乘同显信息
                val bran = intent.getParcelableExtra("stroke") as Sendpassenger.SendpassengerBran
                // Forwarded as is; sent only if the client is open at that moment.
                sendPassengerInfo(bran)
            } else if (intent.action == "senddataaftercorrection.action") {   //偏离轨迹纠正后数据
                val bran = intent.getParcelableExtra("stroke") as Locations.LocationBean
                // Unlike the passenger info, this payload waits on a one-second poll when the
                // client is not open.
                sendLocationInfo(bran)
            } else if (intent.action == "request.action") {   //倒计时结束后主动发送的请求
                val bran = intent.getParcelableExtra("stroke") as RequestBean
                // Handled like corrected-location data, but tracked through requestTask instead of
                // locationTask.
                sendRequest(bran)
            }
        }
    }

    inner class JWebSocketClient(uri: URI) : WebSocketClient(uri) {

        /**
         * Holds this connection's heartbeat subscription. It is created on open and disposed and
         * cleared on close, so the next open starts with a fresh container.
         */
        var compositeDisposable: CompositeDisposable? =null
        val messageIds: ArrayList<Int> = ArrayList()
        var connectionTag: String = ""

        /**
         * Returns the enclosing service instance.
         */
        fun getService() = this@WebSocketService


        override fun onOpen(handshakedata: ServerHandshake?) {
            LogUtil.i("长连接打开了 ${handshakedata?.httpStatus}")
            if (compositeDisposable == null) {
                compositeDisposable = CompositeDisposable()
            }
            // The first tick fires immediately, then one fires every 10 seconds on the main
            // thread. Each tick launches sendHeart, which sends only while the current client is
            // OPEN.
            ObservableInterval(0L, 10L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe {
                    sendHeart()
                }
                .addTo(compositeDisposable!!)
        }

        override fun onClose(code: Int, reason: String?, remote: Boolean) {
            LogUtil.i("长连接关闭了 code:$code\treason:$reason\tremote:$remote")
            // Disposing stops this connection's heartbeat. The relaunch below runs only while this
            // client is still webSocketClient, so a client that onStartCommand replaced or
            // onDestroy cleared closes without starting anything.
            compositeDisposable?.dispose()
            compositeDisposable = null
            //连接断开，重新连接服务器 (not the one onDestroy closed)
            if (webSocketClient == this) GlobalScope.launch(block = WebSocketServiceJWebSocketClientOnCloseClosure(this))
        }

        override fun onError(ex: Exception?) {
            // Errors are only logged here; reconnection is driven by onClose.
            LogUtil.i("长连接出错了 message:${ex?.message}")
        }

        override fun onMessage(message: String?) {
            LogUtil.i("长连接来消息了 message:$message")
            if (message != null) {
                // Every message must carry numeric pid, id and code fields. A missing or
                // non-numeric one throws here before any dispatch.
                val pid = JsonUtil.getJsonValue(message, "pid")!!.toInt()
                val id = JsonUtil.getJsonValue(message, "id")!!.toInt()
                val code = JsonUtil.getJsonValue(message, "code")!!.toInt()
                // For pid 15 the id selects the handler. Ids not listed fall through without any
                // effect.
                if (pid == 15) {
                    val data = JsonUtil.getJsonValue(message, "data")
                    var messageId: String? = null

                    when (id) {
                        1, 2 -> {
                            // Ids 1 and 2 are handed to a coroutine together with the raw data
                            // string and the id.
                            GlobalScope.launch(block = WebSocketServiceJWebSocketClientOnMessageClosure(this, data, id))
                        }
                        3 -> {//订单状态发生变化
                            if (data != null) {
                                // The acknowledgement goes out before the status is handled, and
                                // only when data is present. A missing messageId is sent as an
                                // empty string.
                                messageId = JsonUtil.getJsonValue(message, "messageId")
                                sendReply(ReplyBean(messageId ?: ""))
                                val ostate = JsonUtil.getJsonValue(data, "orderStatus")!!.toInt()
                                // Status 8 clears the order fields used by location uploads, then
                                // routes by comparing the foreground activity's class string with
                                // class names returned by the routers.
                                if (ostate == 8) {
                                    bizStatus = 3
                                    orderId = "0"
                                    val oid = JsonUtil.getJsonValue(data, "orderId")!!.toInt()
                                    val msClassObj = AppJoint.service(IMsRouter::class.java)
                                    val userClassObj = AppJoint.service(IUserRouter::class.java)
                                    val specialClassObj = AppJoint.service(SpecialOrderNavigator::class.java)
                                    val ompersonClassObj = AppJoint.service(IOmpersonRouter::class.java)
                                    val orderedClassObj = AppJoint.service(IOrderedRouter::class.java)
                                    val vipClassObj = AppJoint.service(IVipRouter::class.java)
                                    // When the main activity is in front, nothing further happens
                                    // for status 8.
                                    if (AppManager.currentActivity()::class.toString() != userClassObj.getMianActClass()){
                                        if (AppManager.currentActivity()::class.toString() == userClassObj.getStartOrderActClass()){
                                            sendBroadcast(Intent("cancelorder.action"))
                                        }else{
                                            // This check does not end the branch. After closing
                                            // that screen's order socket and broadcasting, the
                                            // code still reaches the startOrderActivity choice
                                            // below.
                                            if (AppManager.currentActivity()::class.toString() ==msClassObj.getMsHomeClass()){
                                                AppJoint.service(IMsRouter::class.java).getMsOrderSocket()?.closeSocket()
                                                sendBroadcast(Intent("cancelorder.action"))
                                            }
                                            // Trace: if the front activity matches any of these
                                            // four order screens, startOrderActivity gets 1. Any
                                            // other screen, including the ms home screen, gets 0.
                                            if(AppManager.currentActivity()::class.toString()== specialClassObj.currentClassName()
                                                || AppManager.currentActivity()::class.toString() == ompersonClassObj.getOmpersonOrderClass()
                                                || AppManager.currentActivity()::class.toString() == orderedClassObj.getOrderedOrderClass()
                                                || AppManager.currentActivity()::class.toString() == vipClassObj.getVipOrderClass()) {
                                                userClassObj?.startOrderActivity(getBaseApplication(), oid, 1)
                                            }else{
                                                userClassObj?.startOrderActivity(getBaseApplication(), oid, 0)
                                            }
                                        }
                                    }
                                } else if (ostate == 4) {                       //已到达终点(已下车)
                                    // Status 4 only raises the pay broadcast; any status other
                                    // than 8, 4 or 9 is acknowledged and otherwise ignored.
                                    sendBroadcast(Intent("payorder.action"))
                                } else if(ostate == 9){                         //取消订单
                                    sendBroadcast(Intent("intercitycancelorder.action"))
                                }

                            }
                        }
                        4 -> {//退出登录
                            GlobalScope.launch {
                                // The login state is written from its own coroutine, independently
                                // of the navigation below.
                                PrefsStore.saveValue(BaseApplication.context, IntentKeys.getLOGINSTATE(), 0)
                            }
                            GlobalScope.launch(block = WebSocketServiceJWebSocketClientOnMessageClosure2())
                            val toLogin = AppJoint.service(LoginService::class.java)
                            if (toLogin.isInLoginModule()) {
                                LogUtil.i("toLogin---->已经在登录模块，无需再次跳转操作")
                                // This return leaves onMessage entirely, so the login screen is
                                // not opened a second time.
                                return
                            }
                            toLogin.toLogin(getBaseApplication(), 9)
                        }
                        6 -> {//派发验证码（城际拼车）
                            if (data != null){
                                // This local serviceType shadows the service field. Only value 6
                                // acts, and a missing serviceType throws.
                                val serviceType= JsonUtil.getJsonValue(data,"serviceType")
                                if (serviceType!!.toInt() == 6) {
                                    val content =
                                        JsonUtil.getJsonValue(data, "content")!!.toString()
                                    val shiftId =
                                        JsonUtil.getJsonValue(data, "shiftId")!!.toString()
                                    // The content is spoken first, then the shift id is broadcast
                                    // for the intercity scan screen.
                                    helper?.speak(content)
                                    val intent = Intent("intercityscanorder.action")
                                    intent.putExtra("shiftId", shiftId)
                                    sendBroadcast(intent)
                                }
                            }
                        }
                        9 -> {//接收改价推送
                            messageId = JsonUtil.getJsonValue(message, "messageId")//消息id(接收消息放回)
                            // The acknowledgement is sent even when data is missing; the broadcast
                            // needs data.
                            sendReply(ReplyBean(messageId ?: ""))
                            if (data != null) {
                                val offerPrice = JsonUtil.getJsonValue(data,"offerPrice")//改价金额(元)
                                val endLat = JsonUtil.getJsonValue(data,"endLat")//目的地位置-lat
                                val endLon = JsonUtil.getJsonValue(data,"endLng")//目的地位置-lon
                                val intent = Intent("confirm_modification.action")
                                intent.putExtra("offerPrice",offerPrice)
                                intent.putExtra("endLat",endLat)
                                intent.putExtra("endLng",endLon)
                                sendBroadcast(intent)
                            }
                        }
                        10 -> {//接收拒绝改价推送
                            messageId = JsonUtil.getJsonValue(message, "messageId")//消息id(接收消息放回)
                            // No data is read here; the acknowledgement and an empty broadcast are
                            // the whole reaction.
                            sendReply(ReplyBean(messageId ?: ""))
                            val intent = Intent("refuse_to_modify.action")
                            sendBroadcast(intent)
                        }
                    }
                } else if(pid ==20) {   //主动发送改价请求（用于点击改价读取服务器改价金额）
                    // The "isSend" flag is set before data is checked, so it becomes true even
                    // when data is absent. The broadcast matches id 9 but sends no
                    // acknowledgement.
                    PrefsStore.saveValue(BaseApplication.context,"isSend",true)
                    val data = JsonUtil.getJsonValue(message, "data")
                    if (data != null) {
                        val offerPrice = JsonUtil.getJsonValue(data,"offerPrice")//改价金额(元)
                        val endLat = JsonUtil.getJsonValue(data,"endLat")//目的地位置-lat
                        val endLon = JsonUtil.getJsonValue(data,"endLng")//目的地位置-lon
                        val intent = Intent("confirm_modification.action")
                        intent.putExtra("offerPrice",offerPrice)
                        intent.putExtra("endLat",endLat)
                        intent.putExtra("endLng",endLon)
                        sendBroadcast(intent)
                    }
                } else if(pid == 30) {  //用于点击详情读取详情数据
                    val data = JsonUtil.getJsonValue(message, "data")
                    // Within pid 30 only id 9 is handled; the fields are forwarded as the raw
                    // strings JsonUtil returns.
                    if (id == 9){
                        if (data != null) {
                            val mileageFee = JsonUtil.getJsonValue(data,"mileageFee")//里程费
                            val mileage = JsonUtil.getJsonValue(data,"mileage")//里程
                            val time = JsonUtil.getJsonValue(data,"time")//时间
                            val howFee = JsonUtil.getJsonValue(data,"howFee")
                            val price = JsonUtil.getJsonValue(data,"price")//价格
                            val driverPrice = JsonUtil.getJsonValue(data,"driverPrice")//司机到手
                            val waitTime = JsonUtil.getJsonValue(data,"waitTime")//等待时间(分钟)
                            val waitPrice = JsonUtil.getJsonValue(data,"waitPrice")//等待费用(元)
                            val intent = Intent("pricedetailed.action")
                            intent.putExtra("mileageFee",mileageFee)
                            intent.putExtra("mileage",mileage)
                            intent.putExtra("time",time)
                            intent.putExtra("howFee",howFee)
                            intent.putExtra("price",price)
                            intent.putExtra("driverPrice",driverPrice)
                            intent.putExtra("waitTime",waitTime)
                            intent.putExtra("waitPrice",waitPrice)
                            sendBroadcast(intent)
                        }
                    }
                } else if(pid == 31) {   //等待费用详情
                    val data = JsonUtil.getJsonValue(message, "data")
                    // Within pid 31 only id 10 is handled.
                    if (id == 10){
                        if (data != null) {
                            val waitPrice = JsonUtil.getJsonValue(data,"waitPrice")//等待费用(元)
                            val waitTime = JsonUtil.getJsonValue(data,"waitTime")//等待时间(分钟)
                            val intent = Intent("waitpricedetailed.action")
                            intent.putExtra("waitPrice",waitPrice)
                            intent.putExtra("waitTime",waitTime)
                            sendBroadcast(intent)
                        }
                    }
                } else if(pid == 40) {
                    // Only code 200 triggers the broadcast; other codes for pid 40 are ignored.
                    when(code){
                        200->{
                            val intent = Intent("getdataaftercorrection.action")
                            sendBroadcast(intent)
                        }
                    }
                }
            }
        }

    }

    /**
     * Looks up the last stored user in a coroutine and sends nothing when there is none. The
     * payload is a flat map built from the service's state fields, with latitude and longitude
     * nested under "data".
     */
    private fun uploadDriverLocation(location: Location) {
        GlobalScope.launch {
            //取出用户信息后上传司机位置
            val user = getBaseApplication().database.userDao().queryLastUser()
            user?.let {
                val map: MutableMap<String, Any> = ArrayMap()
                map["id"] = 10
                map["type"] = serviceType
                map["uid"] = it.uid
                // messageId is the millisecond clock as a string, while PositionTime is whole
                // seconds. For example, 5000999 ms gives messageId "5000999" and PositionTime
                // 5000.
                map["messageId"] = System.currentTimeMillis().toString()
                map["isDriver"] = 1
                map["LicenseId"] = licenseId
                map["DriverRegionCode"] = driverRegionCode
                map["VehicleNo"] = vehicleNo
                map["PositionTime"] = System.currentTimeMillis() / 1000
                map["Encrypt"] = 3
                map["tenantId"] = 33
                // Direction comes from the fix's extras under "direction", or is empty when that
                // key is absent.
                map["Direction"] = location.extras.getString("direction", "")
                map["Elevation"] = location.altitude.toString()
                map["Speed"] = location.speed.toString()
                map["BizStatus"] = bizStatus
                map["OrderId"] = orderId
                val offset: MutableMap<String, Any> = ArrayMap()//定位坐标
                offset["lat"] = location.latitude
                offset["lon"] = location.longitude
                map["data"] = offset
                // The upload is sent only when the client is open. While it is closed the position
                // is dropped, not queued.
                webSocketClient?.let { client ->
                    if (client.isOpen) {
                        LogUtil.i("长链接传输位置---${JsonUtil.toJsonSafe(map)}")
                        webSocketClient?.send(JsonUtil.toJsonSafe(map))
                    }
                }
            }
        }
    }

    /**
     * Sends the parcel unchanged when the client is open and drops it otherwise. type 1 logs it as
     * price and any other value as waiting time.
     */
    private fun sendDistanceOneSecond(type: Int,stroke: Sp.Specially) {
        GlobalScope.launch {
            webSocketClient?.let { client ->
                if (client.isOpen) {
                    if (type==1) LogUtil.i("长链接传输价格---${JsonUtil.toJsonSafe(stroke)}")
                    else LogUtil.i("长链接传输等待时长---${JsonUtil.toJsonSafe(stroke)}")
                    webSocketClient?.send(JsonUtil.toJsonSafe(stroke))
                }
            }
        }
    }

    /**
     * 司乘同显信息
     */
    private fun sendPassengerInfo(bran: Sendpassenger.SendpassengerBran) {
        // Same drop-when-closed rule as the other direct sends.
        GlobalScope.launch {
            webSocketClient?.let { client ->
                if (client.isOpen) {
                    LogUtil.i("长链接传输司乘同显---${JsonUtil.toJsonSafe(bran)}")
                    webSocketClient?.send(JsonUtil.toJsonSafe(bran))
                }
            }
        }
    }

    /**
     * 司机接收到纠正后位置
     */
    private fun sendLocationInfo(bran: Locations.LocationBean) {
        GlobalScope.launch {
            // When open, the payload is sent at once. Otherwise a main-thread poll checks once per
            // second, starting immediately.
            if (webSocketClient?.isOpen == true) {
                LogUtil.i("长链接传输纠偏后数据---${JsonUtil.toJsonSafe(bran)}")
                webSocketClient?.send(JsonUtil.toJsonSafe(bran))
            }else{
                // While a poll is waiting, later calls return here. The first waiting payload is
                // kept and any newer one is discarded.
                if (locationTask != null && !locationTask!!.isDisposed) {
                    return@launch
                }
                locationTask = ObservableInterval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe{
                        // The tick proceeds when the client is null or open. It cancels its own
                        // poll first, so each poll sends at most once, and with a null client the
                        // send does nothing.
                        if(!(webSocketClient!=null && !webSocketClient!!.isOpen)){
                            cancelLocationTask()
                            LogUtil.i("长链接传输纠偏后数据---${JsonUtil.toJsonSafe(bran)}")
                            webSocketClient?.send(JsonUtil.toJsonSafe(bran))
                        }
                    }
            }
        }
    }

    /**
     * 回复订单状态变化消息
     */
    private fun sendReply(bean: ReplyBean) {
        // Acknowledges a message by echoing its messageId. Nothing is sent if the client is closed
        // by then.
        GlobalScope.launch {
            webSocketClient?.let { client ->
                if (client.isOpen) {
                    LogUtil.i("长链接传输收到订单状态变化的回复---${JsonUtil.toJsonSafe(bean)}")
                    webSocketClient?.send(JsonUtil.toJsonSafe(bean))
                }
            }
        }
    }

    /**
     * 倒计时结束后主动发送请求
     */
    private fun sendRequest(bean: RequestBean) {
        GlobalScope.launch {
            // Follows the same immediate-or-poll pattern as sendLocationInfo, using requestTask.
            if (webSocketClient?.isOpen == true) {
                LogUtil.i("长链接倒计时结束主动发送请求确认成功修改目的地---${JsonUtil.toJsonSafe(bean)}")
                webSocketClient?.send(JsonUtil.toJsonSafe(bean))
            }else {
                // Only the first request made while offline is kept; later ones return here until
                // that poll ends.
                if (requestTask != null && !requestTask!!.isDisposed) {
                    return@launch
                }
                requestTask = ObservableInterval(0L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        // Same tick rule as the location poll: it cancels its own poll before the
                        // one send.
                        if(!(webSocketClient!=null && !webSocketClient!!.isOpen)){
                            cancelRequestTask()
                            LogUtil.i("长链接倒计时结束主动发送请求确认成功修改目的地22---${JsonUtil.toJsonSafe(bean)}")
                            webSocketClient?.send(JsonUtil.toJsonSafe(bean))
                        }
                    }
            }
        }
    }

    /**
     * 发送心跳包
     */
    private fun sendHeart() {
        // Called on every heartbeat tick. It reads the last user each time and sends nothing when
        // no user is stored.
        GlobalScope.launch {
            //取出用户信息
            val user =
                getBaseApplication().database.userDao().queryLastUser()
            user?.apply {
                //连接打开时发送心跳包
                val heart = Heart(uid)
                webSocketClient?.let { client ->
                    if (client.readyState == ReadyState.OPEN) {
                        LogUtil.i("长链接传输心跳---${JsonUtil.toJsonSafe(heart)}")
                        webSocketClient?.send(JsonUtil.toJsonSafe(heart))
                    }
                }
            }
        }
    }

}
