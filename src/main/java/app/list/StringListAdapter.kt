package app.list

import h.f.a.a

class StringListAdapter(val list: ArrayList<String>) : a<String> {

    override fun a(): Int {
        return this.list.size
    }

    override fun getItem(index: Int): String {
        return this.list[index]
    }

    override fun indexOf(o: String?): Int {
        return this.list.indexOf(o)
    }

}
