/*
 * Carries two mutable integer counts for today: todayTallOrderCounts and todayOrderCounts.
 */
package cn.seldenor.lpublic.data.entry.data.callcar

data class CallCarOrderCounts (
        var todayTallOrderCounts: Int,
        var todayOrderCounts: Int
)
