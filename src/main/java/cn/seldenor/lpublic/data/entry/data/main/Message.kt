/*
 * Paged list of message records with a total and size count, where each record is a list item tied
 * to one fixed row layout and to the record data-binding variable.
 */
package cn.seldenor.lpublic.data.entry.data.main

import cn.seldenor.lpublic.BR
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.lpublic.R

class Message {
    var records: List<Record>? = null
    var total: Int = 0
    var size: Int = 0

     class Record(var id: Int, var name: String, var title: String,
                       var content: String, var createdAt: String, var url: String)
        : ListItem() {
        /**
         * Every record returns the same layout, so the list shows a single row type.
         */
        override fun getLayout() = R.layout.activity_activity_center_item
        // binding variable id used for this list item
        override fun getvariableId() = BR.record
    }
}
