/*
 * Stores a single words string; two instances are equal exactly when words match.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 性别(
        val words: String
) {
    override fun toString(): String {
        return "性别(words=$words)"
    }
}
