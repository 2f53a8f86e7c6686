/*
 * Serves an ArrayList of strings to a wheel picker; count, item and index lookups go straight to
 * the list.
 */
package app.list

import com.contrarywind.adapter.WheelAdapter

class StringListAdapter(val list: ArrayList<String>) : WheelAdapter<String> {

    override fun getItemsCount(): Int {
        return this.list.size
    }

    override fun getItem(index: Int): String {
        return this.list[index]
    }

    override fun indexOf(o: String?): Int {
        return this.list.indexOf(o)
    }

}
