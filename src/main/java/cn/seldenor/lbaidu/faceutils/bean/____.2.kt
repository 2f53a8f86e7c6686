/*
 * Carries one words string; copy(words = …) yields a changed instance, leaving this unchanged.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 出生日期(
        val words: String
) {
    override fun toString(): String {
        return "出生日期(words=$words)"
    }
}
