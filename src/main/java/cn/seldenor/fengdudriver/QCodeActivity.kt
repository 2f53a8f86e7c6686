/*
 * Shows the driver QR code for one shift, lets the driver save that image to the device, and
 * closes itself when a matching scan-completed broadcast arrives. init copies the shift id from
 * the launching intent into the view model's mode, asks the view model to load the code and
 * registers ScanOrderReceiver, which onDestroy unregisters. The view model signals back through
 * onActionCode: 4112 closes the screen with an animation and 4128 starts saving. Saving requests
 * permissions, fetches the bitmap through NetUtils, and writes it and shows a toast on the main
 * looper.
 */
package cn.seldenor.fengdudriver

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast

import cn.seldenor.fengdudriver.databinding.ActivityQcodeBinding
import cn.seldenor.fengdudriver.viewmodel.MyQcodeViewModel

import app.common.NetUtils
import app.common.ToastUtils

import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class QCodeActivity : MainBaseActivity<MyQcodeViewModel, ActivityQcodeBinding>() {


    /**
     * Created and registered in init; onDestroy relies on init having run first.
     */
    private lateinit var scanReceiver: ScanOrderReceiver
    /**
     * Asked for together before saving; the save goes ahead only when the request reports every
     * one granted.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    override fun getLayout(): Int = R.layout.activity_qcode

    override fun bindViewModel(savedInstanceState: Bundle?) {
        dataBinding.viewModel = viewModel
    }

    override fun init() {
        // Falls back to 0 when the extra is absent, so a broadcast whose shiftId is missing or 0
        // then matches.
        viewModel.mode = intent.getIntExtra("ORDER_SHIFT_ID", 0)
        viewModel.loadDriverQrcode()
        //注册扫码完成广播
        scanReceiver = ScanOrderReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("intercityscanorder.action")
        }
        registerReceiver(scanReceiver, intentFilter)
    }

    override fun getViewModelClass(): Class<MyQcodeViewModel> = MyQcodeViewModel::class.java
    override fun onLoadData() {
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(scanReceiver)
    }

    override fun onActionCode(msgCode: Int) {
        super.onActionCode(msgCode)
        when (msgCode) {
            4112 -> {
                // 销毁界面
                finish()
                overridePendingTransition(R.anim.public_push_top_out, R.anim.public_push_top_out)
            }
            4128 -> {
                saveQrCode()
            }
        }
    }

    private fun saveQrCode() {
        val context = this@QCodeActivity
        RxPermissions(this)
            .request(*permissions)
            .subscribe({ hasPermission ->
                if (hasPermission) {
                    // The handler is bound to the main looper, so saving and the toast run on the
                    // UI thread.
                    NetUtils.loadBitmap(viewModel.qrCode.get(), object : Handler(
                        Looper.getMainLooper()
                    ) {
                        override fun handleMessage(msg: Message) {
                            super.handleMessage(msg)
                            // The message object must be a Bitmap; any other object makes this
                            // cast throw.
                            val bitmap: Bitmap = msg.obj as Bitmap
                            val application = application
                            NetUtils.saveBitmap(application, bitmap)
                            ToastUtils.showShort(
                                application,
                                application.getString(R.string.save_successfully)
                            )
                        }
                    })
                } else {
                    Toast.makeText(context, R.string.public_permission_photo, Toast.LENGTH_SHORT)
                        .show()
                }
            })
            .addTo(CompositeDisposable())
    }

    inner class ScanOrderReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "intercityscanorder.action" -> {
                    val shiftId = intent.getIntExtra("shiftId", 0)
                    // For example, with mode 5 a broadcast carrying shiftId 5 closes the screen,
                    // while shiftId 6 is ignored.
                    if (shiftId == viewModel.mode) {
                        this@QCodeActivity.finish()
                    }
                }
            }
        }
    }
}
