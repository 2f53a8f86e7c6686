package com.bellano.module_person.base

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import app.data.person.PersonRepository
import cn.seldenor.lpublic.base.BaseViewModel
import kotlinx.coroutines.launch

/** View model base of the personal centre: its repository is [PersonRepository]. */
abstract class PersonalBaseViewModel : BaseViewModel<PersonRepository>() {

    override fun getModelClass(): Class<PersonRepository> = PersonRepository::class.java

    /** Runs [block] with the logged-in driver's uid and `"<token_type> <access_token>"` (Room's newest USER row). */
    fun withUserToken(block: (uid: String, token: String) -> Unit) {
        viewModelScope.launch {
            val user = application.database.userDao().queryLastUser() ?: return@launch
            block(user.uid.toString(), "${user.tokenType} ${user.accessToken}")
        }
    }

    fun getResString(@StringRes resId: Int): String = application.getString(resId)
}
