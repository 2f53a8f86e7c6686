/*
 * A RecyclerView adapter that shows a list of ListItem through data binding. Each item's layout
 * value is also its view type. onCreateViewHolder inflates that value as a layout resource, and
 * the holder then sets the item into the binding under the item's variable id. updateItems with
 * fresh set to false replaces the list and redraws it, and with fresh set to true it appends and
 * announces only the new range. An optional click listener is attached to each row as it is bound.
 */
package cn.seldenor.lpublic.view.adapter

import android.app.Application
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.lpublic.item.ListItem
import app.common.LogUtil2

class BindingRecycleViewAdapter :
    RecyclerView.Adapter<BindingRecycleViewAdapter.BindingHolder>() {

    private val items = ArrayList<ListItem>()
    /**
     * When false, getItemCount reports fallbackItemCount instead of the list size, but view types
     * and binding still index into items, so items needs at least that many entries.
     */
    var useDataSize: Boolean = true
    var fallbackItemCount = 1
    private var listener: OnItemClickListener? = null


    fun replaceItems(data: ArrayList<ListItem>) {
        val message = "---设置弹框列表数据---${data.size}"
        if (LogUtil2.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->" + Application::class.simpleName, message)
        }
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(sb: OnItemClickListener) {
        listener = sb
    }

    interface OnItemClickListener {
        fun onItemClick(item: ListItem)
    }


    override fun getItemCount(): Int =
        if (useDataSize) {
            items.size
        } else {
            fallbackItemCount
        }

    /**
     * The layout resource id serves as the view type, so items with the same layout share recycled
     * holders.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].layout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), viewType, parent, false
        )
        return BindingHolder(binding)
    }

    /**
     * With fresh true, 5 existing items plus 3 new ones gives notifyItemRangeInserted(5, 3). With
     * fresh false, the old items are dropped first and a full redraw is requested.
     */
    fun updateItems(data: ArrayList<ListItem>,fresh: Boolean) {
        if (!fresh) {
            items.clear()
        }
        items.addAll(data)
        if (fresh) {
            val message = "---刷新1---${items.size}------${data.size}"
            if (LogUtil2.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + BindingRecycleViewAdapter::class.simpleName, message)
            }
            notifyItemRangeInserted(items.size - data.size, data.size)
        } else {
            notifyDataSetChanged()
        }
    }


    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        // Inside apply, this is the ListItem, and it is what the click callback receives.
        items[position].apply {
            // What gets bound is the value setPosition returns, not the receiver itself.
            holder.bind(setPosition(position))
            // The handler is attached only if a listener exists at bind time, so rows bound before
            // setOnItemClickListener get no handler until they are bound again.
            if (listener != null) holder.itemView.setOnClickListener {
                listener?.onItemClick(this)
            }
        }

    }

    inner class BindingHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ListItem) {
            binding.setVariable(item.getvariableId(), item)
            // Applies the variable right away rather than on the next frame, so the row holds its
            // data before it is measured in this layout pass.
            binding.executePendingBindings()
        }
    }
}
