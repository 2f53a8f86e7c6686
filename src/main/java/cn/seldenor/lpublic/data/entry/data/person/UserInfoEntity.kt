/*
 * Holds a person's profile, vehicle, wallet and work-status data as one mutable record, in which
 * most fields are nullable and may be absent, while certifyStatus, flowNum and orderType must
 * always be supplied.
 */
package cn.seldenor.lpublic.data.entry.data.person

/**
 * carStatus, serviceType and startDuration default to 0 when left out.
 */
data class UserInfoEntity(
    var avatar: String?,
    var carModel: String?,
    var carInfo: String?,
    var mobile: String?,
    var realName: String?,
    var balance: Double?,   //  钱包总额
    var certifyStatus: Int, // 认证状态
    var endDuration: Int?,  // 结束耗时
    var flowNum: Int,       // 流水
    var carStatus: Int = 0, //  司机车辆状态
    var serviceType: Int = 0, // 司机服务时间类型
    var startDuration: Int = 0, // 司机上班开始耗时
    var drivingLicenseNumber: String?,  // 驾照证号码
    var licensePlate: String?,  //  车牌号
    var orderType: Int,
    var expirationTime: Long?,
    var nickname: String?   //  昵称

)
