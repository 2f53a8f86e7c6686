/*
 * Describes one withdrawal record as a list item: getLayout and getvariableId choose the row
 * layout and binding variable, and getter properties, recomputed on each read, turn the amount,
 * type and checkStatus into display text and a color resource.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import app.common.BigDecimalUtil
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.R

data class WithdrawItemEntity(
    val id: Int,
    val cashPrice: Double,
    val type: Int,         // 0 微信，其他 支付宝
    val checkStatus: Int,
    val createdAt: String?
) : ListItem() {
    override fun getLayout(): Int = R.layout.person_item_withdraw

    override fun getvariableId(): Int = BR.withdrawItem


    val mPrice: String
        get() = "￥" + BigDecimalUtil.format(cashPrice, 2)

    // 提现来源
    val mTitle: String
        get() = if (type == 0) "提现-微信" else "提现-支付宝"

    // 提现状态 0 处理中 1 通过
    val mStatus: String
        get() = when (checkStatus) {
            0 -> "处理中"
            1 -> "通过"
            else -> "不通过"
        }

    /**
     * Follows the same checkStatus cases as mStatus, so any value other than 0 or 1, such as 2,
     * gets the gray color that goes with 不通过.
     */
    val mTextColor: Int
        get() = when (checkStatus) {
            0 -> R.color.public_btn_blue_pressed
            1 -> R.color.public_app_color
            else -> R.color.public_gray_ff1
        }
}
