package cn.seldenor.lpublic.data.entry.data.specially

/**
 * 实体_司机行程信息
 */
class OrderRunning {

    var orderId: Int? = 0
    var serviceType: Int? = 0 // 0 快车、1 拼成、2 代驾
    var strokeStatus: Int? = 0 // 1为上架状态 2为司机接单 3为行驶中 4为评价判断（修改裕德的情况，根据有没有其他的状态，判断此线下单的信息） 5为完成状态
    var originAddress: String? = null // 出发地
    var destinationAddress: String? = null // 目的地
    var origin: String? = null // 出发地的经纬度
    var destination: String? = null // 目的地的经纬度
    var date: Long? = null

    var appointmentOrderId: Int? = null

    var exist: Int = 0 // 是否有订单 1代表有订单 0可以接单

    var appointmentStrokeStatus: Int? = null
        private set

    var mOrderSn: String? = null
        private set

    var serverTime: Long? = null
}
