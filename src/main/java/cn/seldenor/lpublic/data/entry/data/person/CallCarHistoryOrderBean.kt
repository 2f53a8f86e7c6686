/*
 * Wraps one call-car history order as a ListItem that supplies its row layout and binding variable
 * id. It also derives display values from the constructor fields: a masked phone number, a status
 * label, a formatted creation time and a status color.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.R

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.item.ListItem
import app.util.DateUtils

/**
 * 呼车历史
 */
data class CallCarHistoryOrderBean(
    var mobile: String,
    var orderCreateTime: String,
    var orderId: Int,
    var voiceUrl: String,
    var voiceTime: Int,
    var strokeStatus: Int
) : ListItem() {
    var isPlayAudio: Boolean = false
    val mobileText: String
        get() {
            // An 11-digit number such as 13812345678 gives 尾号2345678; a mobile shorter than seven
            // characters throws.
            return "尾号" + mobile.substring(7)

        }

    // Fixed at construction time from the initial voice length
    val voiceTimeText: String = "${voiceTime}’’"

    override fun getLayout(): Int {
        return R.layout.public_callcar_recycle_main_order_item
    }

    override fun getvariableId(): Int {
        return BR.item
    }

    val orderStatus: String
        get() {

            // Codes 3 and 4 share one label; unlisted codes, including 0, give an empty string.
            return when (strokeStatus) {
                -1 -> {
                    "【乘客取消】"
                }
                1 -> {
                    "【已接单】"
                }
                2 -> {
                    "【已完成】"
                }
                3 -> {
                    "【已转单】"
                }
                4 -> {
                    "【已转单】"
                }
                5 -> {
                    "【超时】"
                }
                else -> {
                    ""
                }
            }
        }
    val orderCreateTimeText: String
        get() {

            // Throws NumberFormatException unless orderCreateTime is a plain long numeral.
            return DateUtils.formatTimestamp(orderCreateTime.toLong())

        }
    val orderStatusTextColor: Int
        get() {
            // Only status 1 uses the app color resource; every other status uses the black one.
            return if (strokeStatus == 1) R.color.public_app_color else R.color.public_black_c
        }

    override fun onClickView(tag: Int): Boolean {
        if (!super.onClickView(tag))
            return false
        return super.onClickView(tag)
    }

}
