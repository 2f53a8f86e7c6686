/*
 * Runs the recharge screen: the user picks a preset amount or types one, chooses a payment method,
 * and the screen starts the payment. Taps on both lists come to one click handler, which keeps a
 * single selection and copies the choice into the view model. Confirming leads to the view model's
 * status code 4097, which is checked here before goPay is called. goPay answers with 4113 or 4114
 * once it has stored the order's payment fields. The screen then hands those fields to the
 * RechargeService or to the Alipay SDK, and closes itself only when the payment reports success.
 */
package com.bellano.module_person.ui.wallet.recharge

import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import io.github.prototypez.appjoint.AppJoint
import cn.seldenor.baselibrary.tools.inputfilter.AmountInputFilter
import cn.seldenor.lpublic.data.entry.data.person.PaymentSelectEntity
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.alipay.sdk.app.PayTask
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentRechargeBinding
import cn.seldenor.lpublic.item.ListItem
import shared.base.common.pay.PayResult
import shared.base.common.service.RechargeService
import app.common.LogUtil2 as DebugLog
import app.common.ToastUtils

/**
 * 充值中心
 */
class PersonalRechargeFragment : PersonalBaseFragment<PersonalRechargeVModel, PersonalFragmentRechargeBinding>(), BindingRecycleViewAdapter.OnItemClickListener {

    /**
     * Handler() with no arguments is bound to the looper of the thread that builds the fragment,
     * so the payment result is handled there and not on the worker thread.
     */
    private val payHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // msg.obj holds the map returned by payV2. Only the status "9000" shows the success
            // toast and finishes the activity; any other status does nothing.
            val payResult = PayResult(msg.obj as Map<String, String>)
            if (payResult.resultStatus == "9000") {
                ToastUtils.showShort(
                    requireContext(),
                    getString(R.string.personal_recharged_successfully)
                )
                requireActivity().finish()
            }
        }
    }

    private fun startAlipayPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and sends the
        // result back through payHandler.
        Thread(Runnable {
            val alipay = PayTask(requireActivity())
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.obj = result
            msg.what = 1
            payHandler.sendMessage(msg)
        }).start()
    }

    /**
     * The amount grid uses the view model's three-column GridLayoutManager. Both lists report
     * clicks to this fragment, and onItemClick tells them apart by item type.
     */
    private fun setupRecyclerViews() {
        requireView().findViewById<AutoBindingRecycleView>(R.id.rv_recharge_money).layoutManager =
            viewModel.layoutManager
        (requireView().findViewById<AutoBindingRecycleView>(R.id.rv_recharge_money).adapter as? BindingRecycleViewAdapter)?.setOnItemClickListener(
            this
        )
        (requireView().findViewById<AutoBindingRecycleView>(R.id.rv_recharge_type).adapter as? BindingRecycleViewAdapter)?.setOnItemClickListener(
            this
        )
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
        setupRecyclerViews()
    }

    override fun getLayout(): Int {
        return R.layout.personal_fragment_recharge
    }

    override fun init() {

        setTitle(getString(R.string.person_recharge_center))
        mBinding.edRechargePrice.filters = arrayOf(AmountInputFilter(false, 10000L))
    }

    override fun getViewModelClass(): Class<PersonalRechargeVModel> {
        return PersonalRechargeVModel::class.java
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    override fun onEvent(event: Int) {
        super.onEvent(event)
        when (event) {
            4097 -> {
                // Checks run in order. Empty text shows a toast, and an amount below 20 shows
                // another, so "15" stops here while "20" goes on to goPay.
                if (TextUtils.isEmpty(mBinding.edRechargePrice.text.toString())) {
                    ToastUtils.showShort(
                        requireContext(),
                        getString(R.string.personal_input_price_empty)
                    )
                    return
                }
                if (mBinding.edRechargePrice.text.toString().toDouble() < 20) {
                    ToastUtils.showShort(
                        requireContext(),
                        getString(R.string.personal_recharge_hint)
                    )
                    return
                }
                viewModel.goPay(mBinding.edRechargePrice.text.toString())
            }    //微信支付

            4113 -> {
                // Null payment fields from the view model are passed on as empty strings.
                submitRecharge(
                    viewModel.partnerId ?: "",
                    viewModel.prepayId ?: "",
                    viewModel.nonceStr ?: "",
                    viewModel.timestamp ?: "",
                    viewModel.sign ?: ""
                )
            }    //支付宝支付

            4114 -> {
                startAlipayPay(viewModel.charge ?: "")
            }
        }
    }

    private fun submitRecharge(
        partnerId: String,
        prepayId: String,
        nonceStr: String,
        timestamp: String,
        sign: String
    ) {
        // The recharge service is looked up through AppJoint. Only error 0 shows success and
        // finishes the activity; other codes return silently.
        AppJoint.service(RechargeService::class.java)
            .submit(
                partnerId,
                prepayId,
                nonceStr,
                timestamp,
                sign,
                object :RechargeService.Callback{
                    override fun onResult(error: Int) {
                        if (error == 0) { //支付成功
                            ToastUtils.showShort(
                                requireContext(),
                                getString(R.string.personal_recharged_successfully)
                            )
                            requireActivity().finish()

                        }
                    }
                }
            )
    }

    override fun onItemClick(iBean: ListItem) {
        if (iBean is PersonalRechargeVModel.RecharegeItemBean) {
            // Tapping the selected amount clears it and empties selectedAmount. Tapping another
            // amount first clears every item, so at most one stays selected.
            if (iBean.isSelect.get()) {
                iBean.isSelect.set(false)
                iBean.backgroundRes.set(R.drawable.order_radius_bgede_d5)
                viewModel.selectedAmount.set("")
            } else {
                viewModel.rechargeItems.forEach {
                    // The cast holds because loadRechargeList adds only RecharegeItemBean to
                    // rechargeItems.
                    val item = it as PersonalRechargeVModel.RecharegeItemBean
                    item.isSelect.set(false)
                    item.backgroundRes.set(R.drawable.order_radius_bgede_d5)
                }
                iBean.isSelect.set(true)
                iBean.backgroundRes.set(R.drawable.order_radius_bg1ca_d5)
                // Keeps the discount price text from index 3 to the end. For example, a
                // 7-character text keeps its last 4 characters.
                viewModel.selectedAmount.set(iBean.discountPrice.get()?.substring(3, iBean.discountPrice.get()?.length!!))
                // Applies pending binding updates first, so the views reflect the new
                // selectedAmount before the cursor is moved.
                mBinding.executePendingBindings()
                mBinding.edRechargePrice.setSelection(viewModel.selectedAmount.get()!!.length-1)
            }
        } else if (iBean is PaymentSelectEntity) {
            if (DebugLog.isEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + PersonalRechargeVModel::class.simpleName, "--------我点击了吗----------" + iBean.key)
            }
            viewModel.paymentItems.forEach {
                (it as PaymentSelectEntity).isSelect.set(false)
            }
            iBean.isSelect.set(true)
            // Key 1 maps to payType 1 and any other key to payType 2. goPay reads payType to pick
            // between the 4113 and 4114 paths.
            if (iBean.key == 1) {  //微信
                viewModel.payType.set(1)
            } else {  //支付宝
                viewModel.payType.set(2)
            }
            if (DebugLog.isEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + PersonalRechargeVModel::class.simpleName, "--11--" + viewModel.payType.get() + "----")
            }
        }
    }
}
