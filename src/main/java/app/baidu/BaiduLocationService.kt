/*
 * Streams device location from the Baidu location SDK and opens Baidu map pages. start() creates a
 * LocationClient that reports about every 3 seconds in bd09ll coordinates, plus an AltitudeHelper
 * whose callbacks keep the shared altitude and direction strings current. Each Baidu fix is copied
 * into an Android Location, with those strings and address fields attached, and broadcast only
 * within this app's package. planRoute opens the navigation page only after RoutePlanner reports
 * success, while the hot page and address picker pass their arguments to the launched activity as
 * intent extras.
 */
package app.baidu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import androidx.core.app.ActivityCompat
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys.KEY_TYPE
import app.navigation.RoutePlanner
import app.sensor.AltitudeHelper
import app.service.LocationService
import cn.seldenor.lbaidu.BaiduHotActivity
import cn.seldenor.lbaidu.BaiduNavActivity
import cn.seldenor.lbaidu.BaiduSelectAddressActivity
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class BaiduLocationService : LocationService {
    private val tag = "rideapp_baidu"
    @SuppressLint("WrongConstant")
    private fun startLocation(context: Context) {

        // This is the only place mLocationClient is assigned, so it must run before the field is
        // read. Each call builds a new client and a new helper.
        mLocationClient = LocationClient(context)

        val option = LocationClientOption()
        option.locationMode =
            LocationClientOption.LocationMode.Hight_Accuracy//设置定位模式：高精度
        option.setCoorType("bd09ll")//设置返回定位结果坐标系（百度经纬度）
        // 3000 ms gives roughly one fix every three seconds.
        option.setScanSpan(3000)//设置发起定位请求的间隔（毫秒）
        option.isOpenGps = true//设置是否使用gps
        option.setLocationNotify(false)//设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedAltitude(true)//设置定位时是否需要海拔信息
        option.setIgnoreKillProcess(false)//设置是否在stop的时候杀死定位SDK的进程
        option.SetIgnoreCacheException(false)//设置是否收集CRASH信息
        // 300 * 1000 = 300000 ms, so cached WiFi data is valid for five minutes.
        option.setWifiCacheTimeOut(300 * 1000)    //设置WiFi缓存有效期
        option.setEnableSimulateGps(true)//设置是否允许GPS仿真结果
        option.setIsNeedAddress(true)//需要地址信息
        option.setNeedNewVersionRgc(true)
        mLocationClient.locOption = option

        //开始海拔和角度监听
        altitudeHelper = AltitudeHelper(context)
        altitudeHelper?.start()
        // The callbacks only store strings. The next Baidu fix reads whatever values were last
        // stored, or "0" if none have arrived yet.
        altitudeHelper?.setListener(object : AltitudeHelper.AltitudeListener {
            override fun onAltitudeChanged(height: String) {
                altitude = height
            }

            override fun onDirectionChanged(f: Float) {
                direction = f.toString()
            }
        })

        mLocationClient.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation?) {
                if (location == null) {
                    return
                }
                val gpsLocation = Location(LocationManager.GPS_PROVIDER)
                val bundle = Bundle()
                bundle.putString("address", location.address.address)//详细地址
                // Every "市" character is removed from the city name. The same rule applies to the
                // copy saved at the call below.
                bundle.putString("city", location.city?.replace("市", ""))
                bundle.putString("adcode", location.adCode)
                bundle.putString("cityCode", location.cityCode)
                bundle.putString("direction", direction)//方向

                gpsLocation.latitude = location.latitude
                gpsLocation.longitude = location.longitude
                gpsLocation.accuracy = location.radius
                gpsLocation.speed = location.speed
                gpsLocation.altitude = altitude.toDouble()//海拔
                gpsLocation.extras = bundle

                // The city is saved under "city" only when Baidu returns a non-null city.
                location.city?.let { PrefsStore.saveValue(context,"city",it.replace("市", "")) }
                val intent = Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action")
                // Setting the package limits delivery to receivers inside this app.
                intent.setPackage(context.packageName)
                intent.putExtra("location", gpsLocation)
                context.sendBroadcast(intent)
            }
        })

        mLocationClient.start()
    }

    /**
     * Holds the context from planRoute and starts BaiduNavActivity from it once routing succeeds.
     */
    private class NavStartCallback(private val context: Context) : RoutePlanner.RouteCallback {
        override fun onRouteSuccess() {
            val intent = Intent(context, BaiduNavActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * 路线规划，成功后打开导航页
     * @param start 起点
     * @param end 终点
     */
    override fun planRoute(context: Context, start: Location, end: Location) {
        RoutePlanner.planRoute(1, start, end, NavStartCallback(context))
    }

    /**
     * 发号大热门
     * @param type 1：机场 2：车站
     */
    override fun openHotPage(context: Context, type: Int) {
        val intent = Intent(context, BaiduHotActivity::class.java)
        // The type is passed through unchecked. The receiving page reads it back under KEY_TYPE.
        intent.putExtra(KEY_TYPE, type)
        context.startActivity(intent)
    }

    /**
     * 地图选点
     * @param activity
     * @param location 当前位置
     * @param requestCode RequestCode
     */
    override fun openAddressPicker(activity: Activity, location: Location, requestCode: Int) {
        val intent = Intent(activity, BaiduSelectAddressActivity::class.java)
        intent.putExtra("location", location)
        // The picked result comes back to the caller's onActivityResult under the given
        // requestCode.
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
    }

    override fun start(context: Context) {
        startLocation(context)
    }

    private var lastHeight: String? = null
    //获取当前的方向
    private var direction: String = "0"
    //海拔
    private var altitude: String = "0"
    //百度定位客户端
    lateinit var mLocationClient: LocationClient
    //初始化海拔（角度）帮助类
    var altitudeHelper: AltitudeHelper? = null

}
