package cn.seldenor.order

import android.content.Context
import android.content.Intent
import android.location.Location
import app.core.common.service.TaxiNavigator
import cn.seldenor.order.ui.OrderConfirmBillActivity
import cn.seldenor.order.ui.OrderEvaluationActivity
import cn.seldenor.order.ui.OrderOverActivity
import io.github.prototypez.appjoint.core.ServiceProvider

/** The order history's orders past the trip: arrived (130) the bill, paid (133) the rating, finished (134) the trip summary. */
@ServiceProvider
class OrderTaxiNavigator : TaxiNavigator {
    override fun openOrderByLocation(context: Context, orderId: Int, location: Location) {
        context.startActivity(Intent(context, OrderConfirmBillActivity::class.java).putExtra("orderId", orderId).putExtra("location", location))
    }

    override fun openRideOrder(context: Context, orderId: Int) {
        context.startActivity(Intent(context, OrderEvaluationActivity::class.java).putExtra("orderId", orderId))
    }

    override fun openTripOrder(context: Context, orderId: Int) {
        context.startActivity(Intent(context, OrderOverActivity::class.java).putExtra("orderId", orderId))
    }
}
