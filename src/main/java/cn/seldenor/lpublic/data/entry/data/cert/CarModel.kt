/*
 * Holds a car model's name and image string, plus a letter that defaults to "A".
 */
package cn.seldenor.lpublic.data.entry.data.cert

class CarModel {
    var name: String = ""
    var letter: String = "A"
    var img: String = ""
}
