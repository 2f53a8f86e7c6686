/*
 * Same paged message shape as Message, but the records are plain mutable objects with zero and
 * empty-string defaults and no list-item binding.
 */
package cn.seldenor.lpublic.data.entry.data.main

class MessageMain {

    var records: List<Record>? = null
    var total: Int = 0
    var size: Int = 0

    class Record {
        var id: Int = 0
        var name: String = ""
        var title: String = ""
        var content: String = ""
        var createdAt: String = ""
        var url: String = ""
    }
}
