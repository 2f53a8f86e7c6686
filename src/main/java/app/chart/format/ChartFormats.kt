/*
 * Declares the ChartFormats class, which has no members or constructor parameters.
 */
package app.chart.format

class ChartFormats
