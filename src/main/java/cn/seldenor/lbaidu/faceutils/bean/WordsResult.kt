/*
 * Data class with one typed value per field; only 初次领证日期 and 证号 may be null.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class WordsResult(
        val 住址: 住址,
        val 准驾车型: 准驾车型,
        val 出生日期: 出生日期,
        val 初次领证日期: 初次领证日期?,
        val 国籍: 国籍,
        val 姓名: 姓名,
        val 性别: 性别,
        val 有效期限: 有效期限,
        val 至: 至,
        val 证号: 证号?
)
