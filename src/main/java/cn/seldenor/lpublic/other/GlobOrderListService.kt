/*
 * A foreground service that polls the order pool while the app is in the background and speaks the
 * newest unseen order. Broadcasts drive it: the refresh action starts an interval timer, the stop
 * action disposes it, the foreground-state action toggles `isForeground`, and the location action
 * updates `location`. Each tick checks the listen-order preference and calls `refreshList`. That
 * method reads the last user's token from the database, fetches the pool, skips first records
 * whose id was already seen, and speaks only when the player is idle and its queue is empty.
 * `onCreate` must run first so the player and receiver exist.
 */
package cn.seldenor.lpublic.other

import cn.seldenor.lpublic.network.serverUrl
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.text.TextUtils

import app.common.JsonUtil
import app.common.LogUtil2
import app.common.PrefsStore
import app.common.SpeechManager
import cn.seldenor.lpublic.constant.IntentKeys.listenOrderKey
import app.base.core.net.http.client.HttpRequestUtil

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.socket.GlobOrderList

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.operators.observable.ObservableInterval
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 轮询订单池，语音播报新订单
 */
class GlobOrderListService : BaseForegroundService() {

    /**
     * Set only by the location broadcast. Until then, the query string carries
     * "lat=null&lon=null", because Kotlin templates render null as "null".
     */
    var location: Location? = null
    var user: UserBean? = null
    /**
     * Holds the polling timers. It is created on the first refresh action and set back to null by
     * the stop action.
     */
    var disposable: CompositeDisposable? = null//轮询订单

    private var receiver: ActionReceiver? = null

    val socketName = "示例出行_glob_socket"
    override fun getServiceName(): String = socketName

    /**
     * Starts at 2. The refresh action overwrites it, using 0 when the extra is absent.
     */
    private var serviceType = 2
    /**
     * Poll period in seconds. The refresh action replaces it, using 0 when the extra is absent.
     */
    private var timerPeriod = 10L//轮询时间
    /**
     * Starts true, so `refreshList` does nothing until a foreground-state broadcast reports false.
     */
    private var isForeground = true
    var voicePlayer: SpeechManager? = null
    /**
     * Each pooled order id that reached the dedup check. An id is added before the speaking
     * checks, so an order first seen while the player is busy is not announced on later polls.
     */
    private val handledOrderIds = ArrayList<Int?>()

    fun findVoicePlayer(): SpeechManager? {
        return voicePlayer
    }

    override fun onCreate() {
        super.onCreate()
        // The player is created once per service instance and bound to the application context.
        if (voicePlayer == null) {
            voicePlayer = SpeechManager()
            voicePlayer?.context = requireBaseApplication()
        }
        // Registering here lets later broadcasts start polling; without it nothing would ever
        // schedule `refreshList`.
        registerActionReceiver()
    }

    override fun onDestroy() {
        // The receiver is removed first so no broadcast can add a timer after the composite is
        // disposed.
        unregisterReceiver(receiver)
        disposable?.dispose()
        super.onDestroy()
    }

