/*
 * Wraps the driver-side order API as RxJava `Observable`s. Each method builds an authorization
 * string as `"$token_type $access_token"` and passes it with the request to an endpoint on the
 * inherited `service`. Request parameters are either passed as arguments or collected into an
 * `ArrayMap` body, and the call is wrapped by the inherited `observe`. The class keeps no state of
 * its own, so callers can call methods in any order. Callers must supply fresh credentials each
 * time. Several methods branch on an order `type`: 6 selects intercity endpoints, 5 adds a fare,
 * and 0 selects a different destination endpoint.
 */
package app.specially.order.viewmodel

import android.app.Application
import android.location.Location
import android.os.Bundle
import android.util.ArrayMap
import cn.seldenor.lpublic.base.BaseViewModel2
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.BaseJsonListBean
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarDiverInfo
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrderCounts
import cn.seldenor.lpublic.data.entry.data.callcar.CallCarOrdersPoolListBean
import cn.seldenor.lpublic.data.entry.data.intercity.DriverSchedulingInfoListBean
import cn.seldenor.lpublic.data.entry.data.intercity.InterCityOrderDetailsListBean
import cn.seldenor.lpublic.data.entry.data.intercity.RouteBean
import cn.seldenor.lpublic.data.entry.data.person.DriverBalancePay
import cn.seldenor.lpublic.data.entry.data.specially.BillingDetails
import cn.seldenor.lpublic.data.entry.data.specially.BoardTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.CancelReasonBean
import cn.seldenor.lpublic.data.entry.data.specially.Comments
import cn.seldenor.lpublic.data.entry.data.specially.CommentsOrder
import cn.seldenor.lpublic.data.entry.data.specially.NearOrderBean
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.data.entry.data.specially.OrderPrice
import cn.seldenor.lpublic.data.entry.data.specially.OrderRunning
import cn.seldenor.lpublic.data.entry.data.specially.ReachTimeBean
import cn.seldenor.lpublic.data.entry.data.specially.SpecialSubmit
import cn.seldenor.lpublic.data.entry.data.specially.UpdateAddress
import cn.seldenor.lpublic.data.entry.data.specially.pricingModelBean
import io.reactivex.Observable as z

/**
 * Declared `open` so screens can subclass it. The `io.reactivex.Observable` import is aliased as
 * `z`, so every return type `z<Results<T>>` is an `Observable` of `Results<T>`.
 */
open class SpecialOrderViewModel(application: Application) : BaseViewModel2(application) {
    //上传司机位置
    fun reportDriverPosition(
        uid: Long,
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        orderId: Int
    ): z<Results<SpecialSubmit>> {
        // The header value is the token type and token joined by one space. For example, "Bearer"
        // and "xyz" give "Bearer xyz". Every method in this class builds it the same way.
        return observe(service.submitSpecial("$token_type $access_token", ArrayMap<String, Any>().apply {
            put("uid", uid)
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
            // The platform tag is a fixed literal, not read from the device.
            put("platform", "android")
        }))
    }

    fun reportArrival(
        token_type: String,
        access_token: String,
        address: String,
        lat: Double,
        lon: Double,
        orderId: Int
    ): z<Results<BoardTimeBean>> {
        //上传司机到达上车点的位置{address, lat, lon, orderId}
        return observe(
            service.boardSpecial(
                "$token_type $access_token",
                ArrayMap<String, Any>().apply {
                    // The arrival body has no uid, unlike the position report; the order is
                    // identified only by `orderId`.
                    put("lat", lat)
                    put("lon", lon)
                    put("orderId", orderId)
                    put("address", address)
                }
            )
        )
    }

    fun getOrderDetail(
        token_type: String,
        access_token: String,
        orderId: Int,
        type: Int
    ): z<Results<OrdeInfo>> {
        // Only `type` 6 uses the intercity info endpoint. Every other value, including 0 or
        // negative values, falls through to `ordeInfo`.
        return if (type == 6) {
            observe(
                service.getIntercityOrderInfo(
                    "$token_type $access_token",
                    orderId
                )
            )
        } else {
            observe(
                service.ordeInfo(
                    "$token_type $access_token",
                    orderId
                )
            )
        }
    }

    fun getOrderPrice(
        token_type: String,
        access_token: String,
        orderId: Int,
        type: Int
    ): z<Results<OrderPrice>> {
        // Mirrors `getOrderDetail`: 6 prices through the intercity endpoint, and anything else
        // through `orderPrice`.
        if (type == 6) {
            return observe(
                service.intercityOrderPrice(
                    "$token_type $access_token",
                    orderId
                )
            )
        } else {
            return observe(
                service.orderPrice(
                    "$token_type $access_token",
                    orderId
                )
            )
        }
    }


