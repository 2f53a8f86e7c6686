/*
 * Starts and recognises the login screens for the login service. Which start call toLogin uses
 * depends on the kind of context it gets. Both start methods close an activity through AppManager
 * right after the start call, keyed by the same class string that isInLoginModule compares
 * against.
 */
package app.codes.second

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import app.common.AppManager
import app.config.service.LoginService
import cn.seldenor.mlogin.LoginAuthCodeActivity
import cn.seldenor.mlogin.LoginImageAuthActivity
import cn.seldenor.mlogin.LoginMainActivity
import cn.seldenor.mlogin.LoginPasswordActivity
import cn.seldenor.mlogin.LoginPasswordSetActivity
import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
class LoginNavigator : LoginService {
    override fun toLogin(context: Context, requestCode: Int) {
        val intent = Intent(context, LoginMainActivity::class.java)
        if ((context as Any) is Fragment) {
            (context as Fragment).startActivityForResult(intent, requestCode)
        } else if (context is Activity) {
            context.startActivityForResult(intent, requestCode)
        } else {
            // A context that is not an Activity has no task to join, so Android requires NEW_TASK
            // here; results cannot be delivered on this path.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
        // Passes the class string in the form KClass.toString() gives ("class " plus the qualified
        // name), matching the comparisons in isInLoginModule.
        AppManager.closeActivity(LoginMainActivity::class.toString())
    }

    override fun isInLoginModule(): Boolean {
        // Both sides use KClass.toString(), so a match needs the exact same class, not a subclass.
        val activityName = AppManager.currentActivity()::class.toString()
        return activityName == LoginMainActivity::class.toString()
                || activityName == LoginImageAuthActivity::class.toString()
                || activityName == LoginAuthCodeActivity::class.toString()
                || activityName == LoginPasswordActivity::class.toString()
                || activityName == LoginPasswordSetActivity::class.toString()
    }

    override fun login(context: Context) {
        val intent = Intent(context, LoginMainActivity::class.java)
        // Unlike toLogin, this start sets no NEW_TASK flag and expects no result.
        intent.putExtra("flag", 1)
        context.startActivity(intent)
        AppManager.closeActivity(LoginMainActivity::class.toString())
    }

}
