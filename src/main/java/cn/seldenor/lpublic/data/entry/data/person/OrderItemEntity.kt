/*
 * Holds one order record as a list item and turns its raw codes into display text for a data-bound
 * row. Most fields are nullable. The overrides give the row layout and the binding variable
 * BR.orderItem. The computed properties and getters read string and color resources through
 * BaseApplication.get().context. They map numeric codes, namely the appointment flag, carLevelId,
 * serviceType and orderStatus, to localized labels, with fallbacks for codes they do not list.
 */
package cn.seldenor.lpublic.data.entry.data.person

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.item.ListItem
import app.common.BigDecimalUtil
import app.common.NetUtils
import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication

/**
 * Only isAppointment, orderStatus and strokeStatus are var, so only these can change after
 * construction. driverPrice and carLevelId are non-null and have no default. orderStatus, isPay
 * and isOnePrice default to 0 when omitted.
 */
data class OrderItemEntity(
    val acceptTime: String?,
    val adcode: String?,
    val appointmentTime: String?,
    val areaCode: Any?,
    val carId: Int?,
    val carType: Int?,
    val cityCode: String?,
    val ckStrokeId: Int?,
    val couponId: Int?,
    val createdAt: String?,
    val destination: String?,
    val destinationAdCode: String?,
    val destinationAddress: String?,
    val destinationCityCode: String?,
    val destinationLat: String?,
    val destinationLon: String?,
    val driverSex: Int?,
    val employee: Int?,
    val employer: Int?,
    val endTime: String?,
    val excludingPrice: Double?,
    val id: Int?,
    val isAbnormalOrder: Int?,
    var isAppointment: Int?,
    val isBack: Int?,
    val isChange: Int?,
    val isCkReply: Int?,
    val isCoupon: Int?,
    val isFriendshake: Int?,
    val isInvoice: Int?,
    val isMutualReply: Int?,
    val isPooling: Int?,
    val isResponsible: Int?,
    val isService: Int?,
    val isSjReply: Int?,
    val lat: String?,
    val location: String?,
    val lon: String?,
    val offerDistance: Int?,
    val offerDuration: Int?,
    val offerPrice: Double?,
    val orderAddress: Any?,
    val orderImei: Any?,
    val orderImsi: Any?,
    val orderLat: Any?,
    val orderLon: Any?,
    val orderMac: Any?,
    val orderSn: String?,
    var orderStatus: Int? = 0,
    val orderType: Int?,
    val origin: String?,
    val payCode: Int?,
    val payPrice: Double?,
    val payStatus: Int?,
    val platform: String?,
    val priceDetails: String?,
    val reason: String?,
    val remark: String?,
    val seatNum: Int?,
    val serviceType: Int?,
    val startTime: String?,
    val strokeId: Int?,
    var strokeStatus: Int?,
    val thankFee: Double?,
    val tollFee: Int?,
    val tpOrderSn: String?,
    val transactionDistance: Int?,
    val transactionDuration: Int?,
    val transactionPrice: Double?,
    val updatedAt: String?,
    val driverPrice: Double,
    val waOrderData: Any?,
    val shiftId: Int?,
    val carLevelId: Int,
    val isPay: Int = 0,
    val isOnePrice: Int = 0
) :ListItem(){
    /**预约或实时类型文本*/
    val appointmentTimeText: String
        get() = if (isAppointment == 1) BaseApplication.get().context.getString(R.string.public_appointment) else BaseApplication.get().context.getString(R.string.public_real_time)

    /** 车辆等级是否显示*/
    val levelVisi: Boolean
        get() = serviceType != null && serviceType == 2

    // The row uses the person_item_order layout resource.
    override fun getLayout(): Int {
        return R.layout.person_item_order
    }


    // BR.orderItem is the data-binding variable that this entity is bound to in that layout.
    override fun getvariableId(): Int {
        return BR.orderItem
    }

    /** 获取车辆等级*/
    val textILevel: String
        get() = when (carLevelId) {
            // carLevelId values 1 to 5 each map to their own label. Any other value, such as 0 or
            // 9, takes the else branch and shows the level-one label.
            1 -> BaseApplication.get().context.getString(R.string.public_car_level_one)
            2 -> BaseApplication.get().context.getString(R.string.public_car_level_two)
            3 -> BaseApplication.get().context.getString(R.string.public_car_level_three)
            4 -> BaseApplication.get().context.getString(R.string.public_car_level_four)
            5 -> BaseApplication.get().context.getString(R.string.public_car_level_five)
            else -> BaseApplication.get().context.getString(R.string.public_car_level_one)
        }

    /** 获取服务类型*/
    val textIName: String
        get() {
            // A null serviceType, or a code such as 1 or 3 that is not listed, falls back to the
            // same label as code 2.
            val type = when (serviceType) {
                2 -> BaseApplication.get().context.getString(R.string.public_specially)
                4 -> BaseApplication.get().context.getString(R.string.public_substitute)
                5 -> BaseApplication.get().context.getString(R.string.public_taxi)
                6 -> BaseApplication.get().context.getString(R.string.public_city_bus)
                7 -> BaseApplication.get().context.getString(R.string.public_errand)
                else -> BaseApplication.get().context.getString(R.string.public_specially)
            }
            // The order number is added in parentheses, for example "label (SN123)". If orderSn is
            // null, the template inserts the text "null".
            return "$type ($orderSn)"
        }

    /** 按服务类型与订单状态获取价格/状态文本 */
    fun getTextIPrice(): String {
        // The empty string is the result for any orderStatus not listed, including null and the
        // default 0, because each else branch returns this initial value.
        var status = ""
        // For serviceType 6 only the status label is shown, with no price. Every other
        // serviceType, including null, takes the branch below.
        status = if (serviceType != null && serviceType == 6) {
            when (orderStatus) {
                1, 2 -> BaseApplication.get().context.getString(R.string.public_status_1)
                3 -> BaseApplication.get().context.getString(R.string.public_status_2)
                4, 5, 6, 7 -> BaseApplication.get().context.getString(R.string.public_status_3)
                8 -> BaseApplication.get().context.getString(R.string.public_status_4)
                else -> status
            }
        } else {
            when (orderStatus) {
                1, 2 -> BaseApplication.get().context.getString(R.string.public_status_1)
                // Status 3 shows the driverPrice field, prefixed with "￥" and passed to
                // BigDecimalUtil.format with 2, followed by the status label.
                3 -> "￥" + BigDecimalUtil.format(driverPrice, 2) + " " + BaseApplication.get().context.getString(R.string.public_status_2)
                // Statuses 4 to 7 show payPrice instead, and a null payPrice is passed as 0.0. For
                // example, a payPrice of 12.5 becomes "￥" plus BigDecimalUtil.format(12.5, 2),
                // then a space and the status-3 label.
                4, 5, 6, 7 -> "￥" + BigDecimalUtil.format(payPrice ?: 0.0, 2) + " " + BaseApplication.get().context.getString(R.string.public_status_3)
                8 -> BaseApplication.get().context.getString(R.string.public_status_4)
                else -> status
            }
        }
        return status
    }

    /** 终点展示字符串 */
    fun getEndText(): String? = if (NetUtils.isBlank(destination)) BaseApplication.get().context.getString(R.string.public_endaddress) else destination

    /** 终点文本颜色*/
    fun getEndColor(): Int = if (NetUtils.isBlank(destination)) R.color.public_gray_bac0 else R.color.public_black_3
}
