package cn.seldenor.lpublic.data.entry.data.person

//邀请详情数据
data class RecommentListBean (
                val invitationBonus: Double?,//累计奖金
                val invitationCouponNum: Int,//累计奖励次数
                val mobileOrderSuccess: List<MobileOrderSucces>?,//电话下单成功
                val mobileRegister: List<MobileRegister>?,// 电话注册
                val rewardDetailList: List<RewardDetailList>?,// 详情记录
                val registerNum: Int,//邀请成功
                val rewardMode: String?,// 实际获得奖励类型
                val rewardPrice: Double?,// 实际获得奖励金额/优惠券金额
                val rewardSuccessNum: Int,//获得奖励次数
                val rewardType: String?//  配置获得奖励类型

)
