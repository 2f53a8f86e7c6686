/*
 * Wraps one words string; toString embeds it raw, so an empty value prints 证号(words=).
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 证号(
        val words: String
) {
    override fun toString(): String {
        return "证号(words=$words)"
    }
}
