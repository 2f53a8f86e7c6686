/*
 * Mutable order settings whose integers all default to zero, except car_level, which starts at
 * one.
 */
package cn.seldenor.lpublic.data.entry.data.main

class OrderModeBean {

    var type: Int = 0
    var start_time: Int = 0
    var end_time: Int = 0
    var order_type: Int = 0
    var car_level: Int = 1
    var use_car_level: String = ""


}
