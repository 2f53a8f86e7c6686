package com.bellano.module_person

import android.app.Activity
import android.content.Intent
import app.base.common.navigator.MainNavigator
import app.provider.ServiceBinder
import com.bellano.module_person.ui.PersonalMainActivity
import io.github.prototypez.appjoint.core.ServiceProvider

/** The personal centre, opened from the home screen's driver header (click 1) and by page code. */
@ServiceProvider
class PersonalNavigator : ServiceBinder, MainNavigator {
    override fun bind(activity: Activity) {
        openPage(activity, 0)
    }

    override fun openPage(activity: Activity, page: Int) {
        activity.startActivity(Intent(activity, PersonalMainActivity::class.java))
    }
}
