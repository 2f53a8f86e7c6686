/*
 * Data class grouping a log id, a WordsResult and its result count.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class DrivingLicenseEntity(
        val log_id: Long,
        val words_result: WordsResult,
        val words_result_num: Int
) {
}
