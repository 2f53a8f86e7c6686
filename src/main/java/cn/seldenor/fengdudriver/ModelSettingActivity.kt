/*
 * Lets a driver choose how orders reach them and when, then submits that choice through
 * ModelSettingViewModel. Integer events from the base class arrive in handleEvent, which routes
 * them to panel switches, time pickers, an address dialog, an external address picker and two
 * commitOrder calls. The view model is the shared state: orderState and modeSelection track which
 * panels are showing, and textStartTime/textEndTime hold formatted times that are parsed back into
 * seconds on submit. init must run before the events that open the time pickers, because it
 * creates both dialogs.
 */
package cn.seldenor.fengdudriver

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import cn.seldenor.lpublic.inter.DateSelectCallback
import app.service.LocationService
import app.util.DateUtils
import app.common.StatusBarUtils
import cn.seldenor.apublic.cert.dialog.PublicCertTimePicker2Dialog
import cn.seldenor.fengdudriver.databinding.ActivityModeSettingBinding
import cn.seldenor.fengdudriver.dialog.SelectLevelDialog
import cn.seldenor.fengdudriver.viewmodel.ModelSettingViewModel
import io.github.prototypez.appjoint.AppJoint
import java.util.Date

class ModelSettingActivity : MainBaseActivity<ModelSettingViewModel, ActivityModeSettingBinding>() {
    //时间选择
    private lateinit var startTimePickerDialog : PublicCertTimePicker2Dialog
    /**
     * Both pickers are lateinit and only assigned in init, so events 8198 and 8199 depend on init
     * having run first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var endTimePickerDialog : PublicCertTimePicker2Dialog

    override fun getLayout(): Int {
        return R.layout.activity_mode_setting
    }

    override fun init() {
        // The location extra may be null; it is stored as is, and openLocationPicker later
        // dereferences it with !!.
        val location = intent.getParcelableExtra<Location>("location")
        mViewModel.location = location
        mViewModel.textStartTime.set(DateUtils.formatTimestamp(System.currentTimeMillis(), DateUtils.TIME_FORMAT))
        // The default end time comes from DateUtils.addDate applied to now with arguments 5 and 2,
        // then is formatted the same way as the start time.
        val endTime = DateUtils.addDate(Date(),5,2)
        mViewModel.textEndTime.set(DateUtils.formatTimestamp(endTime.time, DateUtils.TIME_FORMAT))
        startTimePickerDialog = PublicCertTimePicker2Dialog(getString(R.string.public_start_time), object :
            DateSelectCallback<String> {
            override fun onCancel() {
                startTimePickerDialog.dismiss()
            }

            // Picking a start time also overwrites the end text with the same value, so the end
            // picker, which is configured from the start text, opens at the new start.
            override fun onSelect(t: String) {
                mViewModel.textStartTime.set(t)
                mViewModel.textEndTime.set(t)
                startTimePickerDialog.dismiss()
            }
        })

        endTimePickerDialog = PublicCertTimePicker2Dialog(getString(R.string.public_end_time), object :
            DateSelectCallback<String> {
            override fun onCancel() {
                endTimePickerDialog.dismiss()
            }

            override fun onSelect(t: String) {
                mViewModel.textEndTime.set(t)
                endTimePickerDialog.dismiss()
            }
        })
    }


    /**
     * 页面刷新模式相关状态
     */
    private fun refreshModeState() {

        // orderState 0 selects push mode and 1 selects grab mode; any other value changes neither
        // panel.
        if (mViewModel.orderState == 0){
            showPushMode()
        } else if (mViewModel.orderState == 1) {

            // Any modeSelection other than 1 or 2, including 0, takes the else branch and is
            // normalised to 3, so a view model value of 0 ends up as 3 with both time rows
            // visible.
            when (mViewModel.modeSelection) {
                1 -> {
                    mBinding.tvModeNow.setBackgroundResource(R.drawable.pattert_black_bg)
                    mBinding.tvModeNow.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                    mBinding.tvModeReserve.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeReserve.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.llCurrentTime.visibility = View.VISIBLE
                    mBinding.llSubscribe.visibility = View.GONE
                    mViewModel.modeSelection = 1
                }
                2 -> {
                    mBinding.tvModeReserve.setBackgroundResource(R.drawable.pattert_black_bg)
                    mBinding.tvModeReserve.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                    mBinding.tvModeNow.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeNow.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.llSubscribe.visibility = View.VISIBLE
                    mBinding.llCurrentTime.visibility = View.GONE
                    mViewModel.modeSelection = 2
                }
                else -> {
                    mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_black_bg)
                    mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                    mBinding.tvModeReserve.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeReserve.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.tvModeNow.setBackgroundResource(R.drawable.pattert_gray_bg)
                    mBinding.tvModeNow.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                    mBinding.llSubscribe.visibility = View.VISIBLE
                    mBinding.llCurrentTime.visibility = View.VISIBLE
                    mViewModel.modeSelection = 3
                }
            }
            showGrabMode()
        }