    fun getRunningOrder(
        token_type: String,
        access_token: String,
        orderId: Int
    ): z<Results<OrderRunning>> {
        // The literal 1 is always sent before the order id; callers cannot change it.
        return observe(
            service.getOrderRunning(
                "$token_type $access_token", 1, orderId
            )
        )
    }

    //使用 payCode 4
    fun confirmPayment(
        token_type: String,
        access_token: String,
        orderId: Int
    ): z<Results<Any>> {
        // The body is always `orderId` plus the fixed flags `isDriver` = 1 and `payCode` = 4.
        // `payDriverBalance` sends the same `payCode`.
        return observe(service.payIntercity("$token_type $access_token", ArrayMap<String, Any>().apply {
            put("orderId", orderId)
            put("isDriver", 1)
            put("payCode", 4)
        }))
    }

    fun completeOrder(
        token_type: String,
        access_token: String,
        orderId: Int
    ): z<Results<Any>> {
        // Only the order id is sent; no position or fees go with this request.
        return observe(service.submitCallOrder("$token_type $access_token", orderId))
    }


    fun getInterCityOrders(
        token_type: String,
        access_token: String,
        orderId: Int
    ): z<Results<List<InterCityOrderDetailsListBean>>> {
        return observe(service.getShiftOrder("$token_type $access_token", orderId))
    }


    fun getOrderPayStatus(
        token_type: String,
        access_token: String,
        orderId: Int
    ): z<Results<Any>> {
        // The result is untyped (`Any`), so callers must interpret the payload themselves.
        return observe(
            service.pickTask(
                "$token_type $access_token",
                orderId
            )
        )
    }

    fun getCallCarOrdersPool(
        token_type: String,
        access_token: String
    ): z<Results<List<CallCarOrdersPoolListBean>>> {
        // Needs only credentials. `getCallCarPoolOrders` returns the same bean type from a
        // different endpoint (`getPickedCallOrders`).
        return observe(service.getCallOrderPool("$token_type $access_token"))
    }

    fun getCallCarOrderCounts(
        token_type: String,
        access_token: String
    ): z<Results<CallCarOrderCounts>> {
        return observe(service.getCallOrderCounts("$token_type $access_token"))
    }

    /**
     * Fee amounts arrive as strings and are forwarded unparsed, so formatting and validation are
     * the caller's job.
     */
    fun submitOrderFees(
        uid: Long,
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double,
        fare: String,
        type: Int
    ): z<Results<String>> {
        return observe(
            service.taxiCashPay("$token_type $access_token",
                ArrayMap<String, Any>().apply {
                    put("uid", uid)
                    put("orderId", orderId)
                    put("briFee", briFee)
                    put("parkingFee", parkingFee)
                    put("tollFee", tollFee)
                    put("lat", lat)
                    put("lon", lon)
                    // `fare` is added only when `type` is 5. For example, type 5 sends eight keys,
                    // and type 6 sends seven with `fare` ignored.
                    if (type == 5) {
                        put("fare", fare)
                    }
                })
        )
    }

    fun getNearOrders(
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        current: Int,
        serviceType: Int,
        orderType: Int,
        robFilter: Int
    ): z<Results<NearOrderBean>> {
        // All six query values are forwarded as given; paging through `current` is driven entirely
        // by the caller.
        return observe(
            service.getOrderPool(
                "$token_type $access_token",
                ArrayMap<String, Any>().apply {
                    put("lat", lat)
                    put("lon", lon)
                    put("current", current)
                    put("serviceType", serviceType)
                    put("orderType", orderType)
                    put("robFilter", robFilter)
                })
        )
    }

    fun getPricingModel(
        token_type: String,
        access_token: String,
        orderId: Int,
        adCode: String
    ): z<Results<pricingModelBean>> {
        return observe(
            service.getValuation(
                "$token_type $access_token",
                orderId,
                adCode
            )
        )
    }

    /**
     * `isDriver` is always 1, while `isSelf` and `reason` come from the caller unchanged.
     */
    fun cancelOrderWithReason(
        token_type: String,
        access_token: String,
        cancelLat: Double,
        cancelLon: Double,
        orderId: Int,
        isSelf: Int,
        reason: String
    ): z<Results<String>> {
        return observe(
            service.cancelSpecial(
                "$token_type $access_token",
                ArrayMap<String, Any>().apply {
                    put("cancelLat", cancelLat)
                    put("cancelLon", cancelLon)
                    put("orderId", orderId)
                    put("isDriver", 1)
                    put("isSelf", isSelf)
                    put("reason", reason)
                })
        )
    }


