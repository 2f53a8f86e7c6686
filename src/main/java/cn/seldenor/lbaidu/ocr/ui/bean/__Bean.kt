/*
 * Wraps the recognised text of a single field in its words property.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 住址Bean(
    var words: String,
)
