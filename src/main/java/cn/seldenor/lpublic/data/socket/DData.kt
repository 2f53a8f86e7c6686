/*
 * Holds one immutable page of Record items with its paging counters, and keeps orders untyped as
 * List<Any>.
 */
package cn.seldenor.lpublic.data.socket

data class DData(
    val current: Int,
    val hitCount: Boolean,
    val orders: List<Any>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
)
