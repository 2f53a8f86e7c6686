/*
 * Holds a single words string; two instances are equal when their words match.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 号牌号码Bean(var words: String)
