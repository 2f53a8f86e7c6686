package app.result.filter

import app.data.city.source.CityListSource
import cn.seldenor.common.entity.SortCityEntity

/** The city search of the pickers: the cities whose name holds the text or whose pinyin starts with it. */
object CityFilter {
    fun filterCities(text: String, cities: List<SortCityEntity>?): List<SortCityEntity> {
        val query = text.trim().lowercase()
        return cities.orEmpty().filter {
            it.type == 1 && (it.name.contains(query) || CityListSource.pinyin(it.name).startsWith(query))
        }
    }
}
