/*
 * Carries one words value; copy(words = ...) builds a changed instance, leaving the original.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 品牌型号Bean(var words: String)