        // radius and timeout are treated as seconds and multiplied by 1000 as Long before
        // formatting, so 90 becomes 90000 ms; 0 keeps the text already shown.
        if (mViewModel.radius != 0) {
            mViewModel.textStartTime.set(DateUtils.formatTimestamp(mViewModel.radius * 1000L, DateUtils.TIME_FORMAT))
        }
        if (mViewModel.timeout != 0) {
            mViewModel.textEndTime.set(DateUtils.formatTimestamp(mViewModel.timeout * 1000L, DateUtils.TIME_FORMAT))
        }
        mViewModel.refreshGrabLocation()
    }


    /**
     * 显示抢单模式
     */
    private fun showGrabMode() {
        mBinding.llPush.visibility = View.GONE
        mBinding.llGrab.visibility = View.VISIBLE
        mBinding.tvPushXian.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the hidden tab underline's space, so the tab row does
        // not shift when switching.
        mBinding.tvGrabXian.visibility = View.INVISIBLE
        mBinding.tvPush.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
        mBinding.tvGrab.setTextColor(ContextCompat.getColor(this, R.color.public_gray_aba))
        mViewModel.orderState = 1
    }

    /**
     * 显示推送模式
     */
    private fun showPushMode() {
        mBinding.llGrab.visibility = View.GONE
        mBinding.llPush.visibility = View.VISIBLE
        mBinding.tvGrabXian.visibility = View.VISIBLE
        mBinding.tvPushXian.visibility = View.INVISIBLE
        mBinding.tvGrab.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
        mBinding.tvPush.setTextColor(ContextCompat.getColor(this, R.color.public_gray_aba))
        mViewModel.orderState = 0
    }


    /**
     * 打开地址选择框
     */
    private var selectLevelDialog: SelectLevelDialog? = null
    /**
     * Builds the dialog lazily, seeded with orderType and the current addressInput (empty string
     * if null), then shows it when it is not added and dismisses it when it is.
     */
    private fun toggleLevelDialog() {
        if (selectLevelDialog == null) {
            selectLevelDialog = SelectLevelDialog(mViewModel.orderType,mViewModel.addressInput.get() ?: "", object :
                SelectLevelDialog.SelectListener {
                override fun onSelected(list:String,builder: String) {
                    selectLevelDialog?.dismiss()
                    // Clearing the reference means the next open builds a new dialog, seeded with
                    // the addressInput that was just chosen.
                    selectLevelDialog = null
                    mViewModel.addressInput.set(builder)
                    // The dialog returns two strings: builder becomes the displayed input, and
                    // list is stored as address, which both commitOrder calls send.
                    mViewModel.address = list
                }
            })
        }
        if (selectLevelDialog!=null && selectLevelDialog?.isAdded!=null && selectLevelDialog!!.isAdded) {
            selectLevelDialog?.dismiss()
        } else {
            if (selectLevelDialog!=null)selectLevelDialog!!.showDialog(supportFragmentManager)
        }
    }

    /**
     * 打开目的地址选择框
     */
    private fun openLocationPicker() {
        // Request code 1 must match the check in onActivityResult; a null location throws here
        // through !!.
        AppJoint.service(LocationService::class.java).openAddressPicker(this, mViewModel.location!!, 1)
    }

    override fun getViewModelClass(): Class<ModelSettingViewModel> {
        return ModelSettingViewModel::class.java
    }

    override fun onRequestData() {
        mViewModel.refreshOrderMode()
    }

    override fun initWindow() {
        StatusBarUtils.setStatusBarColor(
            window,
            resources.getColor(R.color.public_gray_d1f8f)
        )
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the pair of request code 1 and result code 1001 is handled; other results are
        // ignored.
        if (requestCode == 1 && resultCode == 1001) {
            data?.let {
                val address =it.getStringExtra("RESULT_ADDRESS")
                // A missing coordinate defaults to 0.0, but a missing RESULT_ADDRESS throws
                // through the !! below.
                val lon =it.getDoubleExtra("RESULT_LON",0.0)
                val lat =it.getDoubleExtra("RESULT_LAT",0.0)
                // refreshReport takes latitude before longitude, the reverse of the order the
                // extras are read in.
                mViewModel.refreshReport(address!!,lat,lon)
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        // Hands the view model to the layout's binding expressions, so setting the observable time
        // fields updates the bound views.
        mBinding.viewModel = mViewModel
    }

    override fun handleEvent(msgEvent: Int) {
        super.handleEvent(msgEvent)
        when (msgEvent) {
                //抢单模式
            4096 -> {
                showGrabMode()
            }
                //推送模式
            4097 -> {
                showPushMode()
            }
            //结束接单
            4099 -> {
                // Sends zero for the state, mode and both times while keeping orderMode2 and the
                // chosen address.
                mViewModel.commitOrder(
                    mViewModel.orderMode2,
                    0,
                    0,
                    0,
                    0,
                    mViewModel.address
                )
            }
                //地址选择框
            8208 ->{
                toggleLevelDialog()
            }
                //目的地址数量提示
            8224 -> {
                // The hint shows while fewer than three destinations exist, so with two it is
                // visible and with three it is hidden.
                if (mViewModel.locations.size >= 3) {
                    mBinding.tvInputLimit.visibility = View.GONE
                } else {
                    mBinding.tvInputLimit.visibility = View.VISIBLE
                }
            }
            //关闭页面
            8193 -> {
                finish()
            }
            //开始接单
            8194 -> {

                // Times are parsed from the displayed text to milliseconds and divided by 1000,
                // reversing the multiplication in refreshModeState: 90000 ms is sent as 90. A null
                // text throws through !!.
                mViewModel.commitOrder(
                    mViewModel.orderMode2,
                    mViewModel.orderState,
                    mViewModel.modeSelection,
                    DateUtils.parseTimestamp(mViewModel.textStartTime.get()!!) / 1000,
                    DateUtils.parseTimestamp(mViewModel.textEndTime.get()!!) / 1000,
                    mViewModel.address
                )

            }
                //现在时间
            8195 -> {
                // The same styling as modeSelection 1 in refreshModeState; the two places must be
                // changed together.
                mBinding.tvModeNow.setBackgroundResource(R.drawable.pattert_black_bg)
                mBinding.tvModeNow.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                mBinding.tvModeReserve.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeReserve.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.llCurrentTime.visibility = View.VISIBLE
                mBinding.llSubscribe.visibility = View.GONE
                mViewModel.modeSelection = 1
            }
                //预约时间
            8196 -> {
                mBinding.tvModeReserve.setBackgroundResource(R.drawable.pattert_black_bg)
                mBinding.tvModeReserve.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                mBinding.tvModeNow.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeNow.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.llSubscribe.visibility = View.VISIBLE
                mBinding.llCurrentTime.visibility = View.GONE
                mViewModel.modeSelection = 2
            }
                //现在时间和预约时间
            8197 -> {
                mBinding.tvModeAll.setBackgroundResource(R.drawable.pattert_black_bg)
                mBinding.tvModeAll.setTextColor(ContextCompat.getColor(this, R.color.public_white))
                mBinding.tvModeReserve.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeReserve.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.tvModeNow.setBackgroundResource(R.drawable.pattert_gray_bg)
                mBinding.tvModeNow.setTextColor(ContextCompat.getColor(this, R.color.public_gray_122))
                mBinding.llSubscribe.visibility = View.VISIBLE
                mBinding.llCurrentTime.visibility = View.VISIBLE
                mViewModel.modeSelection = 3
            }
                //开始时间
            8198 ->{
                // The start picker is configured from the current moment each time it opens.
                startTimePickerDialog.configure(Date(), 2,2)
                startTimePickerDialog.show(supportFragmentManager)
            }
                //结束时间
            8199 ->{
                // The end picker is configured from the parsed start text, so it throws if that
                // text is null.
                endTimePickerDialog.configure(Date(DateUtils.parseTimestamp(mViewModel.textStartTime.get()!!)), 2,2)
                endTimePickerDialog.show(supportFragmentManager)
            }
                //刷新模式状态
            8200 -> {
                refreshModeState()
            }
                //添加目的地址
            8201 -> {
                openLocationPicker()
            }
        }
    }

}
