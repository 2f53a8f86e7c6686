package app.callback

/** A point of a statistics chart. */
interface ChartPoint {
    val x: Float
    val y: Float
}
