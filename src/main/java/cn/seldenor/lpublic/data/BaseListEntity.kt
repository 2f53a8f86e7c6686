/*
 * One page of results: nullable paging fields plus records and popAd lists, both typed T.
 */
package cn.seldenor.lpublic.data

data class BaseListEntity<out T>(
    val current: Int?,
    val hitCount: Boolean?,
    val orders: List<Any>?,
    val pages: Int?,
    val records: List<T>?,
    val popAd:List<T>?,
    val searchCount: Boolean?,
    val size: Int?,
    val total: Int?
)
