/*
 * Shows a fixed array of city names as clickable cells, one cell per array entry. Every holder is
 * an ItemViewHolder. Each cell's click reports the name at its position through listener.
 */
package cn.seldenor.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.common.R

class CityHotAdapter(val list: Array<String>, val listener: (item: String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                holder.itemView.run {
                    setOnClickListener {
                        // The position is captured when the row binds. It stays valid because the
                        // array passed in is never replaced.
                        listener.invoke(list[position])
                    }
                    findViewById<TextView>(R.id.tv_hot_city).text = list[position]
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_city_hot, parent, false))
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
