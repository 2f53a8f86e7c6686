package cn.seldenor.lpublic.data.entry.data.person

/**
 * @param announcement 充值公告
 * @param rechargeGive 集合
 */
class RechargeListHttpBean(
    val announcement: String,
    val rechargeGive: List<RechargeGive>
)
