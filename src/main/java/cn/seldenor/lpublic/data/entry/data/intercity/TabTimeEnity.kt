/*
 * Mutable timestamp with week and date strings, all required at construction.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class TabTimeEnity(
    var timestamp: Long,
    var week: String,
    var date: String
)
