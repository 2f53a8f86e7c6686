/*
 * Holds a mutable coordinate pair, with longitude first and latitude second.
 */
package cn.seldenor.lpublic.data.entry.data.baidu

data class BaiduHotBean(
    var lng:Double,
    var lat:Double
)
