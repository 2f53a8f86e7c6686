/*
 * Pairs a message with its time scope, both required non-null strings.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class RewardDetailList (
                val message: String,
                val timeScope: String
)
