/*
 * Loads province and city plate codes from the level.json asset when the model is created, and
 * exposes them as data-bound rows for a license-plate dialog. The init coroutine fills provinces
 * and cityLists in matching order, so cityLists[i] holds the cities of provinces[i]. It then fills
 * items with one ProvinceItem row per province. A caller later passes one city list to
 * buildCityItems, which replaces the province rows with CityItem rows. In both lists, rows
 * alternate between white and light gray backgrounds by index.
 */
package cn.seldenor.apublic.cert.viewmodel.dialog

import android.content.Context
import android.util.Log

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.data.entry.data.cert.PlateBean
import cn.seldenor.lpublic.data.entry.data.cert.Province

import app.common.LogUtil2
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.apublic.cert.BR

import java.io.BufferedReader
import java.io.InputStreamReader

import kotlinx.coroutines.launch

class CertLicensePlateViewModel : PublicCertBaseViewModel() {

    inner class CityItem(val cityName: String, val licensePlateStr: String, val position: Int) : ListItem() {
        override fun getLayout(): Int = R.layout.cert_dialog_license_plate_item_city

        override fun getvariableId(): Int = BR.cityItem

        /**
         * buildCityItems passes a color resource id as position, so this holds the row's
         * background color rather than an index.
         */
        val colorObservable = ObservableInt(position)
        val cityNameObservable = ObservableField(cityName)
        val licensePlateObservable = ObservableField(licensePlateStr)
    }

    /**
     * position is the province's index in provinces, which a caller can use to pick the matching
     * entry of cityLists.
     */
    inner class ProvinceItem(private val contentStr: String, private val colorRes: Int, val position: Int) : ListItem() {
        override fun getLayout(): Int = R.layout.cert_dialog_license_plate_item_province

        override fun getvariableId(): Int = BR.provinceItem

        val content = ObservableField(contentStr)
        val colorObservable = ObservableInt(colorRes)

    }

    lateinit var licensePlateContent: String
    val items = ObservableArrayList<ListItem>()
    val selectedPlate = ObservableField<String>()
    val provinces = ArrayList<String>()
    /**
     * This is parallel to provinces: each inner list holds the PlateBean name and code pairs of
     * one province.
     */
    val cityLists = ArrayList<ArrayList<PlateBean>>()


    init {
        observableText.set(application.getString(R.string.cert_license_plate_located))
        // The asset is read and parsed inside viewModelScope, so the work stops if the model is
        // cleared.
        viewModelScope.launch {
            //将json里的数据添加到各个集合里。
            val levelJson = readAssetText(application, "level.json")
            val type = object : com.google.gson.reflect.TypeToken<ArrayList<Province?>?>() {}.type
            val list = com.google.gson.Gson().fromJson<ArrayList<Province>>(levelJson, type)
            for (i in list.indices) {
                val province: Province = list[i]
                // The !! operators throw if a province or city in the JSON lacks a name, a code or
                // a city list, which ends the coroutine.
                provinces.add(province.name!!)
                val cities = province.cities!!
                val provinceLicensePlateList = ArrayList<PlateBean>()
                for (city in cities) {
                    provinceLicensePlateList.add(PlateBean(city.name!!, city.code!!))
                }
                cityLists.add(provinceLicensePlateList)
                if (LogUtil2.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + CertLicensePlateViewModel::class.simpleName, "车牌列表条数==${province.name}")
                }
            }
            if (LogUtil2.isDebug()) {
                Log.i("GLOBL_LOG_PREFIX-->" + CertLicensePlateViewModel::class.simpleName, "车牌列表条数==${provinces.size}")
            }
            // The rows are built only after every province has been parsed, so the dialog gets the
            // full list in one addAll.
            buildProvinceItems(provinces)
        }
    }


    /**
     * 封装省
     */
    private fun buildProvinceItems(data: ArrayList<String>) {
        if (LogUtil2.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CertLicensePlateViewModel::class.simpleName, "获取省 数据--${data.toString()}")
        }
        val tempList = ArrayList<ProvinceItem>()
        for (i in 0 until data.size) {
            // Even indexes get white and odd indexes get gray; for example, provinces 0, 1 and 2
            // get white, gray and white.
            tempList.add(if (i % 2 == 0) {
                ProvinceItem(data[i], R.color.public_white, i)
            } else {
                ProvinceItem(data[i], R.color.public_gray_f9f, i)
            })
        }
        // This appends to items, which is still empty when the init coroutine first reaches this
        // point.
        items.addAll(tempList)
    }


    /**
     * 封装市
     */
    fun buildCityItems(data: ArrayList<PlateBean>) {
        val tempList = ArrayList<CityItem>()
        for (item in 0 until data.size) {
            tempList.add(if (item % 2 == 0) {
                CityItem(data[item].name!!, data[item].code!!, R.color.public_white)
            } else {
                CityItem(data[item].name!!, data[item].code!!, R.color.public_gray_f9f)
            })
        }
        // Clearing first removes the province rows, so the list shows only the chosen province's
        // cities.
        items.clear()
        items.addAll(tempList)
    }


    //读取asset文件夹里json文件的内容
    private fun readAssetText(context: Context, name: String): String {
        // Lines are joined with no separator, which is harmless for JSON. If opening or reading
        // fails, the text read so far is returned, possibly an empty string.
        val result = StringBuilder()
        try {
            val `is` = context.assets.open(name)
            val br = BufferedReader(InputStreamReader(`is`))
            var s = br.readLine()
            while (s != null) {
                result.append(s)
                s = br.readLine()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result.toString()
    }

}
