package com.bellano.module_person.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import cn.seldenor.lpublic.base.BaseDialogFragment
import com.bellano.module_person.R
import h.e.a.c.b
import h.e.a.e.g_2
import java.util.Calendar
import java.util.Date

class DateSelectDialog(private val back: (Date)->Unit) : BaseDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        //设置起始时间
        startDate.set(1996, 1, 1)

        val pvTime = b(requireContext(), object : g_2 {
            override fun a(date: Date, v: View?) {//选中事件回调
                back(date)
                dismiss()

            }
        })
            .a(booleanArrayOf(true, true, false, false, false, false))//年月日时分秒 的显示与否
            .a("取消")//取消按钮文字
            .b("确认")//确认按钮文字
            .o(20)//标题文字大小
            .c("请选择时间")//标题文字
            .a(view.findViewById<FrameLayout>(R.id.fl_date))//绑定字段
            .f(true)//是否显示为对话框样式
            .c(false)
            .n(Color.parseColor("#666666"))
            .j(Color.parseColor("#666666"))
            .c(Color.parseColor("#666666"))
            .m(-0x1)
            .b(-0x1)
            .a(selectedDate)//系统当前时间
            .a(startDate, endDate)//确定时间的起始时间
            .a("年", "月", "日", "时", "分", "秒")

            .b(false)//屏蔽上下两部分的内容。设置为true，显示上下两部分内容。
            .d(false)//设置是否设置背景阴影
            .a()


        pvTime.l()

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
