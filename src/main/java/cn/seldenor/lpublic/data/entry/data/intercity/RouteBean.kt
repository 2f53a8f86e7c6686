/*
 * Mutable pair of route id and name, defaulting to 0 and empty.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class RouteBean(
        var routeId:Int=0,
        var routeName:String=""
)
