package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.item.ListItem
import app.common.BigDecimalUtil

/**
*
* 个人中心-流水记录实体类
*
* - Amount  订单金额
*
* - CreatedAt   创建时间
*
* - PayCode          /支付code
*
* - UserId	个人ID
*
* - CurrentBalance	当前余额
*
* - State	状态
*
* - Details	流水说明
*
* - Type	记录类型：1、4、6 计为收入，其余计为支出
*
* - Title	流水标题
*
* - IsDriver	帐户类型
*
* - OrderSn	订单号
*
* - UpdatedAt	更新时间
*
* - Id	ID
*
* - ServiceType	服务类型
*
* * */
data class TransactionRecordItemEntity(
    val amount: Double?,
    val createdAt: String?,
    val currentBalance: Double?,
    val details: String?,
    val id: Int?,
    val isDriver: Int?,
    val orderSn: String?,
    val payCode: Int?,
    val serviceType: Any?,
    val state: Int?,
    val title: String?,
    val type: Int?,
    val updatedAt: String?,
    val userId: Int?
) : ListItem() {
    override fun getLayout(): Int = R.layout.person_item_record
    override fun getvariableId(): Int = BR.record

    /**
     * 带正负号、保留两位小数的金额
     *
     * */
    val mPrice: String
        get() {
            val flag = if (type == 1 || type == 4 || type == 6) "+ " else "- "
            return "$flag${BigDecimalUtil.format(amount ?: 0.0, 2)}"
        }
}
