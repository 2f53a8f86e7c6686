/*
 * Wraps a single avatar string in an immutable, value-compared data class.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class updateAvator(val avatar:String)
