/*
 * Wraps a single words string; equality, hashCode and componentN come from data class.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 准驾车型(
        val words: String
) {
    override fun toString(): String {
        return "准驾车型(words=$words)"
    }
}
