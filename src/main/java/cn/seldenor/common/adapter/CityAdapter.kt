/*
 * Shows a sectioned city list in a RecyclerView, with one extra header row at adapter position 0,
 * so every list entry sits one position after its index. The header shows the saved location city
 * and a four-column grid of hot cities built with CityHotAdapter. City rows report their name
 * through listener; province rows only display text. Each entry's type picks its row: 1 gives a
 * city row, and any other value gives a province row. headLayout is captured only when the header
 * binds, so setHeadVisible works only after that bind.
 */
package cn.seldenor.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.PrefsStore
import cn.seldenor.common.R
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.lpublic.base.BaseApplication

class CityAdapter(var list: List<SortCityEntity>, val listener: (cityName: String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type for the header row, returned only for position 0.
     */
    private val headViewType = -1

    /**
     * Stays null until the header is bound, and setHeadVisible does nothing while it is null.
     */
    private var headLayout: View? = null

    // 热门城市
    private val hotCities = arrayOf("上海", "北京", "广州", "深圳", "杭州", "武汉", "成都", "重庆", "南京", "西安")

    fun updateCities(list: List<SortCityEntity>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // The header adds one row, so an empty list still shows the header.
        return list.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> headViewType
            else -> list[position - 1].type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Maps an adapter position to a list index, so position 3 reads list[2]; the header branch
        // never uses its index of -1.
        val index = position - 1
        when (holder) {
            is CityViewHolder -> {
                val item: SortCityEntity = list[index]
                holder.itemView.findViewById<TextView>(R.id.tv_city).text = item.name
                // Each bind sets a new click listener that captures the name of the item bound at
                // that moment.
                holder.itemView.setOnClickListener {
                    listener.invoke(item.name)
                }
            }
            is ProvinceViewHolder -> {
                val item: SortCityEntity = list[index]
                holder.itemView.findViewById<TextView>(R.id.tv_province).text = item.name
            }
            is HeadViewHolder -> {
                // 头布局，包含[列表头：当前定位城市]和[城市热点列表]
                holder.itemView.run {
                    headLayout = findViewById<LinearLayout>(R.id.ll_head)
                    // 显示当前地址定位城市
                    val locCity = "${PrefsStore.loadValue(BaseApplication.instance.context, "city", "")}"
                    findViewById<TextView>(R.id.tv_location_city).text = locCity
                    // 城市热点列表
                    findViewById<RecyclerView>(R.id.rv_city_hot).isNestedScrollingEnabled = false
                    // Four columns lay the ten hot cities out as rows of 4, 4 and 2.
                    findViewById<RecyclerView>(R.id.rv_city_hot).layoutManager = GridLayoutManager(context, 4)
                    // A new grid adapter is created every time the header is bound.
                    findViewById<RecyclerView>(R.id.rv_city_hot).adapter = CityHotAdapter(hotCities) {
                        // Adds 市 to the short hot-city name before passing it to the shared
                        // listener, so 上海 is reported as 上海市.
                        listener.invoke("${it}市")
                    }
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            headViewType -> {
                // 列表头
                HeadViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city_head, parent, false))
            }
            // Type 1 is a city row, and every other non-header type falls through to the province
            // layout.
            1 -> {
                CityViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city, parent, false))
            }
            else -> ProvinceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city_super, parent, false))
        }
    }

    fun setHeadVisible(isVisible: Boolean) {
        // GONE hides the header content, but the header row itself stays in the list at position
        // 0.
        headLayout?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    class ProvinceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class HeadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
