/*
 * Mutable vehicle model whose name and color stay empty until assigned.
 */
package cn.seldenor.lpublic.data.entry.data.cert

/**
 * 车型
 */
class VehicleModel{
    var name: String = ""
    var color: String = ""
}
