package app.data.city.source

import android.content.Context
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.lpublic.base.BaseApplication
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import net.sourceforge.pinyin4j.PinyinHelper
import org.json.JSONObject
import java.util.ArrayList

/**
 * The cities of the pickers, read once from assets/city.json (province -> its cities): each
 * province (type 0) followed by its cities (type 1), both in pinyin order, with the initial
 * letter of the pinyin for the letter index.
 */
class CityListSource private constructor(private val context: Context) {

    private val cities: Observable<ArrayList<SortCityEntity>> by lazy {
        Observable.fromCallable { load() }.subscribeOn(Schedulers.io()).cache()
    }

    fun observeCityList(consumer: Consumer<ArrayList<SortCityEntity>>): Disposable =
        cities.observeOn(AndroidSchedulers.mainThread()).subscribe(consumer)

    private fun load(): ArrayList<SortCityEntity> {
        val json = JSONObject(context.assets.open("city.json").bufferedReader().use { it.readText() })
        val provinces = json.keys().asSequence().sortedBy { pinyin(it) }
        val list = ArrayList<SortCityEntity>()
        var key = 0
        for (province in provinces) {
            list += SortCityEntity(key++, 0, letter(province), province)
            val names = json.getJSONArray(province)
            for (city in (0 until names.length()).map { names.getString(it) }.sortedBy { pinyin(it) }) {
                list += SortCityEntity(key++, 1, letter(city), city)
            }
        }
        return list
    }

    companion object {
        @Volatile
        private var instance: CityListSource? = null

        fun getInstance(): CityListSource =
            instance ?: synchronized(this) { instance ?: CityListSource(BaseApplication.context).also { instance = it } }

        /** The toneless pinyin of [text] ("重庆" -> "chongqing"); other characters stay as they are. */
        fun pinyin(text: String): String = text.map { c ->
            PinyinHelper.toHanyuPinyinStringArray(c)?.firstOrNull()?.filter { it.isLetter() } ?: c.toString()
        }.joinToString("").lowercase()

        fun letter(text: String): String = pinyin(text).take(1).uppercase()
    }
}
