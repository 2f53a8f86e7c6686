/*
 * Holds one intercity scheduling entry with route ends, status, sold and remaining seat counts,
 * and two Long times; every field is non-null and mutable.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class DriverSchedulingInfoListBean(
        var id: Int,
        var routeId: Int,
        var routeOrigin: String,
        var routeDestination: String,
        var strokeStatus: Int,
        var soldNum: Int,
        var mileage: Int,
        var isBack: Int,
        var remainNum: Int,
        var outTime: Long,
        var carInformation: String,
        var pickUpTime: Long
)
