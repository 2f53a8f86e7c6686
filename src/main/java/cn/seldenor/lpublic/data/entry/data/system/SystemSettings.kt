/*
 * Groups app-wide settings into one mutable holder whose seven properties each carry one nested
 * data class. The groups cover system switches and limits, server connection details,
 * customer-service contacts, special-car and inter-city options, voice prompt texts and app
 * colours. Every property starts as null and can be replaced at any time, so readers must
 * null-check each group before use.
 */
package cn.seldenor.lpublic.data.entry.data.system

/**
 * Has no constructor arguments or logic; it only stores whatever groups are assigned to it.
 */
class SystemSettings {
    /**
     * Each group is independent: one being set implies nothing about whether the others are.
     */
    var systemConfigurationVO: SystemConfigurationVO? = null
    var serverThirdConfigurationVO: ServerThirdConfigurationVO? = null
    var otherThirdConfigurationVO: OtherThirdConfigurationVO? = null
    var specialConfigurationVO: SpecialConfigurationVO? = null
    var interCityConfigurationVO: InterCityConfigurationVO? = null
    var specialVoiceConfigurationVO: SpecialVoiceConfigurationVO? = null
    var appColorConfigurationVO: AppColorConfigurationVO? = null

    /**
     * Only the last five payment switches are nullable, and the other fields must all be supplied.
     * withdrawalAmount is a String while minimumAmount is an Int, so comparing the two needs a
     * conversion first.
     */
    data class SystemConfigurationVO(
            val appId: String,
            val appSecret: String,
            val balancePaid: Int, //余额支付
            val dailyCancellations: Int, //每日乘客取消限制
            val driverSecurity: Int, //一键报警
            val emergencyNum: Int,
            val faceId: Int, //司机上下线人脸识别验证
            val fatigueNotice: Int, //疲劳驾驶提醒时间
            val loginCode: Int, //短信验证码登录开关
            val logo: String,
            val minimumAmount: Int, //最低到账金额
            val privacyPhone: Int, //隐私电话显示开关
            val recommendContent: String,
            val recommendHeadline: String,
            val recommendUrl: String,
            val regulatoryPlatform: Int, //监管平台对接开关
            val restTime: Int, //疲劳驾驶强制休息时间
            val shareContent: String,
            val shareHeadline: String,
            val shareUrl: String,
            val timeLimit: Int, //限时功能开关
            val withdrawalAmount: String, //默认单次提现金额
            val hawkEye: Int, //司机端鹰眼轨迹上传
            val defendData: Int,  //安防检测数据上传间隔
            val aliModule: Int?, //支付宝插件开关
            val weChatModule: Int?,// 微信插件开关
            val bankModule: Int?, //银联插件开关
            val aliPaid: Int?, //支付宝支付开关
            val weChatPaid: Int? //微信支付开关
    )

    /**
     * Ports are held as String, so callers convert them before opening a connection.
     */
    data class ServerThirdConfigurationVO(
            val redisHost: String, //Redis地址
            val redisPassword: String, //Redis密码
            val redisPort: String, //Redis端口
            val redisPrefix: String, //Redis 前缀
            val socketHost: String, //长链接连接地址
            val socketLocalCert: String, //证书位置
            val socketLocalPk: String, //私钥位置
            val socketPort: String, //长链接端口
            val socketSendPort: String //长链接发送端口
    )

    data class OtherThirdConfigurationVO(
            val customerPhone: String, //客服电话
            val customerUrl: String //跳转客服地址
    )

    /**
     * Both switches are plain Int values with no defaults.
     */
    data class SpecialConfigurationVO(
            val sweepOrder: Int, //专车扫码派单
            val shakeOrder: Int //专车摇一摇
    )

    data class InterCityConfigurationVO(
            val bookingDay: Int, //可预约时间
            val claimSwitch: Int //顺答路线抢单开关
    )

    /**
     * Each field holds the text of one voice prompt, as noted beside it.
     */
    data class SpecialVoiceConfigurationVO(
            val specialDestination: String, //专车乘客您已到达目的地
            val specialDriverArrive: String, //专车司机已到达目的地
            val specialDriverCollect: String, // 专车请司机您来收款
            val specialDriverDestination: String, //专车您已到达目的地
            val specialDriverGetOn: String, // 专车司机乘客已上车，请看单行车
            val specialDriverOut: String, // 你正在城外，请看单行车
            val specialDriverRemind: String, //专车司机您有预约单要出发
            val specialGetOn: String,//专车乘客已上车
            val specialReceived: String//专车已接单
    )

    /**
     * Every colour is typed Any, so a value may be of any type and callers must check it before
     * treating it as a colour.
     */
    data class AppColorConfigurationVO(
            val bodyFontColor: Any,
            val brightDividerColor: Any,
            val buttonColor: Any,
            val darkDividerColor: Any,
            val greyColor: Any,
            val primaryHeadingColor: Any,
            val promptColor: Any,
            val themeColor: Any
    )
}
