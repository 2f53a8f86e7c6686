/*
 * Carries a single words string; for words "x", toString returns 国籍(words=x).
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 国籍(
        val words: String
) {
    override fun toString(): String {
        return "国籍(words=$words)"
    }
}
