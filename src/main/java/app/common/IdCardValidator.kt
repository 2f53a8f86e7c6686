/*
 * Checks an 18-character ID number against its check character. The first 17 characters must all
 * be digits. Each digit is multiplied by its weight, and the sum modulo 11 picks the character
 * expected in the last position.
 */
package app.common

object IdCardValidator {

    fun isValidIdCard(idCard: String?): Boolean {
        // 固定长度为18位的身份证
        if (idCard == null || idCard.length != 18) return false

        var idCardWi = arrayOf("7", "9", "10", "5", "8", "4", "2", "1", "6", "3", "7", "9", "10", "5", "8", "4", "2")

        // 将前17位加权因子分别同身份证号码前17位中的各位数值相乘，并将乘积相加，然后除以11，余数一定是0～10这11个号码之一
        var ai = 0
        for (i in 0..16) {
            val str = idCard.substring(i, i + 1)
            // A non-digit in the first 17 positions makes toIntOrNull return null, which rejects
            // the number at once.
            ai += (str.toIntOrNull() ?: return false) * idCardWi[i].toInt()
        }

        // 将以上结果用12减去相除的余数，所得的差就是第18位号码（如果差值为10，相应的身份证第18位号码则为“X”；
        // 如果差值为11，则身份证的第18位号码为0；其它情况，身份证的第18位号码就等于用12减去以上的相除的余数）；
        var idCardValCodeArr = arrayOf("1", "0", "10", "9", "8", "7", "6", "5", "4", "3", "2")
        // For example, a weighted sum of 100 gives 100 % 11 = 1, so the last character must be
        // idCardValCodeArr[1], which is "0".
        var idcMod = (ai % 11).toString()
        var idcLast = idCard.substring(17) // 得到最后一位身份证号码
        // A remainder of 2 only accepts x or X, compared case-insensitively, so the "10" entry at
        // index 2 is never compared.
        if (idcMod.toString() == "2") { // 如果等于2，则说明校验码是X
            if (idcLast.equals("x", true)) {
                return true
            }
        } else {
            if (idcLast == idCardValCodeArr[idcMod.toInt()]) {
                return true
            }
            println("2")
        }
        return false
    }
}
