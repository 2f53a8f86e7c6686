/*
 * Pairs a city name with its code; both are strings that default to empty.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CityCode {
    var cityName: String = ""
    var cityCode: String = ""
}
