/*
 * Backs an address-picking screen with Baidu place search. searchPoi sends a city keyword search
 * through one PoiSearch, and the listener registered in init rebuilds addressItems from the
 * results. reverseGeocode records the chosen AddressItem and asks a new GeoCoder for its area
 * code; on success it stores that code in adcode and posts status 8224. The PoiSearch lives as
 * long as the view model and is released in onDestroy. isFastClick also sets status 4096 for click
 * kind 1.
 */
package cn.seldenor.lbaidu.viewmodel

import android.location.Location
import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import cn.seldenor.lbaidu.BR
import cn.seldenor.lpublic.item.ListItem
import app.common.LogUtil2
import app.common.ToastUtils
import cn.seldenor.lbaidu.R
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch

class BaiduSelectAddressViewModel : BaiduBaseViewModel() {

    var location: Location? = null

    // 当前选中的Item
    var mselectedItem: AddressItem? = null

    /**
     * One search object is shared by every searchPoi call; its listener is attached in init and it
     * is destroyed in onDestroy.
     */
    private val poiSearch: PoiSearch = PoiSearch.newInstance()

    var mCurrentCity = ""
    /**
     * Written from the reverse geocode result just before status 8224 is posted, so observers of
     * that status can read it.
     */
    var adcode = ""
    // 该界面所显示的地址列表
    val addressItems = ObservableArrayList<ListItem>()


    /**
     * Only the plain search result callback does any work; the detail and indoor callbacks are
     * empty.
     */
    private val poiListener = object : OnGetPoiSearchResultListener {
        override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {
        }

        override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {
            //获取Place详情页检索结果
        }

        override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {
            //获取室内检索结果
        }

        override fun onGetPoiResult(poiResult: PoiResult?) {
            // A null result or RESULT_NOT_FOUND shows a toast and leaves the current list as it
            // was.
            if (poiResult == null || poiResult.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                ToastUtils.showLong(getApplication(), "未搜索到任何结果")
                return
            }
            // Any other error code falls through without a message and also keeps the old list.
            if (poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // The cast expects allPoi to be an ArrayList. An empty list shows a toast and
                // returns before the old items are cleared.
                val allPoi = poiResult.allPoi as ArrayList<PoiInfo>
                if (allPoi.isEmpty()) {
                    ToastUtils.showLong(getApplication(), "抱歉，检索结果为空")
                    return
                }
                // The list is cleared only once a non-empty result has arrived, so earlier rows
                // stay visible after an empty or failed search.
                addressItems.clear()
                if (allPoi.size > 0) {
                    allPoi.forEach {
                        val str = StringBuilder()
                        str.append("---name--" + it.name)
                        str.append("-----latitude--" + it.location.latitude)
                        str.append("-----longitude--" + it.location.longitude)
                        str.append("-----address--" + it.address)
                        if (LogUtil2.isDebug()) {
                            Log.i(
                                "GLOBL_LOG_PREFIX-->" + BaiduSelectAddressViewModel::class.simpleName,
                                str.toString()
                            )
                        }
                        // Entries with a blank name or address are skipped, so three results with
                        // one blank address give two rows, and the list can end up empty.
                        if (TextUtils.isEmpty(it.address) || TextUtils.isEmpty(it.name)) return@forEach
                        val item = AddressItem(it.name, it.address, it.location.latitude, it.location.longitude)
                        addressItems.add(item)
                    }
                }
            }
        }

    }

    /**
     * Registered once, so every searchInCity result reaches poiListener.
     */
    init {
        poiSearch.setOnGetPoiSearchResultListener(poiListener)
    }


    /**
     * If the base check returns false, this returns false at once. Otherwise, for which == 1, it
     * sets status 4096, and the result comes from a second call to the base method.
     */
    override fun isFastClick(which: Int): Boolean {
        if (!super.isFastClick(which)) {
            return false
        }
        if (which == 1) {
            statusLiveData.value = 4096
        }
        return super.isFastClick(which)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Releases the shared search object after the base cleanup.
        poiSearch.destroy();
    }



    /**
     * The search is asynchronous. Results, at most 20 per page, arrive later in poiListener, which
     * replaces addressItems.
     */
    fun searchPoi(city: String, keyWord: String) {
        poiSearch.searchInCity(
            PoiCitySearchOption()
                .pageCapacity(20) // 设置每页容量（每页条目数）
                .city(city)
                .keyword(keyWord))
    }

    /**
     * Stores iBean as the selection before the request is sent. Each call builds its own GeoCoder,
     * and a null lat or lon is sent as 0.0. Failures show a toast; on success adcode is written
     * and then 8224 is posted.
     */
    fun reverseGeocode(iBean: AddressItem) {
        this.mselectedItem = iBean;
        val mSearch = GeoCoder.newInstance()
        mSearch.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

                // No forward geocode is requested here, so this callback only shows a toast on
                // failure.
                if (geoCodeResult == null || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有误或不存在
                    ToastUtils.showLong(getApplication(), "抱歉，未能找到结果")
                    return
                }
            }

            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
                if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                    //详细地址有误或不存在
                    ToastUtils.showLong(getApplication(), "抱歉，未能找到结果")
                    return
                }
                adcode = reverseGeoCodeResult.adcode.toString()
                // postValue is used so the update is safe even if the callback runs off the main
                // thread.
                this@BaiduSelectAddressViewModel.statusLiveData.postValue(8224)
            }

        })
// 反Geo搜索
        mSearch.reverseGeoCode(
            ReverseGeoCodeOption().location(
                LatLng(iBean?.lat?.get() ?: 0.0 , iBean?.lon?.get() ?:0.0)
            ).newVersion(1)
        )
    }



    /**
     * One row of addressItems, bound through baidu_address_item with BR.item as the binding
     * variable. Its fields are observable, so changes reach the bound row. As an inner class, it
     * needs a view model instance to be created.
     */
    inner class AddressItem(title: String, address: String, lat: Double, lon: Double) : ListItem() {
        val title = ObservableField<String>(title)
        val address = ObservableField<String>(address)
        val lat = ObservableField<Double>(lat)
        val lon = ObservableField<Double>(lon)
        override fun getLayout(): Int {
            return R.layout.baidu_address_item
        }

        override fun getvariableId(): Int {
            return BR.item
        }

    }
}
