package cn.seldenor.lpublic.data.entry.data.person

/**
 * @param driverQrCode 车主二维码
 */
data class MyQrcode(
    var driverQrCode : String = ""
)
