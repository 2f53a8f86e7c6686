package cn.seldenor.lpublic.base

import android.app.Application
import app.net.api.ApiService
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.WebViewBean
import cn.seldenor.lpublic.network.createService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Repository base of every module: the back end's [ApiService], called on the io scheduler
 * and answered on the main thread.
 */
open class BaseViewModel2(val application: Application) {

    val service: ApiService by lazy { createService(ApiService::class.java) }

    fun <T> observe(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /** A web page (agreement, privacy, help) the back end names by type. */
    fun getPageOtherVice(typeName: String): Observable<Results<WebViewBean>> =
        observe(service.getWebViewByName(typeName))
}
