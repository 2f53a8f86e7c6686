/*
 * Pairs a status code and an untyped msg with a DData page that may be null.
 */
package cn.seldenor.lpublic.data.socket

class GlobOrderList(
    val code: Int,
    val data: DData?,
    val msg: Any
)
