/*
 * Pairs a province string with its list of CityName entries; both are required and neither can be
 * null.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class CertifyCityBean(
    var cityNameList: List<CityName>,
    var province: String
)