    fun getCancelReasons(
        token_type: String,
        access_token: String,
        orderId: Int,
        type: Int
    ): z<Results<CancelReasonBean>> {
        // The literal 1 is fixed; only `orderId` and `type` vary per call.
        return observe(
            service.getConstantCondition(
                "$token_type $access_token",
                1, orderId, type
            )
        )
    }


    fun getOrderInfo(
        token_type: String,
        access_token: String,
        orderId: Int
    ): z<Results<OrdeInfo>> {
        // Always uses the intercity info endpoint, whatever the order type. This matches
        // `getOrderDetail` called with `type` 6.
        return observe(service.getIntercityOrderInfo("$token_type $access_token", orderId))
    }

    fun getCallCarPoolOrders(
        token_type: String,
        access_token: String
    ): z<Results<List<CallCarOrdersPoolListBean>>> {
        return observe(service.getPickedCallOrders("$token_type $access_token"))
    }

    fun getCallCarDriverInfo(
        token_type: String,
        access_token: String, mobile: String
    ): z<Results<CallCarDiverInfo>> {
        return observe(service.searchDriver("$token_type $access_token", mobile))
    }

    fun updateDestination(
        token_type: String,
        access_token: String,
        type: Int,
        location: Location,
        destinationAdCode: String,
        destinationAddress: String,
        endLat: Double,
        endLng: Double,
        orderId: Int
    ): z<Results<UpdateAddress>> {
        // One map is filled in one of two shapes. `type` 0 sends `destination*` keys to
        // `setDestination`. Any other type sends `end*` plus `start*` keys to
        // `replaceOnePriceDestination`.
        val post = ArrayMap<String, Any>()
        if (type == 0) {
            // In this branch the `location` argument is not used at all.
            post["destinationAdCode"] = destinationAdCode
            post["destinationAddress"] = destinationAddress
            post["destinationLat"] = endLat
            post["destinationLon"] = endLng
            post["orderId"] = orderId
            return observe(service.setDestination("$token_type $access_token", post))
        } else {
            post["endAdCode"] = destinationAdCode
            post["endAddress"] = destinationAddress
            post["endLat"] = endLat
            post["endLng"] = endLng
            post["orderId"] = orderId
            // The start area code and address come from the `Location`'s extras bundle. If the
            // extras are null or a key is missing, an empty string is sent, so a fix without
            // extras still produces a request.
            post["startAdCode"] = location.extras?.getString("adcode") ?: ""
            post["startAddress"] = location.extras?.getString("address") ?: ""
            // Start coordinates come from the fix itself, not from the `endLat`/`endLng`
            // arguments.
            post["startLat"] = location.latitude
            post["startLng"] = location.longitude
            return observe(
                service.replaceOnePriceDestination(
                    "$token_type $access_token", post
                )
            )
        }
    }

    fun getReachTime(
        token_type: String,
        access_token: String,
        lat: Double,
        lon: Double,
        orderId: Int
    ): z<Results<ReachTimeBean>> {
        // Sends the current position and order id; the response type is `ReachTimeBean`.
        return observe(service.reachTime("$token_type $access_token", ArrayMap<String, Any>().apply {
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
        }))
    }

    fun uploadAddress(
        token_type: String,
        access_token: String,
        address: String,
        lat: Double,
        lon: Double,
        orderId: Int
    ): z<Results<String>> {
        // Same four-key body as `reportArrival`, but it is sent to the `arrive` endpoint and
        // returns a `String` result instead of `BoardTimeBean`.
        return observe(service.arrive("$token_type $access_token", ArrayMap<String, Any>().apply {
            put("lat", lat)
            put("lon", lon)
            put("orderId", orderId)
            put("address", address)
        }))
    }


    fun submitTripFees(
        uid: Long,
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double,
        fare: String,
        type: Int
    ): z<Results<String>> {
        // Builds the same body as `submitOrderFees`, including the type 5 fare rule, but posts it
        // to `collectSpecial` instead of `taxiCashPay`.
        return observe(
            service.collectSpecial(
                "$token_type $access_token",
                ArrayMap<String, Any>()
                    .apply {
                        put("uid", uid)
                        put("orderId", orderId)
                        put("briFee", briFee)
                        put("parkingFee", parkingFee)
                        put("tollFee", tollFee)
                        put("lat", lat)
                        put("lon", lon)
                        if (type == 5) put("fare", fare)
                    })
        )
    }

