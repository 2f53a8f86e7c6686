/*
 * Stores one words string; for words "y", toString returns 初次领证日期(words=y).
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 初次领证日期(
        val words: String
) {
    override fun toString(): String {
        return "初次领证日期(words=$words)"
    }
}
