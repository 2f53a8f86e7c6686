/*
 * Holds one mutable, nullable start time that begins at zero rather than null.
 */
package cn.seldenor.lpublic.data.entry.data.specially

class BoardTimeBean {
    var startTime:Long? = 0
}
