/*
 * Declares a single-method contract that supplies a label string.
 */
package app.chart.callback

interface LabelProvider {
    fun getLabel(): String
}
