/*
 * Data class of bank card fields; every property has a default, so it can be built with no
 * arguments.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class BankCardItemEntity(
    var abbreviation: String = "",

    var cnapsBranchId: String = "",//联行 行号

    var detailName: String = "",//开户行

    var id: Int = 0
)
