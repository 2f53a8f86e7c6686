/*
 * Holds one evaluation record: summary figures such as rank, order count and income as strings,
 * plus per-day lists of doubles and integers.
 */
package cn.seldenor.lpublic.data.entry.data.person

data class passengersEvaluateBean(
        var rank:String,
        var orderNum:String,
        var everydayRank: List<Double>,
        var everydayOrder: List<Int>,
        var income:String,
        var complaiNum:String,
        var serviceMileage:String,
        var servicePoints:String,
        var serviceTime:String,
        var everydayIncome: List<Double>
)
