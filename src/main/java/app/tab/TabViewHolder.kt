/*
 * Wraps an inflated view as the custom view of a new TabLayout tab. Each setter finds a child by
 * id through a SparseArray cache and returns the holder, so calls can be chained.
 */
package app.tab

import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout

class TabViewHolder constructor(
        val itemView: View,
        // TabLayout
        tabLayout: TabLayout,
        // 指定孩子的数量
        viewSize: Int = 0) {

    /**
     * viewSize is only a starting-capacity hint; zero or less falls back to SparseArray's default
     * size.
     */
    private var views: SparseArray<View> = if (viewSize <= 0) SparseArray() else SparseArray<View>(viewSize)

    // TabLayout.Tab
    private val tab: TabLayout.Tab

    init {
        // newTab only creates the tab; the caller must add getTab() to the TabLayout itself.
        tab = tabLayout.newTab().apply {
            customView = itemView
        }
    }

    fun getTab(): TabLayout.Tab {
        return tab
    }

    /**
     *  [TabViewHolder.setText]
     *  1.id
     *  2.value
     */
    fun setText(@IdRes id: Int, value: String? = ""): TabViewHolder {
        this.findView<TextView>(id)?.let {
            it.setText(value ?: "")
        }
        return this
    }

    fun setTextRes(@IdRes id: Int, @StringRes valueRes: Int): TabViewHolder {
        this.findView<TextView>(id)?.let {
            it.setText(valueRes)
        }
        return this
    }

    fun setTextColor(@IdRes id: Int, @ColorRes colorRes: Int): TabViewHolder {
        this.findView<TextView>(id)?.let {
            it.setTextColor(ContextCompat.getColor(itemView.context, colorRes))
        }
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : View> findView(@IdRes id: Int): T? {
        // A null lookup is cached too, but get then returns null again, so a missing id is
        // searched on every call.
        var view: View? = views.get(id)
        if (null == view) {
            view = itemView.findViewById(id)
            views.put(id, view)
        }
        // The safe cast yields null when the view has another type, and the setters then do
        // nothing.
        return view as? T
    }

    fun setVisible(@IdRes id: Int, isVisible: Boolean): TabViewHolder {
        // 是View
        this.findView<View>(id)?.let {
            it.visibility = if (isVisible)
                View.VISIBLE
            else
                View.GONE
        }
        return this
    }

    fun setBold(@IdRes id: Int, isBold: Boolean): TabViewHolder {
        // Unlike the other setters, a missing or non-TextView child makes this throw instead of
        // being skipped.
        val textView: TextView = this.findView(id)
                ?: throw TypeCastException("null cannot be cast to non-null type android.widget.TextView")
        if (isBold) {
            textView.setTypeface(null, BOLD)
        } else {
            textView.setTypeface(null, NORMAL)
        }
        return this
    }

    /**
     * A String argument picks the String overload, since it is the more specific type.
     */
    fun setText(@IdRes id: Int, value: CharSequence? = ""): TabViewHolder {
        this.findView<TextView>(id)?.let {
            it.text = value ?: ""
        }
        return this
    }

    fun setTextSize(@IdRes id: Int, size: Float): TabViewHolder {
        this.findView<TextView>(id)?.let {
            // The TextView textSize property takes the value in scaled pixels (sp).
            it.textSize = size
        }
        return this
    }

    fun setImageRes(@IdRes id: Int, @DrawableRes imageRes: Int): TabViewHolder {
        this.findView<ImageView>(id)?.let {
            it.setImageResource(imageRes)
        }
        return this
    }

    companion object {

        /**
         *  [TabViewHolder.create]
         *  静态方法
         */
        @JvmStatic
        fun create(viewGroup: TabLayout, @LayoutRes layoutRes: Int, viewSize: Int = 5): TabViewHolder {
            // 布局
            val view: View = LayoutInflater.from(viewGroup.context)
                    .inflate(layoutRes, viewGroup, false)
            // The view is inflated with attachToRoot false, so it gets the TabLayout's layout
            // params without being added to the layout.
            return TabViewHolder(view, viewGroup, viewSize)
        }
    }
}
