/*
 * Groups three parts into one data class, so it gets value equality and copy(); all three are
 * required at construction and cannot be null.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class CertInfo(
    var specialCertifyOneVO: SpecialCertifyOneVO,
    var specialCertifyTwoVO: SpecialCertifyTwoVO,
    var taxiThreeVO: TaxiThreeVO
)
