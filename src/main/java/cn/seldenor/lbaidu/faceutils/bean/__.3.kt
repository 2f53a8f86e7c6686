/*
 * Holds one words string; its hand-written toString adds no quotes or escaping.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 姓名(
        val words: String
) {
    override fun toString(): String {
        return "姓名(words=$words)"
    }
}
