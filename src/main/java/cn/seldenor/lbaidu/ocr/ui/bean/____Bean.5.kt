/*
 * Wraps one words string; toString prints it, and destructuring yields that value.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 车辆类型Bean(var words: String)
