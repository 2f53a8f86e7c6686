/*
 * Holds one words string; toString prints it unchanged after the class name.
 */
package cn.seldenor.lbaidu.faceutils.bean

data class 有效期限(
        val words: String
) {
    override fun toString(): String {
        return "有效期限(words=$words)"
    }
}
