/*
 * Holds one recognition response: a log id, the recognised fields, and a count of those fields.
 */
package cn.seldenor.lbaidu.ocr.ui.bean

data class VehicleLicenseEntity(
    var log_id: Long,
    var words_result: WordsResultBean,
    var words_result_num: Int,
)
