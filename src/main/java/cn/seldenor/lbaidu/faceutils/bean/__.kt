/*
 * Holds a single words string, kept immutable because the property is val.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 住址(
        val words: String
) {
    override fun toString(): String {
        return "住址(words=$words)"
    }
}
