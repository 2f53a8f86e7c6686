/*
 * Holds two nullable string flags, both null until something assigns them.
 */
package cn.seldenor.lpublic.data.entry.data.login

class UserFirst {

    var isFirth: String? = null

    var isSet: String? = null
}
