/*
 * Shows a bottom-anchored dialog that hosts a year-and-month wheel picker inside its own layout
 * and hands the chosen Date to the caller-supplied function. The picker is built and shown in
 * onViewCreated, once the layout containing fl_date exists, because it is attached to that
 * container. Confirming a value calls the function and then closes the dialog.
 */
package com.bellano.module_person.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import cn.seldenor.lpublic.base.BaseDialogFragment
import com.bellano.module_person.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date

/**
 * back defaults to a no-op, so a dialog created without it just closes on confirm.
 */
class DateSelectDialog(private val back: (Date)->Unit = {}) : BaseDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //设置起始时间
        startDate.set(1996, 1, 1)

        val pvTime = TimePickerBuilder(requireContext(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View?) {//选中事件回调
                back(date)
                dismiss()

            }
        })
            .setType(booleanArrayOf(true, true, false, false, false, false))//年月日时分秒 的显示与否
            .setCancelText("取消")//取消按钮文字
            .setSubmitText("确认")//确认按钮文字
            .setTitleSize(20)//标题文字大小
            .setTitleText("请选择时间")//标题文字
            .setDecorView(view.findViewById<FrameLayout>(R.id.fl_date))//绑定字段
            .isDialog(true)//是否显示为对话框样式
            .setOutSideCancelable(false)
            .setTitleColor(Color.parseColor("#666666"))
            .setSubmitColor(Color.parseColor("#666666"))
            .setCancelColor(Color.parseColor("#666666"))
            .setTitleBgColor(-0x1)
            .setBgColor(-0x1)
            .setDate(selectedDate)//系统当前时间
            .setRangDate(startDate, endDate)//确定时间的起始时间
            .setLabel("年", "月", "日", "时", "分", "秒")

            .isCenterLabel(false)//屏蔽上下两部分的内容。设置为true，显示上下两部分内容。
            .isAlphaGradient(false)//设置是否设置背景阴影
            .build()


        pvTime.show()

    }

    override fun getLayoutId(): Int {
        return R.layout.personal_dialog_date
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
