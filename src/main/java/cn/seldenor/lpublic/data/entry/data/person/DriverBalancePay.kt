/*
 * Carries a single charge value as a String, with data-class value equality.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class DriverBalancePay(val charge: String)
