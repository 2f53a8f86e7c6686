/*
 * Carries a taxi driver's job number, plate area, company and two taxi photos, each photo held
 * with a separate URL string.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class TaxiThreeVO(
        var jobNumber: String,
        var licensePlateArea: String,
        var taxiCompany: String,//出租车公司
        var taxiPhotoSupervise: String,
        var taxiPhotoWork: String,
        var taxiPhotoWorkUrl: String,
        var taxiPhotoSuperviseUrl: String

)
