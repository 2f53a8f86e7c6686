/*
 * Holds a city name together with its list of area names.
 */
package cn.seldenor.common.entity

data class CityBean(
    var name: String = "",
    var area: MutableList<String>
)
