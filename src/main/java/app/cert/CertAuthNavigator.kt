/*
 * Sends calls from several service interfaces to the certification and car-editing screens,
 * starting each screen with startActivityForResult. All three notify methods and notifyDriver pass
 * through startCertAuth, which puts the flag, certifyId and isReauth extras on a CertAuthActivity
 * intent. isCertPage reports whether the current activity is one of five certification screens.
 */
package app.cert

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.common.AppManager
import app.base.core.router.PersonService
import app.config.service.CertNavigatorApi
import app.provider.DriverNotifier
import app.provider.FareNotifier
import app.provider.ModeNotifier
import app.provider.TripNotifier
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.CertModelActivity
import cn.seldenor.apublic.cert.CertReauthDetailActivity
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import base.lib.common.router.RouteService
import cn.seldenor.apublic.cert.CertAddCarActivity
import cn.seldenor.mcert.CertAuthActivity
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class CertAuthNavigator : CertNavigatorApi, TripNotifier, ModeNotifier, FareNotifier, DriverNotifier,
    RouteService, PersonService {

    // the personal centre's cars open the car editor
    override fun openForResult(activity: Activity, carId: Int, requestCode: Int) =
        activity.startActivityForResult(Intent(activity, CertAddCarActivity::class.java).putExtra("carId", carId), requestCode)

    /**
     * Makes the same launch as openForResult, so the carId extra and the caller's request code
     * reach the car editor unchanged.
     */
    override fun startCarEdit(activity: Activity, carId: Int, requestCode: Int) = openForResult(activity, carId, requestCode)

    // home's certification check: the step (flag 16-19) of the special-car, substitute and
    // taxi documents, or step one for a driver with none, opens at the driver's certifyId
    override fun notifyTripMode(context: Context, status: Int, orderType: Int, immediate: Boolean) =
        startCertAuth(context as Activity, status, orderType, immediate)

    /**
     * As in the other notify methods, the context must be an Activity, or the cast throws
     * ClassCastException. Status becomes the flag extra, orderType becomes certifyId, and
     * immediate becomes isReauth.
     */
    override fun notifyOrderMode(context: Context, status: Int, orderType: Int, immediate: Boolean) =
        startCertAuth(context as Activity, status, orderType, immediate)

    override fun notifyFareMode(context: Context, status: Int, orderType: Int, immediate: Boolean) =
        startCertAuth(context as Activity, status, orderType, immediate)

    /**
     * Always opens with flag 16 and isReauth false, and sends orderType as the certifyId.
     */
    override fun notifyDriver(context: Context, orderType: Int) =
        startCertAuth(context as Activity, 16, orderType, false)

    override fun startCertAuthForResult(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, CertAuthActivity::class.java)
        // Sets flag 32 with no certifyId or isReauth extras, and the result comes back under the
        // caller's request code.
        intent.putExtra("flag", 32)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun isCertPage(): Boolean {
        // Both sides use the same KClass toString form, so the check compares class names as text.
        val activityName = AppManager.currentActivity()::class.toString()
        return activityName == CertAuthActivity::class.toString()
                || activityName == CertBrandActivity::class.toString()
                || activityName == CertModelActivity::class.toString()
                || activityName == CertReauthDetailActivity::class.toString()
                || activityName == CertTrafficPayActivity::class.toString()
    }

    override fun startCertAuth(
        activity: Activity,
        flag: Int,
        certifyId: Int,
        isReauth: Boolean
    ) {
        val intent = Intent(activity, CertAuthActivity::class.java)
        intent.putExtra("flag", flag)
        intent.putExtra("certifyId", certifyId)
        intent.putExtra("isReauth", isReauth)
        // The request code is fixed at 16, so results from every launch through here arrive under
        // 16, unlike startCertAuthForResult.
        activity.startActivityForResult(intent, 16)
    }

}
