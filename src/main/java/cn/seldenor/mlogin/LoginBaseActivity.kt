/*
 * Serves as the base for login screens that need device location. initData registers a broadcast
 * receiver, and each broadcast it gets writes its location extra into the view model.
 * requestLocationPermission asks for location permissions through RxPermissions. Once they are
 * granted, it starts LocationForegroundService and then calls the stored PermissionListener. If
 * they are denied, it shows a toast instead. The receiver is unregistered in onDestroy.
 */
package cn.seldenor.mlogin

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Build
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.databinding.ViewDataBinding

import app.common.StatusBarUtils
import app.login.data.LoginRepository

import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.other.LocationForegroundService
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

abstract class LoginBaseActivity<A : LoginBaseViewModel, B : ViewDataBinding> :
    BaseActivity<A, LoginRepository, B>() {
    /**
     * Set in initData; onDestroy checks it so that unregister runs only if registration happened.
     */
    var locationReceiver: LocationReceiver? = null
    var disposables: CompositeDisposable? = null
    var rxPermissions = RxPermissions(this)

    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * ACCESS_BACKGROUND_LOCATION exists only from API 29 (Q), which is why this array carries the
     * annotation.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private val backgroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )

    /**
     * Stored by requestLocationPermission, and called only on a grant, after the service start.
     */
    private var permissionListener: PermissionListener? = null

    override fun initData() {
        locationReceiver = LocationReceiver()
        val intentFilter = IntentFilter()
        // Only broadcasts with this exact action reach LocationReceiver.
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        registerReceiver(locationReceiver!!, intentFilter)
    }

    /**
     * 启动定位前台服务
     */
    private fun toLogin() {
        val startIntent = Intent(this, LocationForegroundService::class.java)
        // From Android O, background-start limits call for startForegroundService, and the service
        // must then call startForeground soon or the system stops it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(startIntent)
        } else {
            startService(startIntent)
        }

    }

    override fun preInit() {
        StatusBarUtils.setStatusBarTransparent(window)
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This guard covers the case where the activity is destroyed before initData ran.
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver)
        }
    }

    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or a missing extra gives null, which overwrites any earlier
            // viewModel.location.
            val location: Location? = intent?.getParcelableExtra("location")
            viewModel.location = location
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun requestLocationPermission(permissionListener: PermissionListener) {
        this.permissionListener = permissionListener

        val compositeDisposable = CompositeDisposable()
        // 请求定位权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val disposable = rxPermissions.request(*locationPermissions)
                .subscribe {
                    if (it) {
                        // The service is started before the listener callback, so the callback
                        // runs after the start request.
                        toLogin()
                        this.permissionListener?.onPermissionGranted()
                    } else {
                        Toast.makeText(this, R.string.public_need_permision, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            disposable.addTo(compositeDisposable)
        } else {
            val disposable = rxPermissions.request(*backgroundLocationPermissions)
                .subscribe {
                    if (it) {
                        //后台运行
                        toLogin()
                        this.permissionListener?.onPermissionGranted()
                    } else {
                        Toast.makeText(this, R.string.public_need_permision, Toast.LENGTH_SHORT)
                            .show()
                    }
                }
            disposable.addTo(compositeDisposable)
        }
    }

    /**
     * Only grants are reported; a denial reaches the user as a toast and the listener gets no
     * call.
     */
    interface PermissionListener {
        fun onPermissionGranted()
    }
}
