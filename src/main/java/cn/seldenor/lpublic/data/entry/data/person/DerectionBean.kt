package cn.seldenor.lpublic.data.entry.data.person

 data class DerectionBean(
var isDriver  :Int //是否是车主  1 是,2否善
,var isOrder :Int  //-1:未登录 0:已登录   1:已接单
,var isSocket: Int // 0. 对外 / 对内接单，1.; 对外特殊接单, 2.; 对内；3 对内自建
,var isStatus: Int //  0 对外 /对内接单 1.不对外/对内接单，
)
