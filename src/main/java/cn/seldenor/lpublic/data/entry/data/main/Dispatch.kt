/*
 * Holds integer codes for car status and service type, both zero until set.
 */
package cn.seldenor.lpublic.data.entry.data.main

class Dispatch {

    var carStatus: Int = 0
    var serviceType: Int = 0
}
