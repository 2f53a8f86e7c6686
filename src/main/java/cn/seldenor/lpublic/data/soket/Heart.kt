/*
 * Carries a user id together with a constant id value of "05".
 */
package cn.seldenor.lpublic.data.soket

class Heart(val uid: Long) {
    val id: String = "05"
}
