/*
 * Mutable certification record: an integer id, several integer states that default to 0, and a
 * licence number and plate that stay null until set.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CertifyInfo {
    var certifyId: Int = 0
    var driving: Int = 0                 //行驶证认证状态
    var drivingLicenseNumber: String? = null        //行驶证证件号
    var job: Int = 0
    var licencePlate: String? = null    //车牌
    var manage: Int = 0
    var travel: Int = 0
}
