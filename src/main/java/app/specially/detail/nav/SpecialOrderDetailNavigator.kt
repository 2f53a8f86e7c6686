/*
 * Opens the special-order detail screen for other modules. `@ServiceProvider` registers this class
 * with AppJoint as the implementation of six service interfaces. Each navigation entry point ends
 * in `navigate`, which starts `SpeciallyOrderDetailActivity` for a result. `getConnection` reports
 * `TraceManager.running`.
 */
package app.specially.detail.nav

import android.app.Activity
import android.content.Intent
import android.location.Location
import app.base.core.service.ConnectionService
import app.navigation.TraceManager
import app.specially.config.router.SpecialOrderNavigator
import app.core.common.service.SpecialOrderNavigator as HistoryOrderNavigator
import app.core.config.service.DebugLog
import app.core.config.service.MapNavigator
import app.lib.common.service.PoolModeNavigator
import cn.seldenor.mspecially.SpeciallyOrderDetailActivity
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class SpecialOrderDetailNavigator : SpecialOrderNavigator, PoolModeNavigator, MapNavigator, DebugLog, HistoryOrderNavigator, ConnectionService {
    override fun currentClassName(): String = SpeciallyOrderDetailActivity::class.toString()


    override fun navigate(
        activity: Activity,
        orderId: Int,
        location: Location,
        requestCode: Int
    ) {
        // The extra keys "orderId" and "location" must match what `SpeciallyOrderDetailActivity`
        // reads. `Location` is `Parcelable`, so it goes through the `Parcelable` overload of
        // `putExtra`.
        val intent = Intent(activity, SpeciallyOrderDetailActivity::class.java)
        intent.putExtra("orderId", orderId)
        intent.putExtra("location", location)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Same call as `navigate`, so both interfaces open the same screen in the same way.
     */
    override fun openOrderDetail(activity: Activity, orderId: Int, location: Location, requestCode: Int) =
        navigate(activity, orderId, location, requestCode)

    override fun getConnection() = TraceManager.running
}
