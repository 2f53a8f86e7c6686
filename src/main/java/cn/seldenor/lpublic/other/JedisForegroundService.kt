/*
 * Runs as a foreground service that forwards location broadcasts to Redis lists. LocationReceiver
 * takes each location and pushes a driver-info JSON entry to a per-user list. If a special stroke
 * is active, it also pushes an updated snapshot of that stroke to a per-order list. StrokeReceiver
 * sets and clears `specialStroke`, which the location path reads and the upload coroutine mutates.
 * Both receivers are registered in onCreate and unregistered in onDestroy, so onDestroy relies on
 * onCreate having initialized them.
 */
package cn.seldenor.lpublic.other

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location

import cn.seldenor.lpublic.base.BaseForegroundService
import cn.seldenor.lpublic.data.jedis.DriverInfo
import cn.seldenor.lpublic.data.jedis.Sp
import cn.seldenor.lpublic.network.serverHost
import cn.seldenor.lpublic.network.serverRedis

import app.common.JsonUtil
import app.common.LogUtil2

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import redis.clients.jedis.Jedis

/**
 * description:上传地址等信息
 */
class JedisForegroundService : BaseForegroundService() {

    private val serviceName = "示例出行_jedis"

    /**
     * Non-null only between a matching stroke broadcast and its UPDATE broadcast. While set, each
     * location is also sent to the stroke's own key.
     */
    var specialStroke: Sp.Specially? = null

    /**
     * Only index 1 is used here, to build the per-order stroke key. The driver location key takes
     * its prefix from the stored connection row instead.
     */
    val redisKeyPrefixes = arrayListOf("location:driver_", "stroke:special_")
    override fun getServiceName(): String {
        return serviceName
    }

    //接收位置广播
    lateinit var locationReceiver: BroadcastReceiver

    //专程生命周期
    lateinit var strokeReceiver: StrokeReceiver

    private fun registerLocationReceiver() {
        locationReceiver = LocationReceiver()
        // The action name is built from LocationForegroundService's class name, so the sender must
        // build the same string.
        val filter = IntentFilter(LocationForegroundService::class.java.name + ".Action")
        registerReceiver(locationReceiver, filter)
    }

    private fun registerStrokeReceiver() {
        strokeReceiver = StrokeReceiver()
        // Both actions derive from this class name. The UPDATE variant is told apart from the base
        // action in StrokeReceiver.
        val filter = IntentFilter(JedisForegroundService::class.java.name + ".StrokeReceiver.Action")
        filter.addAction(JedisForegroundService::class.java.name + ".StrokeReceiver.Action" + ".UPDATE")
        registerReceiver(strokeReceiver, filter)
    }

    override fun onCreate() {
        super.onCreate()
        registerLocationReceiver()
        registerStrokeReceiver()
    }

    override fun onDestroy() {
        unregisterReceiver(locationReceiver)
        unregisterReceiver(strokeReceiver)
        super.onDestroy()
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The address and city are read from the Location's extras, defaulting to "" when
            // absent.
            val loc: Location = intent.getParcelableExtra<Location>("location")
            uploadLocation(loc.extras.getString("address", ""), loc.extras.getString("city", ""),
                    loc.latitude, loc.longitude
            )
            // The stroke upload happens only while a stroke is active. The plain driver upload
            // happens on every broadcast.
            if (specialStroke != null) {
                uploadSpecialStrokeLocation(loc.extras.getString("address", ""), loc.extras.getString("city", ""),
                        loc.latitude, loc.longitude
                )
            }
        }
    }

    inner class StrokeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (JedisForegroundService::class.java.name + ".StrokeReceiver.Action" == action) {
                // Only broadcasts whose "flag" extra equals 16 change the stroke; a missing flag
                // reads as 0 and is ignored.
                if (intent.getIntExtra("flag", 0) == 16) {
                    specialStroke = intent.getParcelableExtra("stroke")

                    LogUtil2.i<JedisForegroundService>("StrokeReceiver--->" + specialStroke)
                }
            } else if (JedisForegroundService::class.java.name + ".StrokeReceiver.Action" + ".UPDATE" == action) {
                if (intent.getIntExtra("flag", 0) == 16) {
                    // The UPDATE action with flag 16 clears the stroke, which stops per-order
                    // uploads from the next location onward.
                    specialStroke = null
                }
            }
        }
    }

    @SuppressLint("LogNotTimber")
    private fun uploadLocation(address: String, city: String, lat: Double, lon: Double) {

        val jsonBean = JsonUtil.toJsonSafe(DriverInfo().apply {
            this.lat = lat
            this.lon = lon
            // Milliseconds are divided down to whole seconds and stored as a string, e.g. 5500 ms
            // becomes "5".
            this.timestamp = (System.currentTimeMillis() / 1000).toInt().toString()
            this.address = address
            this.city = city
        })
        GlobalScope.launch {
            //读取jedis连接配置
            val sp = getBaseApplication().database.spDao().query(1314L) ?: return@launch
            val jedis = Jedis(sp?.redisHost, sp?.redisPort!!.toInt())
            val user = getBaseApplication().database.userDao().queryLastUser()?.uid
            if (user == null) {
                LogUtil2.i<JedisForegroundService>("当前没有用户信息--->uploadLocation")
                return@launch
            }
            try {
                jedis.auth(sp.redisPassword)
                jedis.select(8)
                // The key is the stored prefix followed by the last user's uid, so each user
                // appends to their own list.
                val key = sp.redisPerfix + user
                jedis.connect()
                val list = jedis.rpush(key, jsonBean)
                // Each push resets the expiry to 60 seconds, so the list vanishes a minute after
                // the last location.
                jedis.expire(key, 60)
                jedis.close()
                LogUtil2.i<JedisForegroundService>("jedis --->uploadLocation\t$key\t$list")

            } catch (e: Exception) {
                LogUtil2.i<JedisForegroundService>("jedis异常 uploadLocation-->${e.message}")
                jedis.close()
            }
        }
    }

    @SuppressLint("LogNotTimber")
    private fun uploadSpecialStrokeLocation(address: String, city: String, lat: Double, lon: Double) {

        GlobalScope.launch {
            val (port, password) = serverRedis(6379, "<REDIS_PASSWORD>")
            val jedis = Jedis(serverHost("redis.example"), port)
            // If `specialStroke` was cleared, string concatenation renders it as "null", and the
            // check below ends the upload.
            val key = redisKeyPrefixes[1] + specialStroke?.orderId
            if (key.contains("null")) {
                return@launch
            }
            // The shared stroke object is overwritten in place with the latest position and a
            // seconds timestamp before being serialized.
            specialStroke?.apply {
                this.address = address
                this.lat = lat
                this.lon = lon
                this.city = city
                this.timestamp = System.currentTimeMillis() / 1000
            }
            // This re-checks because another broadcast may have cleared the stroke since the key
            // was built.
            if (specialStroke == null) {
                return@launch
            }
            try {
                jedis.auth(password)
                jedis.select(8)
                jedis.connect()
                // The whole stroke, including the fields just set, is appended; unlike the driver
                // list, no expiry is set on this key.
                val list = jedis.rpush(key, JsonUtil.toJsonSafe(specialStroke!!))
                LogUtil2.i<JedisForegroundService>("jedis --->uploadSpecialStrokeLocation\t$key\t$list\t${specialStroke}}")
            } catch (e: Exception) {
            } finally {
                jedis.close()

            }
        }
    }
}
