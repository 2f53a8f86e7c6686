/*
 * Lets a float pair serve as a ChartPoint, returning mX as x and mY as y.
 */
package cn.seldenor.lpublic.data.entry.data.person

import app.callback.ChartPoint

data class StatisticsItemEntity(val mX: Float, val mY: Float) : ChartPoint {

    override val x: Float
        get() = mX
    override val y: Float
        get() = mY
}
