/*
 * Fills the header's hot-city grid with one text cell for each entry of cities. The number of
 * items always equals the array's size. A tap on a cell passes that cell's name to itemListener,
 * which CityAdapter forwards to its own listener.
 */
package com.bellano.module_person.ui.city.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bellano.module_person.R

class CityHotAdapter(val cities: Array<String>, val itemListener: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return cities.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val itemView = holder.itemView
            // The click handler reads cities[position] with the position captured at bind time.
            // This stays correct because the array is set once and the adapter never moves items.
            itemView.setOnClickListener {
                itemListener.invoke(cities[position])
            }

            val nameView = itemView.findViewById<TextView>(R.id.tv_hot_city)
            nameView.text = cities[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is a single view type, so viewType is ignored and every cell uses the same layout.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.personal_item_city_hot, parent, false)
        return ItemViewHolder(
            itemView
        )
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
