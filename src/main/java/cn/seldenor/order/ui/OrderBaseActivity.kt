/*
 * Base for the order screens. It fixes the order in which subclasses set up views, read intent
 * extras and load data, and it routes each view-model status code through a chain of overridable
 * hooks, so a subclass can override whichever level it needs. It also colors the status bar and
 * places phone calls, asking for CALL_PHONE first when that permission is not granted.
 */
package cn.seldenor.order.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import app.common.StatusBarUtils
import app.common.ToastUtils
import app.specially.order.viewmodel.SpecialOrderViewModel
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.order.R
import cn.seldenor.order.viewmodel.OrderBaseViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo

abstract class OrderBaseActivity<A : OrderBaseViewModel, B : ViewDataBinding> : BaseActivity<A, SpecialOrderViewModel, B>() {
    /**
     * Created only on the first permission request, so it may stay null; onDestroy disposes it to
     * drop pending permission callbacks.
     */
    private var disposables: CompositeDisposable? = null

    val binding: B get() = mBinding

    /** The screen's views, then the intent's extras, then its data. */
    override fun initData() {
        setupViews()
        loadIntentData()
        loadData()
    }

    open fun setupViews() {}

    open fun loadIntentData() {}

    open fun loadData() {}

    override fun bindViewModel(savedInstanceState: Bundle?) = setupBinding(savedInstanceState)

    open fun setupBinding(savedInstanceState: Bundle?) {}

    /** The view model's own status codes reach [onEvent], [handleResult] and [onOrderEvent] in turn. */
    override fun handleAction(action: Int) = onEvent(action)

    open fun onEvent(type: Int) = handleResult(type)

    open fun handleResult(i: Int) = onOrderEvent(i)

    open fun onOrderEvent(orderEvent: Int) {}

    @SuppressLint("MissingPermission")
    fun dialPhone(phone: String) {


        // When the permission is missing, the request result decides the outcome: a refusal shows
        // a toast, and a grant calls dialPhone again, which then passes this check and dials.
        if (!RxPermissions(this).isGranted(Manifest.permission.CALL_PHONE)) {
            if (disposables == null) {
                disposables = CompositeDisposable()
            }
            val disposable = RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe(Consumer { aBoolean ->
                if (!aBoolean) {
                    ToastUtils.showShortRes(this@OrderBaseActivity, R.string.order_call_permit)
                } else {
                    dialPhone(phone)
                }
            })
            disposable.addTo(disposables!!)
            return
        }
        val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
        startActivity(intent)

    }

    /**
     * 设置System Bar颜色
     */
    override fun preInit() {
        StatusBarUtils.setStatusBarColor(window,getColor(R.color.public_gray_d1f8f))
        //修改System Bar图标
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that a permission result arriving later is not
        // delivered to this activity.
        disposables?.dispose()
        super.onDestroy()
    }


}
