/*
 * Data class of bank account fields; only id and state have defaults, so every nullable string
 * must be passed.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class BankItemEntity(
    val bankCard: String?,
    val bankCardType: String?,
    var city: String?,
    var createdAt: String?,
    var id: Int = 0,
    var lineNumber: String?,
    var mobile: String?,
    var name: String?,
    var state: Int = 0,

    var updatedAt: String?
)
