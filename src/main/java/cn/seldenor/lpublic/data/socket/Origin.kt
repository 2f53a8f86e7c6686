/*
 * Holds an address with its latitude and longitude kept as strings, not numbers.
 */
package cn.seldenor.lpublic.data.socket

data class Origin(
        val address: String,
        val lat: String,
        val lon: String
)
