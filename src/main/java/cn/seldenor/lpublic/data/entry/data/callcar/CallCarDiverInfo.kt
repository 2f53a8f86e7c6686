/*
 * Groups a driver's name, duid and mobile number as mutable non-null strings.
 */
package cn.seldenor.lpublic.data.entry.data.callcar

data class CallCarDiverInfo(
        var driverName: String,
        var duid: String,
        var mobile: String
)
