/*
 * Holds a numeric code, an untyped msg and a nullable Locations.Data list of points.
 */
package cn.seldenor.lpublic.data.socket

data class OrderDetailedBean(
        val code: Int,
        val data: Locations.Data?,
        val msg: Any
)
