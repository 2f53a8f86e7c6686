/*
 * Sets up process-wide services at startup and exposes the application as a static singleton.
 * attachBaseContext forces a Chinese locale before anything loads resources. onCreate then
 * publishes the instance, registers activity tracking and crash logging, builds the Room database
 * with its 1-to-2 migration, creates the WeChat API handle and initializes the push channel. Push
 * registration happens only when the stored flag isChoose is true. Other code reaches the
 * database, config and context through the companion accessors, which all return the same instance
 * and throw if read before onCreate assigns it.
 */
package cn.seldenor.lpublic.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.StrictMode
import android.util.Log

import androidx.multidex.MultiDexApplication
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import cn.seldenor.lpublic.data.database.bean.BDLocationBean
import cn.seldenor.lpublic.data.database.bean.BDdistanceBean
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.database.dao.BDLocationDao
import cn.seldenor.lpublic.data.database.dao.DistanceDao
import cn.seldenor.lpublic.data.database.dao.UserDao
import cn.seldenor.lpublic.other.LocationForegroundService

import com.alibaba.sdk.android.push.CommonCallback
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import cn.seldenor.lpublic.config.AppConfig
import app.common.AppManager
import app.crash.CrashHandler
import app.common.LogUtil2
import app.common.PrefsStore
import cn.seldenor.lpublic.data.database.bean.RedisConfig
import cn.seldenor.lpublic.data.database.dao.ConfigDao

import java.util.Locale

import kotlin.properties.Delegates
import app.core.common.AppComponent

open class BaseApplication : MultiDexApplication() {
    lateinit var db: AppDatabase
    val database: AppDatabase get() = db
    fun database(): AppDatabase = db
    /**
     * Created on the first call to appComponent, not at startup.
     */
    private val component by lazy { AppComponent(this) }
    fun appComponent(): AppComponent = component
    var appConfig: AppConfig? = null //app 配置仓库
    lateinit var context: Context
    lateinit var api: IWXAPI //微信
    var startedActivities = 0 // 前台的页面数 (AppManager)



    /**
     * The configuration is overridden on the base context before super, so every resource lookup
     * through this application uses Locale.CHINA.
     */
    override fun attachBaseContext(base: Context) {
        val res = base.resources
        val config = res.configuration
        config.setLocale(Locale.CHINA)
        super.attachBaseContext(base.createConfigurationContext(config))
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned first so the companion accessors work for everything set up after it, including
        // MyMessageReceiver's context fallback.
        instance = this
        registerActivityLifecycleCallbacks(AppManager) // 页面栈
        CrashHandler.requireInstance().init(this) // 崩溃日志
        context = applicationContext
        // Keeps an existing config and only fetches one when none is set.
        appConfig = appConfig ?: AppConfig.getInstance(context)
        //则使用另一个构造方法构造，传入上下文和数据库名两个参数
        db = Room.databaseBuilder(applicationContext, AppDatabase::class.java, "seldenor")
            .addMigrations(MIGRATION_1_2)// 数据库升级时版本  1--2
        .build()
        val vmPolicyBuilder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(vmPolicyBuilder.build())
        vmPolicyBuilder.detectFileUriExposure()

        // The WeChat handle is created before the receiver below uses it; that receiver
        // re-registers the same app id each time the refresh broadcast arrives.
        api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true)
        //注册receiver
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { // 将该app注册到微信
                api.registerApp("WX_APP_ID_PLACEHOLDER")
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))


        /* * 初始化云推送通道
         *  初始化方法
         *  context  上下文
         *  注册推送服务，每次调用register方法都会回调该接口
         */
        PushServiceFactory.init(this)

        //当前处于登录状态，注册推送 阿里云推送
        val isChoose = java.lang.Boolean.parseBoolean(PrefsStore.loadValue(this, "isChoose", false).toString())
        // The flag is read back through toString and parseBoolean, so any stored value other than
        // true (ignoring case) leaves push unregistered; PushServiceFactory.init above must run
        // first.
        if (isChoose) registerPush()
    }

    override fun onTerminate() { //当前app 终止了 stopForegroundService
        // Stops the location foreground service when the process is told it is terminating.
        stopService(Intent(this, LocationForegroundService::class.java))
        if (LogUtil2.enabled)  Log.i(
            "GLOBL_LOG_PREFIX-->" + BaseApplication::class.simpleName,
            "BaseApplication -->onTerminate"
        )
        super.onTerminate()
    }

    private fun registerPush() {
        val pushService = PushServiceFactory.getCloudPushService()
        // The registration result is only logged; on success the log includes the device id
        // assigned by the push service.
        pushService.register(this, object : CommonCallback {
            override fun onSuccess(s: String) {
                Log.d("MyMessageReceiver", "init cloudchannel success : " + pushService.deviceId)
            }

            override fun onFailed(errorCode: String, errorMessage: String) {
                Log.d("MyMessageReceiver", "init cloudchannel failed -- errorcode:$errorCode -- errorMessage:$errorMessage")
            }
        })
    }


    /**
     * As a property initializer this already exists when onCreate builds the database; on upgrade
     * from version 1 it adds a nullable expirationTime column defaulting to 0 to the USER table.
     */
    val MIGRATION_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE USER  ADD COLUMN expirationTime BIGINT NULL DEFAULT 0")
        }
    }


    /**
     * @描述      ${room  数据库 Android  通用}
     */
    @Database(
        entities = [
        UserBean::class,
        RedisConfig::class,
        BDdistanceBean::class,
        BDLocationBean::class],
        version = 2)
    /**
     * Room generates the implementation of the abstract members; version 2 matches the end version
     * of MIGRATION_1_2.
     */
    abstract class AppDatabase : RoomDatabase() { //必须实现RoomDatabase

        abstract fun userDao(): UserDao

        abstract val recordDao: ConfigDao

        /** CONFIG row 1314: the Redis and socket hosts of the back end's settings. */
        fun redisConfigDao(): ConfigDao = recordDao

        /**
         * redisConfigDao, configDao, spDao and orderDao all return the single recordDao, so they
         * share one ConfigDao.
         */
        fun configDao(): ConfigDao = recordDao

        fun spDao(): ConfigDao = recordDao

        /** The same row, read by the trip screen for the Redis host, port and password. */
        fun orderDao(): ConfigDao = recordDao


        abstract val distanceDao: DistanceDao

        abstract val bDLocationDao: BDLocationDao

    }




    companion object {

        /**
         * Delegates.notNull makes any read before onCreate throw IllegalStateException; the
         * private setter means only this class assigns it.
         */
        var instance: BaseApplication by Delegates.notNull()
            private set

        fun instance(): BaseApplication = instance
        /**
         * 获取 Application
         *
         * @return
         */
        val application: BaseApplication
            get() = instance

        /**
         * Same object as application, instance() and get(), typed as BaseApplication rather than
         * Context.
         */
        val context: BaseApplication
            get() = instance

        fun get(): BaseApplication = instance
    }

}
