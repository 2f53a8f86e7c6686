package app.data.city.source

import android.content.Context
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.lpublic.base.BaseApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.ArrayList

/**
 * The cities of the pickers, read once from assets/city.json (province -> its cities): each
 * province (type 0) followed by its cities (type 1).
 */
class CityListSource private constructor(private val context: Context) {

    private val cities: Observable<ArrayList<SortCityEntity>> by lazy {
        Observable.fromCallable { load() }.subscribeOn(Schedulers.io()).cache()
    }

    fun observeCityList(consumer: Consumer<ArrayList<SortCityEntity>>): Disposable =
        cities.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)

    private fun load(): ArrayList<SortCityEntity> {
        val json = JSONObject(context.assets.open("city.json").bufferedReader().use { it.readText() })
        val list = ArrayList<SortCityEntity>()
        var key = 0
        for (province in json.keys()) {
            list += SortCityEntity(key++, 0, province.take(1), province)
            val names = json.getJSONArray(province)
            for (i in 0 until names.length()) {
                list += SortCityEntity(key++, 1, names.getString(i).take(1), names.getString(i))
            }
        }
        return list
    }

    companion object {
        @Volatile
        private var instance: CityListSource? = null

        fun getInstance(): CityListSource =
            instance ?: synchronized(this) { instance ?: CityListSource(BaseApplication.context).also { instance = it } }
    }
}
