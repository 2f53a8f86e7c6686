/*
 * Holds a nullable name and a nullable ArrayList of PlateBean entries in cities; both start as
 * null.
 */
package cn.seldenor.lpublic.data.entry.data.cert

import java.util.ArrayList

class Province {
    var name: String? = null
    var cities: ArrayList<PlateBean>? = null
}
