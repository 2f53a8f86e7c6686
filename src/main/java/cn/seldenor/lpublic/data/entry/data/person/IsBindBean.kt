/*
 * Holds two nullable strings; a plain class, so equality is by identity.
 */
package cn.seldenor.lpublic.data.entry.data.person

 class IsBindBean(
    val wx: String?,
    val ali: String?
)
