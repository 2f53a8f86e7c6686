/*
 * Wraps one mutable words string, with data-class equality, hashing and copy.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 所有人Bean(var words: String)