    private fun refreshList() {
        if (isForeground) return
        // The database query and the blocking HTTP request run on a background coroutine, off the
        // main thread that fires the timer. The `run` block gives `return@run` a place to exit
        // early.
        GlobalScope.launch {
            run {
                val dao = requireBaseApplication().database.userDao()
                val queryLastUser = dao.queryLastUser()
                if (queryLastUser != null) {
                    user = queryLastUser
                    // The header value joins type and token with a space, e.g. "Bearer abc".
                    val token = "${user!!.tokenType} ${user!!.accessToken}"
                    val map =
                        "lat=${location?.latitude}&lon=${location?.longitude}&current=${1}&serviceType=${serviceType}&orderType=${3}&robFilter=${3}"
                    val body = HttpRequestUtil.request(serverUrl("http://api.ride-demo.example/order/pool/"), token, map)
                    // An empty or null body ends this poll without parsing.
                    if (!TextUtils.isEmpty(body)) {
                        val globOrderList: GlobOrderList? = body?.let {
                            JsonUtil.fromJson2(
                                it,
                                GlobOrderList::class.java
                            )
                        }
                        // Only a response code of 0 with a non-empty record list goes on to
                        // announcement.
                        if (globOrderList?.code == 0) {
                            if (globOrderList.data != null && globOrderList.data!!.records.isNotEmpty()) {
                                val records = globOrderList.data!!.records
                                // Only the first record is considered. If its id was handled
                                // before, the poll stops here.
                                if (handledOrderIds.contains(records[0].orderId)) {
                                    return@run
                                }
                                handledOrderIds.add(records[0].orderId)
                                LogUtil2.i("播放---${voicePlayer?.isSpeaking}----------${voicePlayer?.queue?.size}")
                                // 判断当前是否处于播放状态,如果不是则向队列中添加对象，准备进行语音读取
                                if (!voicePlayer!!.isSpeaking) {
                                    // Speech is queued only when nothing is playing and nothing is
                                    // waiting, so at most one announcement is in flight.
                                    val queue = voicePlayer?.queue
                                    // 如果队列为空
                                    if (queue?.size == 0) {
                                        // An `isAppointment` of 0 labels the order real-time; any
                                        // other value labels it an appointment.
                                        var isType = if (records[0].isAppointment == 0) {
                                            requireBaseApplication().getString(R.string.public_real_time)
                                        } else {
                                            requireBaseApplication().getString(R.string.public_appointment)
                                        }
                                        var playContent: String

                                        // A `isFriendshake` of 1 replaces the label and builds a
                                        // sentence with origin and distance but no destination.
                                        playContent = if (records[0].isFriendshake == 1) {
                                            isType =
                                                requireBaseApplication().getString(R.string.public_shark_order)
                                            requireBaseApplication().getString(R.string.public_system_recommend) + isType + requireBaseApplication().getString(
                                                R.string.public_comma
                                            ) + requireBaseApplication().getString(R.string.public_from) + records[0].originAddress + requireBaseApplication().getString(
                                                R.string.public_depart
                                            ) +
                                                    requireBaseApplication().getString(R.string.public_comma) + requireBaseApplication().getString(
                                                R.string.public_away_from_you
                                            ) + records[0].reckonDistance + requireBaseApplication().getString(
                                                R.string.public_kilo
                                            )

                                        } else {
                                            // Other orders name both origin and destination before
                                            // the distance in kilometres.
                                            requireBaseApplication().getString(R.string.public_system_recommend) + isType + requireBaseApplication().getString(
                                                R.string.public_order
                                            ) + requireBaseApplication().getString(R.string.public_comma) + requireBaseApplication().getString(
                                                R.string.public_from
                                            ) + records[0].originAddress + requireBaseApplication().getString(
                                                R.string.public_comma
                                            ) + requireBaseApplication().getString(R.string.public_to) +
                                                    records[0].destinationAddress + requireBaseApplication().getString(R.string.public_away_from_you) + records[0].reckonDistance + requireBaseApplication().getString(
                                                R.string.public_kilo
                                            )
                                        }
                                        LogUtil2.i("播放---")
                                        voicePlayer?.speak(playContent)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun registerActionReceiver() {
        if (receiver == null) {
            receiver = ActionReceiver()
            val intentFilter = IntentFilter()
            // The four actions handled by `ActionReceiver`: refresh, stop, foreground state and
            // location.
            intentFilter.addAction("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action")
            intentFilter.addAction("cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action")
            intentFilter.addAction("cn.seldenor.fengdudriver.foreground_state.action")
            intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            registerReceiver(receiver, intentFilter)
        }
    }

    inner class ActionReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.Action" -> {
                    // Each refresh broadcast resets the service type and period used by the timer
                    // it starts.
                    serviceType = intent.getIntExtra("cn.seldenor.fengdudriver.serviceType", 0)
                    timerPeriod = intent.getLongExtra("cn.seldenor.fengdudriver.timer_period", 0)
                    if (disposable == null) disposable = CompositeDisposable()
                    // First tick after 1 second, then every `timerPeriod` seconds on the main
                    // thread. Earlier timers are not disposed here, so repeated refresh broadcasts
                    // leave several timers polling together.
                    ObservableInterval(
                        1,
                        timerPeriod,
                        TimeUnit.SECONDS,
                        AndroidSchedulers.mainThread()
                    ).subscribe {
                        // The stored listen-order flag must equal 1, and it defaults to 0, so
                        // polling is silent until the flag is saved.
                        val loadValue =
                            PrefsStore.loadValue(this@GlobOrderListService.requireBaseApplication(), listenOrderKey(), 0)
                        if (loadValue == 1)
                            this@GlobOrderListService.refreshList()
                    }.addTo(disposable!!)
                }
                "cn.seldenor.lpublic.other.GlobOrderListService.RefreshList.stop.Action" -> {
                    if (disposable != null) {
                        // After disposing, the field is set to null, so the next refresh builds a
                        // new composite. A disposed composite would dispose any timer added to it
                        // at once.
                        disposable?.dispose()
                        disposable?.clear()
                        disposable = null
                    }
                }
                "cn.seldenor.fengdudriver.foreground_state.action" -> {
                    // A missing extra counts as background, which enables polling.
                    isForeground = intent.getBooleanExtra("cn.seldenor.fengdudriver.is_foreground", false)
                    LogUtil2.i("应用前后台切换---${this@GlobOrderListService.isForeground}")
                }
                "cn.seldenor.lpublic.other.LocationForegroundService.Action" -> {
                    // Cached for the next poll's `lat` and `lon` parameters.
                    location = intent.getParcelableExtra("location")
                }
            }

        }
    }
}
