/*
 * Holds one mutable words string, compared by value through the generated equals.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 发证日期Bean(var words: String)
