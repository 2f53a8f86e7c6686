/*
 * Fetches the certifiable cities for the most recently stored user and groups them by province for
 * a city-picker dialog. loadCertifyCities must be called explicitly. It reads the user from the
 * local database and requests the list with that user's token type and access token. On success it
 * fills provinces and cityLists in matching order, then posts status 8224. Accepted clicks on
 * button 1 post status 4096.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import android.util.Log

import androidx.lifecycle.viewModelScope

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CertifyCityBean

import app.common.LogUtil2

import kotlinx.coroutines.launch

class PublicCertCityViewModel : PublicCertBaseViewModel() {

    var provinces = ArrayList<String>()
    /**
     * cityLists[i] holds the city names of provinces[i]. Both lists are appended to and never
     * cleared, so each successful load adds to them.
     */
    var cityLists = ArrayList<List<String>>()


    override fun isFastClick(which: Int): Boolean {
        if (!super.isFastClick(which)) return false
        if (which == 1) {
            statusLiveData.value = 4096
        }
        return super.isFastClick(which)
    }


    init {
        observableText.set("请选择所在城市")
    }

    fun loadCertifyCities() {
        viewModelScope.launch {
            val userDao = application.database.userDao()
            val user = userDao.queryLastUser()
            // With no stored user, no request is made and neither list changes.
            if (user == null) {
                if (LogUtil2.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + PublicCertCityViewModel::class.simpleName, "用户信息为null")
                }
                return@launch
            }
            model.getCertifyCityList(user.tokenType, user.accessToken).subscribe(object : BaseObserver<Results<List<CertifyCityBean>>>(statusLiveData) {
                override fun onSuccess(t: Results<List<CertifyCityBean>>) {
                    // A code of 0 with non-null data is the only case that fills the lists and
                    // posts 8224; any other response leaves them unchanged.
                    if (t.code == 0 && t.data != null) {
                        val tempList = (t.data as List<CertifyCityBean>)
                        for (i in 0 until tempList.size) {
                            provinces.add(tempList[i].province)
                            val cityNameLists = tempList[i].cityNameList
                            val cityList = ArrayList<String>()
                            cityNameLists.forEach {
                                cityList.add(it.cityName)
                            }
                            cityLists.add(cityList)
                        }
                        this@PublicCertCityViewModel.statusLiveData.value = 8224
                    }
                }
            })
        }
    }
}
