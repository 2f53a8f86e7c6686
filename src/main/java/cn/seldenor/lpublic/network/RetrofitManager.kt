package cn.seldenor.lpublic.network

import android.app.Application
import android.os.Build
import app.common.AppUtils
import cn.seldenor.lpublic.base.BaseApplication
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 项目请求服务器的所有请求
 */
fun <T> createService(clazz: Class<T>): T = retrofit.create(clazz)

/**
 * The back end's address as the code names it, unless the setting (system property
 * `fengdu.server`, e.g. http://127.0.0.1:8090/) points every host of the code at another server.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("fengdu.server") ?: return url
    return server.trimEnd('/') + "/" + url.substringAfter("://").substringAfter('/')
}

/** A host the code names outside a URL (the stroke list's Redis), unless the setting names another server. */
fun serverHost(host: String): String =
    System.getProperty("fengdu.server")?.substringAfter("://")?.substringBefore('/')?.substringBefore(':') ?: host

/** That host's Redis port and password as the code names them, unless the setting `fengdu.redis` ("port:password") names the server's. */
fun serverRedis(port: Int, password: String): Pair<Int, String> =
    System.getProperty("fengdu.redis")?.split(':', limit = 2)?.let { it[0].toInt() to it[1] } ?: (port to password)


private val retrofit: Retrofit by lazy {
    Retrofit.Builder()
        .baseUrl(serverUrl("http://api.ride-demo.example/"))
        .client(provideOkHttpClient())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
        .addConverterFactory(ScalarsConverterFactory.create())
        .build()
}

//提供OkHttpClient
private fun provideOkHttpClient(): OkHttpClient = okHttpClient

private val okHttpClient: OkHttpClient by lazy {
    OkHttpClient().newBuilder()
        //服务端返回的数据
        .readTimeout(1, TimeUnit.MINUTES)
        //建立Socket时的超时时间
        .connectTimeout(1, TimeUnit.MINUTES)
        //写入数据时的超时时间
        .writeTimeout(1, TimeUnit.MINUTES)
        .addInterceptor(provideHeaderInterceptor(BaseApplication.context))
        .addInterceptor(provideLoggingInterceptor())
        .build()
}

//提供HttpLoggingInterceptor
private fun provideLoggingInterceptor(): Interceptor {
    return createLoggingInterceptor()
}

//提供一个为Request 添加一个Headers的Interceptor
private fun provideHeaderInterceptor(application: Application): Interceptor {
    return createHeaderInterceptor(application)
}


private fun createLoggingInterceptor(): Interceptor {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
    return httpLoggingInterceptor
}

private fun createHeaderInterceptor(application: Application): Interceptor {
    return Interceptor.invoke { chain ->
        val request = chain.request()

        val builder = request.newBuilder()
            .addHeader("versionCode", (AppUtils.getVersionCode(application)).toString())
            .addHeader("versionName", AppUtils.getVersionName(application))
            .addHeader("platform", "android")
            .addHeader("model", Build.BRAND + Build.MODEL)
            .addHeader("systemVersion", Build.VERSION.RELEASE)

        chain.proceed(builder.build())
    }
}
