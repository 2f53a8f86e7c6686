/*
 * Wraps one words string; data class equality and hashCode compare only that value.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 至(
        val words: String
) {
    override fun toString(): String {
        return "至(words=$words)"
    }
}
