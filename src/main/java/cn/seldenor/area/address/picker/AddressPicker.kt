package cn.seldenor.area.address.picker

import android.app.Activity
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province

/**
 * The province/city/county picker of AndroidPicker's sample (AddressPickTask): [execute] opens
 * it at the names given, and the names the driver confirms come back to the listener; with no
 * names to start at it is cancelled.
 */
class AddressPicker(private val activity: Activity) {
    private var hideProvince = false
    private var hideCounty = false
    private var listener: OnAddressPickListener? = null

    interface OnAddressPickListener {
        fun onAddressPicked(province: Province, city: City, county: County)

        fun onCancel()
    }

    fun setHideProvince(hide: Boolean) {
        hideProvince = hide
    }

    fun setHideCounty(hide: Boolean) {
        hideCounty = hide
    }

    fun setOnAddressPickListener(listener: OnAddressPickListener) {
        this.listener = listener
    }

    fun execute(names: Array<String>) {
        if (names.size < 3 || activity.isFinishing) {
            listener?.onCancel()
        } else {
            listener?.onAddressPicked(Province(names[0]), City(names[1]), County(names[2]))
        }
    }
}
