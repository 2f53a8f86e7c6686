/*
 * Holds car fields whose setters are private or absent, so outside code can only read them;
 * carLevelId defaults to 1.
 */
package cn.seldenor.lpublic.data.entry.data.person

class CarItemEntity {
    val carColor: String = ""
    var carId = 0
        private set
    val carLevelId = 1
    val carVersion: String = ""
    var isChoose: Int = 0
        private set
    val licensePlate: String = ""
    val coDriverName: String = ""
    val coDriverMobile: String = ""
    val licencePlate: String = ""
    var state: Int = 0
        private set
    var serviceType:Int = 0
        private set

    val vehicleBrand: String = ""
    var carCertifyId: Int = 0
        private set
}
