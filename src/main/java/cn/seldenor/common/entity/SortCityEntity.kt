/*
 * Holds one sortable row of the city list, with a letter and a type.
 */
package cn.seldenor.common.entity

data class SortCityEntity(
    val key: Int,
    val type: Int,      // 1为城市，其他为省份
    val letter: String,
    val name: String)
