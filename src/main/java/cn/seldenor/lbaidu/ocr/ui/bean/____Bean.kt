/*
 * Same shape as the other field beans: one words string holding recognised text.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 使用性质Bean(
    var words: String,
)
