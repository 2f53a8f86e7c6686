package cn.seldenor.order

import android.content.Context
import android.content.Intent
import android.location.Location
import app.base.common.router.OrderNavigator
import cn.seldenor.order.ui.OrderPushOrderActivity
import io.github.prototypez.appjoint.core.ServiceProvider

/** The socket's new-order pushes open [OrderPushOrderActivity] (over the lock screen, from any screen). */
@ServiceProvider
class OrderPushNavigator : OrderNavigator {
    override fun currentClassName(): String = OrderPushOrderActivity::class.toString()

    override fun navigate(context: Context, orderId: Int, type: Int, location: Location) {
        context.startActivity(Intent(context, OrderPushOrderActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("orderId", orderId)
            .putExtra("location", location)
            .putExtra("type", type))
    }
}
