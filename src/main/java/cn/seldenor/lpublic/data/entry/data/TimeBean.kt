/*
 * Mutable pair of Int time and type, where type defaults to 0.
 */
package cn.seldenor.lpublic.data.entry.data

class TimeBean {
    var time : Int = 0
    var type: Int = 0

    constructor(time: Int, type: Int = 0) {
        this.time = time
        this.type = type
    }

}
