/*
 * Stores a city name and a licence plate, assigned from the constructor arguments into mutable
 * properties.
 */
package cn.seldenor.lpublic.data.entry.data.cert

class LicensePlate(cityName: String, licensePlate: String) {
    var cityName: String = cityName
    var licensePlate: String = licensePlate
}
