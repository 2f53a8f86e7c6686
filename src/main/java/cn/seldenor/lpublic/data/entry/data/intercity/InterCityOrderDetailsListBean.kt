/*
 * Immutable data class for one order, holding passenger counts, contact, "out" and "off" addresses
 * with string coordinates and fence ids, status codes, and pay price.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

/**
 * Only isPay and orderType default to 0 and may be omitted; every other field must be passed.
 */
data class InterCityOrderDetailsListBean(
        val adult: Int,
        val children: Int,
        val id:Int,
        val mobile: String,
        val nickname: String,
        val offAddress: String,
        val offFenceId: Int,
        val offLat: String,
        val offLon: String,
        val orderStatus: Int,
        val outAddress: String,
        val outFenceId: Long,
        val outLat: String,
        val outLon: String,
        val outTime: Long,
        val remark: String,
        val shiftId: Int,
        val strokeId: Int,
        val strokeStatus: Int,
        val isNew:Int,
        val isPay:Int=0,
        val orderType:Int=0,
        val payPrice: Double

)
