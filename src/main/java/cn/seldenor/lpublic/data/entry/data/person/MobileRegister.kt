/*
 * Immutable record of avatar, mobile and registerTime, all non-null strings.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class MobileRegister(
    val avatar: String,
    val mobile: String,
    val registerTime: String
)
