/*
 * Wraps one city name string in a data class, which gives it value equality.
 */
package cn.seldenor.lpublic.data.entry.data.cert

data class CityName(var cityName: String)
