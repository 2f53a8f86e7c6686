/*
 * Base RxJava observer that reports loading state through an optional MutableLiveData<Int> and
 * sorts responses and errors into success callbacks, toasts or a re-login path. A constructor may
 * post 256, and `checkCode` sets 257 when a value, completion or error arrives. `onNext` sends
 * `Results` bodies by code to the abstract `onSuccess` or to `dealException`. `onError` maps 401s,
 * HTTP error bodies, DNS failures and other errors to user feedback. `onSubscribe` must run before
 * `onComplete` or `onError`, which dispose the stored subscription.
 */
package cn.seldenor.lpublic.base

import androidx.lifecycle.MutableLiveData
import app.common.LogUtil2 as LogUtil
import app.common.ToastUtils
import app.config.service.LoginService
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.data.entry.Results
import com.google.gson.Gson
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.github.prototypez.appjoint.AppJoint
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException

abstract class BaseObserver<T> : Observer<T> {
    /**
     * Set only in onSubscribe; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mDisposable: Disposable
    /**
     * Stays null with the no-argument constructor, so status codes are then never reported.
     */
    private var liveData: MutableLiveData<Int>? = null

    constructor()

    constructor(operaterInt: MutableLiveData<Int>) {
        LogUtil.d("---->constructor==" + operaterInt.value)
        if (liveData == null) {
            liveData = operaterInt
        }
        // 256: loading started
        operaterInt.postValue(256)
    }

    /**
     * With showLoding false, the LiveData is kept for 257 and 259 reports but no loading start is
     * posted.
     */
    constructor(operaterInt: MutableLiveData<Int>, showLoding: Boolean) {
        LogUtil.d("---->constructor==" + operaterInt.value)
        if (liveData == null) {
            liveData = operaterInt
        }
        if (showLoding) {
            // 256: loading started
            operaterInt.postValue(256)
        }
    }

    override fun onComplete() {
        mDisposable.dispose()
        checkCode()
    }

    override fun onSubscribe(d: Disposable) {
        mDisposable = d
    }

    /**
     * Values that are not Results reach only checkCode; onSuccess is not called for them.
     */
    override fun onNext(t: T) {
        checkCode()
        if (t is Results<*>) {
            LogUtil.d("---->onNext" + t)
            when (t.code) {
                0 -> {
                    onSuccess(t)

                }
                // Code 1 shows a toast, using msg or else status plus message, and is still passed
                // to onSuccess.
                1 -> {
                    if (t.msg != null) {
                        ToastUtils.showLong(getContext(), t.msg!!)
                    } else {
                        ToastUtils.showLong(getContext(), "${t.status}" + t.message)
                    }
                    onSuccess(t)
                }
                else -> {
                    dealException(t)
                }
            }

        }
    }

    abstract fun onSuccess(t: T)

    /**
     * Code -1 gets no toast: stored users are cleared off the calling thread and 259 is posted.
     * Every other code only toasts.
     */
    fun dealException(res: Results<*>) {
        when (res.code) {
            -1 -> {
                GlobalScope.launch {
                    getContext().database.userDao().deleteAll()
                }
                // 259: login required again
                liveData?.postValue(259)
            }
            else -> {
                if (res.msg != null) {
                    ToastUtils.showLong(getContext(), res?.msg!!)
                } else {
                    ToastUtils.showLong(getContext(), "${res.status}" + res.message)
                }
            }
        }
    }

    override fun onError(e: Throwable) {
        LogUtil.d("---->onError" + e.message)
        mDisposable.dispose()
        checkCode()
        when {
            // Matches the exception text exactly, so a 401 with any other message falls through to
            // the HttpException branch.
            e.message == "HTTP 401 Unauthorized" -> {
                GlobalScope.launch {
                    getContext().database.userDao().deleteAll()
                }
                // Without a LiveData this observer opens login itself, unless the login module is
                // already showing.
                if (liveData == null) {
                    val loginService = AppJoint.service(LoginService::class.java)
                    if (loginService.isInLoginModule()) {
                        LogUtil.i("toLogin---->已经在登录模块，无需再次跳转操作")
                        return
                    }
                    loginService.toLogin(getContext(), 9)
                } else {
                    // 259: login required again
                    liveData?.postValue(259)
                }
            }
            e is HttpException -> {
                val result = e.response()?.errorBody()
                if (result != null) {
                    try {
                        val gson = Gson()
                        // The error body can be read only once. Parse failures are only printed,
                        // so the user sees no toast.
                        val results = gson.fromJson<Results<*>>(result.string(), Results::class.java)
                        when (results) {
                            null -> {
                                ToastUtils.showLong(getContext(), e.message!!)
                            }
                            else -> {
                                dealException(results)
                            }
                        }
                    } catch (e1: Exception) {
                        e1.printStackTrace()
                    }
                }
            }
            e is UnknownHostException->{
                ToastUtils.showShortResource(getContext(),R.string.public_network_anomalies)
            }
            else ->{
                ToastUtils.showLong(getContext(), e.message ?: e.toString())
            }
        }
    }

    private fun getContext() = BaseApplication.context

    // 257: loading finished
    private fun checkCode() {
        // Uses setValue rather than postValue, so LiveData requires this call to run on the main
        // thread.
        liveData?.value = 257
    }
}
