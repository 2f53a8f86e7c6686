/*
 * Immutable record of avatar, mobile, notice and rewardTime, all non-null strings.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class MobileOrderSucces(
    val avatar: String,
    val mobile: String,
    val notice: String,
    val rewardTime: String
)
