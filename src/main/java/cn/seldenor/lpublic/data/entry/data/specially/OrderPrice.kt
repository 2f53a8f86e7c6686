package cn.seldenor.lpublic.data.entry.data.specially

/**
 * 订单费用明细
 */
data class OrderPrice(
        var transactionPrice: Double,// 出行金额
        var driverPrice: Double,// 司机收入金额
        var duration: Int,// 出行时长
        var startTime: String,// 开始时间
        var endTime: String,// 结束时间
        var distance: Int,// 出行里程
        var platform: String,// 平台部分
        var priceDetails: List<PriceDetail>// 构成结构
)
