package cn.seldenor.common.vm

import androidx.lifecycle.MutableLiveData
import app.data.city.source.CityListSource
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.common.model.CommonBaseViewModel
import io.reactivex.disposables.Disposable

/** The cities of the city picker ([CityListSource]) and the last search text typed. */
class CityViewModel : CommonBaseViewModel() {
    val cities = MutableLiveData<List<SortCityEntity>>()

    var lastQuery: String = ""

    private val disposable: Disposable = CityListSource.getInstance().observeCityList { cities.value = it }

    override fun onCleared() {
        super.onCleared()
        disposable.dispose()
    }
}