    fun payDriverBalance(
        token_type: String,
        access_token: String,
        orderId: Int,
        briFee: String,
        parkingFee: String,
        tollFee: String,
        lat: Double,
        lon: Double
    ): z<Results<DriverBalancePay>> {
        return observe(
            service.drivePay("$token_type $access_token",
                ArrayMap<String, Any>().apply {
                    put("orderId", orderId)
                    put("briFee", briFee)
                    put("parkingFee", parkingFee)
                    put("tollFee", tollFee)
                    // The fixed `payCode` 4 is sent in place of uid and fare; this body never
                    // carries a fare.
                    put("payCode", 4)
                    put("lat", lat)
                    put("lon", lon)
                })
        )
    }

    fun submitComment(
        token_type: String,
        access_token: String,
        content: String,
        label: String,
        orderId: Int,
        rating: Int,
        type: Int
    ): z<Results<CommentsOrder>> {
        // The rating goes under a different key per branch: "score" for the intercity endpoint
        // (`type` 6) and "rank" otherwise. The other four keys are identical.
        return if (type == 6) {
            observe(
                service.submitIntercityEvaluation(
                    "$token_type $access_token",
                    ArrayMap<String, Any>().apply {
                        put("isDriver", 1)
                        put("content", content)
                        put("label", label)
                        put("orderId", orderId)
                        put("score", rating)
                    }
                )
            )
        } else {
            observe(
                service.submitOrderComments(
                    "$token_type $access_token",
                    ArrayMap<String, Any>().apply {
                        put("isDriver", 1)
                        put("content", content)
                        put("label", label)
                        put("orderId", orderId)
                        put("rank", rating)
                    }
                )
            )
        }
    }

    fun getBillingDetails(
        token_type: String,
        access_token: String,
        orderId: Int
    ): z<Results<BillingDetails>> {
        return observe(
            service.getBillingDetails(
                "$token_type $access_token",
                orderId
            )
        )
    }


    fun getComments(
        token_type: String,
        access_token: String,
        orderId: Int,
        type: Int
    ): z<Results<Comments>> {
        // Same split as the other type-6 methods: intercity comments for 6, and general comments
        // for any other value.
        return if (type == 6) {
            observe(
                service.intercitycomments(
                    "$token_type $access_token",
                    orderId
                )
            )
        } else {
            observe(
                service.comments(
                    "$token_type $access_token",
                    orderId
                )
            )
        }
    }


    fun getSchedulingInfo(
        token_type: String,
        access_token: String,
        date: String
    ): z<Results<List<DriverSchedulingInfoListBean>>> {
        // The date string is forwarded unchanged, so its format is whatever the endpoint expects.
        return observe(
            service.getDriverShiftList(
                "$token_type $access_token",
                date
            )
        )
    }


    fun ackOrders(
        token_type: String,
        access_token: String,
        ids: String,
        platform: String,
        operation: Int
    ): z<Results<Any>> {
        // `ids` is one string, so callers must join multiple ids themselves before calling.
        return observe(
            service.operateIntercityOrder(
                "$token_type $access_token",
                ids,
                platform,
                operation
            )
        )
    }

    fun getRouteOrders(
        token_type: String,
        access_token: String,
        shiftId: Int,
        uid: Long,
        driverCurrentStatus: Int,
        routeName: String
    ): z<Results<BaseJsonListBean<DriverSchedulingInfoListBean>>> {
        // A zero uid or status becomes an empty string; other values become their decimal text.
        // For example, uid 0L gives "", uid 42L gives "42", and status 3 gives "3".
        return observe(
            service.getPickTaskList(
                "$token_type $access_token", shiftId, "${if (uid == 0L) "" else uid}",
                "${if (driverCurrentStatus == 0) "" else driverCurrentStatus}", routeName
            )
        )
    }

    fun checkOrderStatus(
        token_type: String,
        access_token: String,
        orderId: Int,
        driverCurrentStatus: Int,
        status: Int
    ): z<Results<Any>> {
        // Both status values are forwarded as given, with no mapping here.
        return observe(
            service.handleCallOrder(
                "$token_type $access_token", orderId, driverCurrentStatus, status
            )
        )
    }

    fun getRoutes(
        token_type: String,
        access_token: String
    ): z<Results<List<RouteBean>>> {
        // Needs only credentials and returns the full route list.
        return observe(service.getAllRoutes("$token_type $access_token"))
    }
}
