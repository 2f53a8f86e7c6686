package app.specially.detail.nav

import android.app.Activity
import android.content.Intent
import android.location.Location
import app.specially.config.router.SpecialOrderNavigator
import cn.seldenor.mspecially.SpeciallyOrderDetailActivity
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class SpecialOrderDetailNavigator : SpecialOrderNavigator {
    override fun getActivityName(): String = SpeciallyOrderDetailActivity::class.toString()


    override fun startOrderDetail(
        activity: Activity,
        orderId: Int,
        location: Location,
        requestCode: Int
    ) {
        val intent = Intent(activity, SpeciallyOrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("location", location)
        activity.startActivityForResult(intent, requestCode)
    }
}
