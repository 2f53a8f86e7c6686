/*
 * Holds either a structured Charge in wxCharge or a raw charge string; both start as null.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyPay{
    var wxCharge: Charge? = null

    class Charge {
        var appid: String = ""
        var sign: String = ""
        var partnerid: String = ""
        var prepayid: String = ""
        var noncestr: String = ""
        var timestamp: String = ""
    }
    var charge : String? = null
}
