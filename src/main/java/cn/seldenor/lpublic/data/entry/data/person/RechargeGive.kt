/*
 * Immutable record with discount, givePrice and maxRecharge as Double and id, status and tenantId
 * as Int.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RechargeGive(
    val createdAt: String,
    val discount: Double,
    val givePrice: Double,
    val id: Int,
    val maxRecharge: Double,
    val status: Int,
    val tenantId: Int
)
