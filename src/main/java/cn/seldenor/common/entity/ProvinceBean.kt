package cn.seldenor.common.entity

import h.f.b.a

data class ProvinceBean(
    var name: String = "",
    var city: MutableList<CityBean>
) : a {
    override fun getPickerViewText(): String {
        return name
    }
}
