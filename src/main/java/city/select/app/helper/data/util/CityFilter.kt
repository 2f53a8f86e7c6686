package city.select.app.helper.data.util

import cn.seldenor.common.entity.SortCityEntity

/** The cities (type 1) whose name holds the words typed. */
object CityFilter {
    fun filter(target: String, list: List<SortCityEntity>?): List<SortCityEntity> =
        list.orEmpty().filter { it.type == 1 && it.name.contains(target.trim()) }
}
