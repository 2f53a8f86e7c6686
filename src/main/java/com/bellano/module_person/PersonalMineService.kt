package com.bellano.module_person

import app.config.service.MineService
import io.github.prototypez.appjoint.core.ServiceProvider

/** The personal centre, as the base screens ask for it after a login. */
@ServiceProvider
class PersonalMineService : MineService {
    /** Its main screen, named as `Activity::class.toString()` names it. */
    override fun mineClassName(): String = "class com.bellano.module_person.ui.PersonalMainActivity"
}
