/*
 * Builds a fixed city picker list for a binding adapter. The list holds one current-city row, one
 * row that wraps a nested list of twelve hot-city entries, and twelve city rows. Each item class
 * carries no data and only supplies a binding variable ID from FirstCodes and a layout resource.
 */
package cn.seldenor.mcert.viewmodel

import androidx.databinding.ObservableArrayList

import app.codes.first.FirstCodes
import cn.seldenor.lpublic.item.ListItem

import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.mcert.R

class CertCityViewModel : PublicCertBaseViewModel() {

    /**
     * This is the outer list in display order: index 0 is the current city, index 1 is the
     * hot-city block, and the city rows follow.
     */
    val cityItems = ObservableArrayList<ListItem>()
    /**
     * This list is not shown on its own; it reaches the screen only through the HotListItem row
     * that wraps it.
     */
    val hotItems = ObservableArrayList<ListItem>()

    init {

        // These are twelve identical placeholder entries with no per-city fields.
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())
        hotItems.add(HotCityItem())


        // hotItems must be filled before this point, because HotListItem keeps a reference to that
        // same list.
        cityItems.add(CurrentCityItem())
        // No copy is made here, so any later change to hotItems is visible through hotList.
        cityItems.add(HotListItem(hotItems))
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
        cityItems.add(CityItem())
    }

    /**
     * Each ListItem subclass pairs a binding variable ID with a layout, and the adapter binds the
     * item to that variable in that layout.
     */
    class CurrentCityItem : ListItem() {
        override fun getvariableId(): Int {
            return FirstCodes.currentCityItem
        }

        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item_current
        }
    }

    class HotCityItem : ListItem() {
        override fun getvariableId(): Int {
            return FirstCodes.hotCityItem
        }

        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item_hot_item
        }
    }

    /**
     * hotList is a val constructor property, so the nested layout can bind to it.
     */
    class HotListItem(val hotList: ObservableArrayList<ListItem>) : ListItem() {
        override fun getvariableId(): Int {
            return FirstCodes.hotCityList
        }

        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item_hot
        }
    }


    class CityItem : ListItem() {
        override fun getvariableId(): Int {
            return FirstCodes.cityItem
        }

        override fun getLayout(): Int {
            return R.layout.cert_activity_city_item
        }
    }

}
