/*
 * Holds a province with its cities, and the picker shows the province name.
 */
package cn.seldenor.common.entity

import com.contrarywind.interfaces.IPickerViewData as a

data class ProvinceBean(
    var name: String = "",
    var city: MutableList<CityBean>
) : a {
    override fun getPickerViewText(): String {
        return name
    }
}
