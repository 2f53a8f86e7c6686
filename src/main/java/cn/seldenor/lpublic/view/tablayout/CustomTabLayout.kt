/*
 * A TabLayout that keeps a list of TabViewHolder objects in the same order as its tabs, so a tab's
 * position is also its holder's index. addTabs builds one holder per data item from a layout and
 * hands it to the caller to configure. It then adds the holder as a tab, selected if the item is
 * checked. Removal and clearing update the list and the tabs together. The selection listener
 * looks up the holder for the tab's position and runs the matching action on it.
 */
package cn.seldenor.lpublic.view.tablayout

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import app.tab.Checkable
import app.tab.TabViewHolder
import com.google.android.material.tabs.TabLayout

open class CustomTabLayout : TabLayout {

    /**
     * Index i belongs to tab i. Every add and remove in this class changes both, so the mapping
     * stays aligned.
     */
    private val tabViewHolders: MutableList<TabViewHolder> = mutableListOf()

    val tabViewHolderCount: Int
        get() = tabViewHolders.size


    /**
     * An index out of range does nothing; with 3 holders, index 3 is ignored.
     */
    fun removeTabViewHolder(index: Int) {
        if (index in 0..tabViewHolders.lastIndex) {
            tabViewHolders.removeAt(index)
            removeTabAt(index)
        }
    }

    fun <T : Checkable> addTabs(
        tabList: List<T>,
        @LayoutRes layoutRes: Int,
        initTabViewHolderAction: (TabViewHolder, T) -> Unit
    ) {
        if (tabList.isEmpty()) return
        tabList.forEach {
            TabViewHolder.create(this, layoutRes).apply {
                initTabViewHolderAction.invoke(this, it)
                // The tab is added only after the caller's callback has configured the holder. If
                // several items are checked, each later one takes the selection.
                addTabViewHolder(this, it.isChecked())
            }
        }
    }

    /**
     * Tabs added straight through TabLayout bypass this list and shift the position-to-holder
     * mapping.
     */
    fun addTabViewHolder(tabViewHolder: TabViewHolder, select: Boolean = false) {
        tabViewHolders.add(tabViewHolder)
        addTab(tabViewHolder.getTab(), select)
    }


    fun setOnTabSelectedActions(
        onTabSelectedAction: TabViewHolder.() -> Unit,
        onTabUnSelectedAction: TabViewHolder.() -> Unit
    ) {
        // Each call registers another listener, so calling it twice runs both sets of actions.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabReselected(tab: Tab?) {
            }

            override fun onTabUnselected(tab: Tab?) {
                tab?.let {
                    // getOrNull skips positions that have no holder instead of throwing.
                    tabViewHolders.getOrNull(it.position)?.onTabUnSelectedAction()
                }
            }

            override fun onTabSelected(tab: Tab?) {
                tab?.let {
                    tabViewHolders.getOrNull(it.position)?.onTabSelectedAction()
                }
            }

        })
    }

    fun clearTabs() {
        tabViewHolders.clear()
        removeAllTabs()
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
}
