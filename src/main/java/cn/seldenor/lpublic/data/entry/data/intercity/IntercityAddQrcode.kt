/*
 * Mutable holder for a single driverQrCode string, empty by default.
 */
package cn.seldenor.lpublic.data.entry.data.intercity

data class IntercityAddQrcode(var driverQrCode:String="")
