package app.cert

import android.app.Activity
import android.content.Intent
import app.common.AppManager
import app.config.service.CertNavigatorApi
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.CertModelActivity
import cn.seldenor.apublic.cert.CertReauthDetailActivity
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import cn.seldenor.mcert.CertAuthActivity
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class CertAuthNavigator : CertNavigatorApi {

    override fun startCertAuthForResult(activity: Activity, requestCode: Int) {
        val intent = Intent(activity, CertAuthActivity::class.java)
        intent.putExtra("flag", 32)
        activity.startActivityForResult(intent, requestCode)
    }

    override fun isCertPage(): Boolean {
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
        activity.startActivityForResult(intent, 16)
    }

}
