/*
 * Stores one words string; reassigning it changes hashCode, so avoid this while hashed.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 注册日期Bean(var words: String)
