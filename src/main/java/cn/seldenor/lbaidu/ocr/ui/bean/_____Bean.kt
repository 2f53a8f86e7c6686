/*
 * Carries one recognised field value as plain text in the words property.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class 发动机号码Bean(
    var words: String,
)
