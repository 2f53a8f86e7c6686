/*
 * Flat mutable record of one certification result, with owner, vehicle, taxi and co-driver details
 * alongside several integer states.
 */
package cn.seldenor.lpublic.data.entry.data.cert

/**
 * Every field is non-null and defaults to "" or 0, so a missing value reads as empty or zero
 * rather than null.
 */
class CertifyResult {
    var coDrivingLicenseNumber: String = ""     //副驾证号
    var coDriverReceiveDate: Long = 0       //副驾认证状态接收时间
    var coDriverState: Int = 0                  //副驾认证状态
    var coDriverMobile: String = ""
    var coDriverName: String = ""
    var cityName: String = ""
    var drivingLicenseNumber: String = ""
    var drivingState: Int = 0                   //主驾认证状态
    var engineNumber: String = ""
    var identityCard: String = ""
    var licencePlate: String = ""
    var mobile: String = ""
    var ownerName: String = ""
    var realName: String = ""
    var receiveDate: Long = 0
    /**
     * state, taxiState and travelState are separate integer states that sit beside drivingState
     * and coDriverState.
     */
    var state: Int = 0
    var taxiCompany: String = ""
    var taxiJobNumber: String = ""
    var taxiPlateArea: String = ""
    var taxiState: Int = 0
    var travelState: Int = 0
    var vehicleBrand: String = ""
    var vehicleIdentificationNumber: String = ""
    var emissions: String = ""
}
