/*
 * Lists cities and province headings in a RecyclerView below one header row that holds the
 * current-city label and a four-column grid of hot cities. Adapter positions are shifted by one:
 * position 0 is the header, and position p maps to dataList[p-1], whose type picks a city row (1)
 * or a province row (any other value). A tap on a city row or on a hot city reports the city name
 * through itemListener. setHeadVisible acts on the header layout captured at the last header bind.
 */
package com.bellano.module_person.ui.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.base.BaseApplication
import com.bellano.module_person.R
import cn.seldenor.common.entity.SortCityEntity as CityItem

class CityAdapter(dataList: List<CityItem>, val itemListener: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced through updateData, which redraws every row because no finer change information is
     * kept.
     */
    var dataList = dataList

    /**
     * Must differ from every entity type, because an entity whose type is -1 would be built as a
     * header row.
     */
    private val headViewType = -1
    private val hotCities = arrayOf(
        "上海",
        "北京",
        "广州",
        "深圳",
        "杭州",
        "武汉",
        "成都",
        "重庆",
        "南京",
        "西安"
    )

    private var headLayout: View? = null

    fun updateData(dataList: List<CityItem>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The extra item is the header, so an empty list still shows the header alone.
        return dataList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) return headViewType
        // Example: position 3 returns dataList[2].type.
        return dataList[position-1].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For the header, index is -1, but the header branch never reads dataList.
        val index = position-1
        if (holder is CityViewHolder) {
            val city = dataList[index]
            holder.itemView.findViewById<TextView>(R.id.tv_city).text = city.name
            // The listener captures this row's entity at bind time, so it reports the name shown
            // when the row was bound.
            holder.itemView.setOnClickListener {
                itemListener.invoke(city.name)
            }
        }else if (holder is ProvinceViewHolder) {
            val city = dataList[index]
            holder.itemView.findViewById<TextView>(R.id.tv_province).text = city.name
        }else if (holder is HeadViewHolder) {
            val headView = holder.itemView
            // Kept so that setHeadVisible can later show or hide this part of the header.
            headLayout = headView.findViewById<LinearLayout>(R.id.ll_head)

            val locationCity = "${BaseApplication.context.getString(R.string.personal_current_city)}:"
            headView.findViewById<TextView>(R.id.tv_location_city).text = locationCity

            // With nested scrolling off, the hot-city grid does not take scroll gestures from the
            // outer list.
            headView.findViewById<RecyclerView>(R.id.rv_city_hot).setNestedScrollingEnabled(false);
            headView.findViewById<RecyclerView>(R.id.rv_city_hot).layoutManager =
                GridLayoutManager(headView.context, 4)
            // A new CityHotAdapter is built each time the header is bound, and its taps are
            // forwarded to this adapter's listener.
            headView.findViewById<RecyclerView>(R.id.rv_city_hot).adapter =
                CityHotAdapter(hotCities) { hotCity -> itemListener.invoke(hotCity) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType == headViewType){
            val headView =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.personal_item_city_head, parent, false)
            return HeadViewHolder(
                headView
            )
        }else if(viewType == 1){
            // type 1 is a city row, any other type a province row
            val cityView =
                LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city, parent, false)
            return CityViewHolder(
                cityView
            )
        }else{
            val provinceView =
                LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city_super, parent, false)
            return ProvinceViewHolder(
                provinceView
            )
        }
    }

    fun setHeadVisible(isVisible: Boolean) {
        // Does nothing while headLayout is still null, that is, before the header has been bound.
        headLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ProvinceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
