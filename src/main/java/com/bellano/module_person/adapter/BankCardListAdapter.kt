/*
 * Shows bank card branch entries in a RecyclerView, one row per entry, each row a single text view
 * holding the entry's detailName inside the personal_item_city layout. The list comes from the
 * constructor or from replaceCardList, which swaps in the new list and redraws every row. A tap on
 * a row passes that entry's cnapsBranchId and detailName to the callback set through
 * setClickActionListener; with no callback set, taps do nothing.
 */
package com.bellano.module_person.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity

import com.bellano.module_person.R

class BankCardListAdapter(private var context: Context, list: MutableList<BankCardItemEntity>) :
    RecyclerView.Adapter<BankCardListAdapter.MyViewHolder>() {

    private var cardList: MutableList<BankCardItemEntity>? = list

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so the RecyclerView draws nothing instead of failing.
        return cardList?.size ?: 0
    }

    fun replaceCardList(list: MutableList<BankCardItemEntity>) {
        // The list is kept by reference, not copied, so later changes made by the caller appear
        // only after a notify call.
        cardList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.personal_item_city, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Stays null until setClickActionListener runs, and each call replaces the previous callback.
     */
    private var clickAction: ((bankCardBranchId: String, bankCardBranchName: String) -> Unit)? = null
    fun setClickActionListener(action: ((bankCardBranchId: String, bankCardBranchName: String) -> Unit)) {
        clickAction = action
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.cityView.text = cardList!![position].detailName

        // The click reads the list at tap time, using the position captured when the row was
        // bound.
        holder.cityView.setOnClickListener {
            clickAction?.invoke(
                cardList!![position].cnapsBranchId,
                cardList!![position].detailName
            )
        }
    }

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var cityView: TextView = view.findViewById<View>(R.id.tv_city) as TextView
    }

}
