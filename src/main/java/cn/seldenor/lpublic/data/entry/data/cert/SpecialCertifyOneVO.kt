/*
 * Carries one tenant user's driving licence and identity card details, with each of the four
 * document photos held as two mutable strings, a photo value and a separate URL field.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class SpecialCertifyOneVO(
        var tenantId: Int,
        var uid: Int,
        var realName: String,
        var cityName: String,
        var drivingLicenseNumber: String,
        var receiveDate: Long,
        var drivingLicensePhoto: String,
        var drivingLicenseDeputy: String,
        var identityCardFront: String,
        var identityCardBack: String,
        var drivingLicensePhotoUrl: String,
        var drivingLicenseDeputyUrl: String,
        var identityCardFrontUrl: String,
        var identityCardBackUrl: String
)
