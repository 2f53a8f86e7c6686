/*
 * Backs a personal page: at construction it reads the stored role and fills menuItems with the
 * grid entries that role gets. loadUserInfo reads the last user from the local database. It calls
 * getUserInfo remotely when that user's real name is empty, or when no expiry date is set yet and
 * the role is 10. Otherwise it uses the cached record. Both paths fill the observable fields and
 * put one UserHeaderItem at index 0 of menuItems, replacing any header already there. Click ids
 * from the page and the header are turned into status codes posted to statusLiveData.
 */
package com.bellano.module_person.ui.main

import android.content.Intent
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.GridLayoutManager
import app.util.DateUtils
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import com.bellano.module_person.BR
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.UserInfoEntity
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *
 * desc   :    我的
 *
 */
class PersonalMainVModel : PersonalBaseViewModel() {

    /**
     * Read from preferences with default 2 and converted through toString().toInt(), so a stored
     * value that is not numeric text throws NumberFormatException.
     */
    val role = PrefsStore.loadValue(application, IntentKeys.roleKey(), 2).toString().toInt()
    /**
     * Default 3 when nothing is stored; it is converted the same way as role.
     */
    var displayMode = PrefsStore.loadValue(application, IntentKeys.displayModeKey(), 3).toString().toInt()

    val userName = ObservableField<String>("")
    //头像
    val avatar = ObservableField<String>("")
    //用户级别
    val level = ObservableField(application.getString(R.string.person_ordinary_driver))

    //会员信息
    val memberInfo = ObservableField("")

    /**
     * Holds two kinds of ListItem: after loadUserInfo, a UserHeaderItem at index 0, then the
     * MenuItem entries from init.
     */
    var menuItems = ObservableArrayList<ListItem>()
    val expireDate = ObservableField("")

    /**
     * Two columns, so the menu entries are laid out two per row.
     */
    var layoutManager: GridLayoutManager? = GridLayoutManager(application, 2)

    init {
        // Read again into a local that shadows the property, with the same key and default.
        val role = PrefsStore.loadValue(application, IntentKeys.roleKey(), 2).toString().toInt()

        // Ids 1 to 8 tell the entries apart; each pairs an icon with a title from resources.
        val info1 = MenuItem(1, R.mipmap.personal_order, application.getString(R.string.person_mine_order))
        val info2 = MenuItem(2, R.mipmap.personal_wallet, application.getString(R.string.person_mine_wallet))
        val info3 = MenuItem(3, R.mipmap.personal_mycar, application.getString(R.string.person_mine_car))
        val info4 = MenuItem(4, R.mipmap.personal_assess, application.getString(R.string.person_mine_assess))
        val info5 = MenuItem(5, R.mipmap.personal_evaluate, application.getString(R.string.person_evaluate))
        val info6 = MenuItem(6, R.mipmap.listening_test, application.getString(R.string.person_mine_compliance))
        val info7 = MenuItem(7, R.mipmap.personal_set, application.getString(R.string.person_mine_setting))
        val info8 = MenuItem(8, R.mipmap.personal_recommend, application.getString(R.string.person_mine_recommend))

        val list: List<ListItem>
        // Picks the subset by role. For example, role 6 gives five entries (ids 1, 2, 5, 7, 8).
        // Any role not listed, including the default 2, gets all eight.
        when {
                role == 10 -> {
                    list = listOf(info1, info7)
                }
                role == 4 -> {
                    list = listOf(info1, info2, info4, info5, info6, info7, info8)
                }
                role == 6 -> {
                    list = listOf(info1, info2, info5, info7, info8)
                }
                else -> list = listOf(info1, info2, info3, info4, info5, info6, info7, info8)
        }

        // Clearing first means menuItems holds exactly the chosen list.
        menuItems.clear()
        menuItems.addAll(list)
    }

    /**
     * One grid entry, bound to the item layout through BR.mainItem.
     */
    inner class MenuItem(
        val id: Int,
        val icon: Int,
        val title: String?
    ) : ListItem() {
        override fun getvariableId(): Int {
            return BR.mainItem
        }

        override fun getLayout(): Int {
            return R.layout.person_item_main
        }

    }

