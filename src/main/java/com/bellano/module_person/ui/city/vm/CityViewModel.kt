/*
 * Keeps a city list in LiveData, fed by a subscription to the shared CityListSource that starts at
 * construction and is disposed in onCleared; it also records the city passed in through a Bundle.
 */
package com.bellano.module_person.ui.city.vm

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import cn.seldenor.common.entity.SortCityEntity as CityItem
import app.data.city.source.CityListSource

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class CityViewModel : PersonalBaseViewModel() {
    val mDataList by lazy {
        MutableLiveData<List<CityItem>>()
    }

    var disposable: Disposable? = null
    var pendingCity: String = ""

    init {
        subscribeData()
    }

    private fun subscribeData() {
        disposable = CityListSource.getInstance().observeCityList(Consumer<ArrayList<CityItem>> {
            mDataList.value = it
        })
    }

    fun loadCityFromBundle(bundle: Bundle?) {
        // A null Bundle or a missing "city" key both yield the not-selected resource string.
        pendingCity = bundle?.getString("city", getResString(R.string.person_city_select_not))
            ?: getResString(R.string.person_city_select_not)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here stops the source from pushing into mDataList once the ViewModel is
        // cleared.
        disposable?.dispose()
    }

    var cityName: String = ""
}
