/*
 * Carries a single words string, with generated equals, hashCode, toString and copy.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 车辆识别代号Bean(var words: String)