    fun loadUserInfo() {

        // GlobalScope.launch with no dispatcher runs on Dispatchers.Default, so the database query
        // stays off the main thread.
        GlobalScope.launch {
                val lastUser = application.database.userDao().queryLastUser()
                // When no user is stored, nothing is loaded and no header is added.
                if (lastUser == null) {
                } else if (TextUtils.isEmpty(lastUser.realName) || (expireDate.get().isNullOrEmpty() && role == 10)) {
                    // Falls back to 2 when the lookup yields null; it is passed as the third
                    // argument of getUserInfo.
                    var uuid = PrefsStore.loadValue(application, IntentKeys.roleKey(), 2)?.toString()?.toInt()
                    if (uuid == null) {
                        uuid = 2
                    }
                    // The auth argument joins the token type and the access token with one space;
                    // type T and token X give "T X".
                    model
                        .getUserInfo(lastUser.uid, 1, uuid, lastUser.tokenType + " " + lastUser.accessToken)
                        .subscribe(object : BaseObserver<Results<UserInfoEntity>>() {
                            override fun onSuccess(results: Results<UserInfoEntity>) {
                                // Only result code 0 is handled; any other code leaves the fields
                                // and the list unchanged.
                                if (results.code == 0) {
                                    // The fields and the header are updated in onFinished, that
                                    // is, after saveUserInfo2 reports that it has finished.
                                    saveUserInfo2(
                                        results,
                                        object : BaseViewModel.Callback {
                                            override fun onFinished() {
                                                // The broadcast is sent only when both the license
                                                // number and the plate are non-empty. The license
                                                // number is also saved under "LicenseId".
                                                if(!TextUtils.isEmpty(results.data?.drivingLicenseNumber)){
                                                    if(!TextUtils.isEmpty(results.data?.licensePlate)){
                                                        val licenceplate= results.data?.drivingLicenseNumber ?: ""
                                                        PrefsStore.saveValue(application, "LicenseId", licenceplate)
                                                        val intent = Intent("userlicenceplate.action")
                                                        intent.putExtra("LicenseId", results.data?.drivingLicenseNumber)
                                                        intent.putExtra("VehicleNo",results.data?.licensePlate)
                                                        application.sendBroadcast(intent)
                                                    }
                                                }

                                                // Falls back to the nickname when the real name is
                                                // null or empty.
                                                if (results.data?.realName.isNullOrEmpty()) {
                                                    userName.set(results.data?.nickname)
                                                } else {
                                                    userName.set(results.data?.realName)
                                                }
                                                avatar.set(results.data?.avatar)

                                                val expirationTime = results.data?.expirationTime
                                                // A null expirationTime becomes 0, which leaves
                                                // expireDate as it was. A non-zero value is
                                                // formatted as yyyy.MM.dd.
                                                val endduration: Number = expirationTime ?: 0
                                                if (endduration.toLong() != 0L) {
                                                    expireDate.set(DateUtils.formatTimestamp(endduration.toLong(), "yyyy.MM.dd"))
                                                }


                                                //提示会员信息到期日期。
                                                val flowNum = results.data?.flowNum ?: 0
                                                // level and memberInfo change only when both flowNum
                                                // and endDuration are negative. Otherwise level
                                                // keeps the default string from the constructor.
                                                if (flowNum < 0) {
                                                    val endDuration = results.data?.endDuration ?: 0
                                                    if (endDuration < 0) {
                                                        val message = "流量会员"
                                                        level.set(message)


                                                        val endDuration = results.data?.endDuration ?: 0
                                                        memberInfo.set("$endDuration 会员到期 剩余 $flowNum ")
                                                    }
                                                }
                                                // Removing the old header first keeps a single
                                                // header at the top when loadUserInfo runs more than
                                                // once.
                                                if (menuItems.size > 0 && menuItems[0] is UserHeaderItem) {
                                                    menuItems.removeAt(0)
                                                }
                                                // The header takes a copy of the current field
                                                // values; a null avatar becomes "".
                                                menuItems.add(
                                                    0,
                                                    UserHeaderItem(
                                                        if (avatar.get() == null) ""
                                                        else
                                                            avatar.get()!!, userName.get() ?: "", level.get() ?: "", expireDate.get()
                                                    )
                                                )
                                            }
                                        })
                                }
                            }
                        })
                } else {
                    // Cached path: a real name is stored and the remote fetch is not needed.
                    userName.set(lastUser.realName)
                    avatar.set(lastUser.avatar)

                    val expirationTime = lastUser.expirationTime
                    val endduration: Number = expirationTime ?: 0
                    if (endduration != null && endduration.toLong() != 0L) {
                        expireDate.set(DateUtils.formatTimestamp(endduration.toLong(), "yyyy.MM.dd"))
                    }

                    // The list changes run on the main thread.
                    withContext(Dispatchers.Main) {
                        if (menuItems.size > 0 && menuItems[0] is UserHeaderItem) {
                            menuItems.removeAt(0)
                        }
                        menuItems.add(0, UserHeaderItem(avatar.get() ?: "", userName.get() ?: "", level.get() ?: "", expireDate.get()))
                    }
                }
        }



    }

    /**
     * Returns false without posting when the base check fails. Ids 10 to 14 map to consecutive
     * codes; for example, id 12 posts 4114. Other ids post nothing.
     */
    override fun isFastClick(id: Int): Boolean {
        if (!super.isFastClick(id)) return false
        when (id) {
            10 -> statusLiveData.value = 4112
            11 -> statusLiveData.value = 4113
            12 -> statusLiveData.value = 4114
            13 -> statusLiveData.value = 4115
            14 -> statusLiveData.value = 4116
        }
        return super.isFastClick(id)
    }

    /**
     * Header row bound to person_layout_main_title. Its fields are fixed when it is built, so a
     * fresh load replaces the item rather than updating it.
     */
    inner class UserHeaderItem(private val _avatar: String, val name: String, private val _level: String, var _expiry: String?) : ListItem() {

        val avatarField = ObservableField<String>(_avatar)
        val nameField = ObservableField<String>(name)
        val levelField = ObservableField<String>(_level)
        val expiry = ObservableBoolean(false)

        /**
         * Reading this text also sets the expiry flag, so the flag is only current after
         * expiryText has been read.
         */
        val expiryText: String
            get() {
                // A null or empty expiry gives "" and false. Otherwise the text is a resource
                // prefix followed by the date.
                if (_expiry.isNullOrEmpty()) {
                    expiry.set(false)
                    return ""
                } else {
                    expiry.set(true)
                    return this@PersonalMainVModel.getResString(R.string.person_call_car_use_time) + _expiry
                }
            }

        /**
         * Bound through BR.viewModel rather than BR.mainItem, unlike MenuItem.
         */
        override fun getvariableId(): Int {
            return BR.viewModel
        }

        override fun getLayout(): Int {
            return R.layout.person_layout_main_title
        }

        /**
         * Returns false when the base check fails. View id 11 posts 4113, the same code as the
         * outer isFastClick(11).
         */
        override fun onClickView(viewId: Int): Boolean {
            if (!super.onClickView(viewId)) return false
            if (viewId == 11) {
                statusLiveData.value = 4113
            }
            return super.onClickView(viewId)
        }
    }
}
