/*
 * Shows a user's bank cards in a RecyclerView, each row with a masked card number, the card type
 * and the owner's name on a background that alternates from row to row. For example, the number
 * 6222001234567890 is shown as 62220 **** **** 7890. The list is set only through the constructor.
 * A tap on a row's background passes that card's lineNumber, bankCardType and bankCard to the
 * callback set through setClickActionListener.
 */
package com.bellano.module_person.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.seldenor.lpublic.data.entry.data.person.BankItemEntity

import com.bellano.module_person.R

class BankListAdapter(private var context: Context, list: MutableList<BankItemEntity>) :
    RecyclerView.Adapter<BankListAdapter.MyViewHolder>() {

    private var bankList: MutableList<BankItemEntity>? = list

    init {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return bankList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.person_item_bank, parent, false)
        return MyViewHolder(view)
    }

    /**
     * Stays null until setClickActionListener runs; the bankName argument is filled from the
     * entry's bankCardType.
     */
    private var clickAction: ((lineNumber: String, bankName: String, bankCard: String) -> Unit)? = null
    fun setClickActionListener(action: ((lineNumber: String, bankName: String, bankCard: String) -> Unit)) {
        clickAction = action
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Even positions (0, 2, 4) get public_bank_bg and odd positions get the dark variant, so
        // rows alternate in style.
        if (position % 2 == 0) {
            holder.bgView.setBackgroundResource(R.drawable.public_bank_bg)
        } else {
            holder.bgView.setBackgroundResource(R.drawable.public_bank_black_2a_item_bg)
        }

        // Masked card number: first five and last four characters
        holder.numberView.text =
            "${bankList!![position].bankCard?.substring(0, 5)} **** **** ${bankList!![position].bankCard?.substring(bankList!![position].bankCard!!.length - 4, bankList!![position].bankCard!!.length)}"
        // The name view shows the card type, while the owner view shows the cardholder's name.
        holder.nameView.text = bankList!![position].bankCardType
        holder.ownerView.text = bankList!![position].name

        // Null fields are passed as empty strings, so the callback always receives three non-null
        // values.
        holder.bgView.setOnClickListener {
            clickAction?.invoke(
                bankList!![position].lineNumber ?: "",
                bankList!![position].bankCardType ?: "",
                bankList!![position].bankCard ?: ""
            )
        }
    }

    /**
     * Looks each child view up once per inflated row, so rebinding a recycled row reuses these
     * references instead of searching the layout again.
     */
    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var bgView: View = view.findViewById<View>(R.id.view_bg) as View
        var numberView: TextView = view.findViewById<View>(R.id.tv_bank_number) as TextView
        var nameView: TextView = view.findViewById<View>(R.id.tv_bank_name) as TextView
        var ownerView: TextView = view.findViewById<View>(R.id.tv_bank_owner) as TextView
    }
}
