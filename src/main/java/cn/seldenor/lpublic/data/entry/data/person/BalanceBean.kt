/*
 * Mutable holder for two balance strings, both defaulting to empty.
 */
package cn.seldenor.lpublic.data.entry.data.person

class BalanceBean {
    var balance = ""
    var takeCash = ""
}
