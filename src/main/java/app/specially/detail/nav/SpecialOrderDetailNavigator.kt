package app.specially.detail.nav

import android.app.Activity
import android.content.Intent
import android.location.Location
import app.specially.config.router.SpecialOrderNavigator
import app.core.config.service.DebugLog
import app.core.config.service.MapNavigator
import app.lib.common.service.PoolModeNavigator
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class SpecialOrderDetailNavigator : SpecialOrderNavigator, PoolModeNavigator, MapNavigator, DebugLog {
    override fun currentClassName(): String = "class cn.seldenor.mspecially.SpeciallyOrderDetailActivity"


    override fun navigate(
        activity: Activity,
        orderId: Int,
        location: Location,
        requestCode: Int
    ) {
        val intent = Intent().setClassName(activity, "cn.seldenor.mspecially.SpeciallyOrderDetailActivity")
        intent.putExtra("orderId", orderId)
        intent.putExtra("location", location)
        activity.startActivityForResult(intent, requestCode)
    }
}
