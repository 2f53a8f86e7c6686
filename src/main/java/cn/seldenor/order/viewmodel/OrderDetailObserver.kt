/*
 * Fills the evaluation screen's view model from an order detail response. When the code is 0 and
 * data is non-null, it sets the order status and type and picks a remark hint by status. It then
 * builds a styled price text and copies the user name, origin and destination addresses, a phone
 * number and the avatar into the view model's fields. Finally it posts 8224 to the status
 * LiveData.
 */
package cn.seldenor.order.viewmodel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.specially.OrdeInfo
import cn.seldenor.lpublic.util.SpannableUtil
import cn.seldenor.order.R

import app.common.BigDecimalUtil

/**
 *
 * 功能： 将订单详情填入评价页
 *
 */
class OrderDetailObserver(
    private val viewModel: OrderEvaluationViewModel,
    data: MutableLiveData<Int>
) : BaseObserver<Results<OrdeInfo>>(
    data
) {

    override fun onSuccess(t: Results<OrdeInfo>) {
        if (t.code == 0) {
            // Null data returns before any field is touched, so no status is posted either.
            if (t.data == null) return
            viewModel.orderStatus = t.data!!.orderStatus
            // Status 3 gets the unpaid prefix, and every other status gets the paid prefix. Both
            // are followed by the travel costs text.
            if (viewModel.orderStatus == 3) {
                viewModel.remarkHint.set(viewModel.application.getString(R.string.order_unpaid)
                        + viewModel.application
                    .getString(R.string.order_travel_costs))
            } else {
                viewModel.remarkHint.set(viewModel.application.getString(R.string.order_have_paid)
                        + viewModel.application
                    .getString(R.string.order_travel_costs))
            }
            viewModel.orderType = t.data!!.strokeStatus
            // 司機的色值、 司机价格、单位
            val commentText = SpannableUtil.instance
                .spanMultiSize(
                    viewModel.application,
                    R.color.public_app_color,
                    R.dimen.order_order_price,
                    R.dimen.order_order_guide_info,
                    viewModel.application.getString(R.string.order_about)
                            // 订单的支付金额
                            + BigDecimalUtil.format3(
                        if (t.data!!.driverPrice == null) 0.0 else t.data!!.driverPrice!!,
                        2
                    )
                        .split(".")[0] + "." + BigDecimalUtil
                        .format3(
                            if (t.data!!.driverPrice == null) 0.0 else t.data!!.driverPrice!!,
                            2
                        )
                        .split(".")[1]
                            + viewModel.application.getString(R.string.order_yuan),
                    BigDecimalUtil.format3(
                        if (t.data!!.driverPrice == null) 0.0 else t.data!!.driverPrice!!,
                        2
                    ).split(".")[0], ".", BigDecimalUtil
                        .format3(
                            if (t.data!!.driverPrice == null) 0.0 else t.data!!.driverPrice!!,
                            2
                        )
                        .split(".")[1]
                )
            // The price, or 0.0 when it is null, is formatted with 2 as the scale argument and
            // split at the dot. For a formatted "12.50" the parts are "12" and "50". The full
            // string and both parts go to spanMultiSize so they can be sized separately.
            viewModel.commentText.set(commentText)

            viewModel.evaluationTip.set(t.data!!.userName)
            // A missing origin or destination address becomes an empty string rather than null.
            viewModel.driverName.set(if (t.data!!.origin?.address != null) t.data!!.origin?.address else "")
            viewModel.driverPhone.set(
                if (t.data!!.destination != null && t.data!!.destination!!.address != null) t.data!!.destination!!.address else ""
            )
            // 优先使用订单手机号，否则使用乘客手机号
            viewModel.mobile = (
                if (!TextUtils.isEmpty(t.data!!.mobile)) t.data!!
                    .mobile else t.data!!.clientMobile
            )
            viewModel.inputHint.set(t.data!!.avatar)


            // Posted last, so observers see all fields already set.
            viewModel.statusLiveData.value = 8224
        }
    }
}
