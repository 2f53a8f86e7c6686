package com.bellano.module_person.ui.city.vm

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import app.data.city.model.CityItem
import app.data.city.source.CityListSource

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

import k.b.r0.b
import k.b.u0.g_2

class CityViewModel : PersonalBaseViewModel() {
    val mDataList by lazy {
        MutableLiveData<List<CityItem>>()
    }

    var disposable: b? = null
    var pendingCity: String = ""

    init {
        subscribeData()
    }

    private fun subscribeData() {
        disposable = CityListSource.getInstance().observeCityList(g_2<ArrayList<CityItem>> {
            mDataList.value = it
        })
    }

    fun loadCityFromBundle(bundle: Bundle?) {
        pendingCity = bundle?.getString("city", getString(R.string.person_city_select_not))
            ?: getString(R.string.person_city_select_not)
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    var cityName: String = ""
}
