/*
 * Message list page: it copies fields of the activity's shared MainViewModel and a page size into
 * its MessageViewModel, rebuilds the items, and shows a drive prompt for one event code.
 */
package cn.seldenor.fengdudriver.fragment

import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import cn.seldenor.lpublic.constant.IntentKeys
import app.common.ToastUtils
import cn.seldenor.fengdudriver.R
import cn.seldenor.fengdudriver.databinding.FragmentMessageBinding
import cn.seldenor.fengdudriver.viewmodel.MainViewModel
import cn.seldenor.fengdudriver.viewmodel.MessageViewModel

/**
 * description：消息列表
 */
class MessageFragment : MainBaseFragment<MessageViewModel, FragmentMessageBinding>() {
    override fun getModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun getLayout(): Int = R.layout.fragment_message

    override fun init() {
        // Scoped to the activity, so this is the same MainViewModel instance that the activity and
        // its other fragments get.
        model = ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun syncModelData() {
        // Falls back to 2 when arguments are null or lack the key.
        viewModel.pageSize = arguments?.getInt(IntentKeys.pageSizeKey(), 2) ?: 2
        viewModel.specialOrderFlag = model.faceStatus
        viewModel.orderTime = model.uid ?: 0L
        viewModel.orderNo = model.licensePlate
        viewModel.remark = model.carNumber
        viewModel.orderStatus = model.verifyStatus
        // The items are rebuilt only after every field above is set.
        viewModel.rebuildItems()
    }

    /**
     * Set in init; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var model: MainViewModel

    override fun onCodeReceived(requestCode: Int) {
        super.onCodeReceived(requestCode)
        // 20480: response code for which the drive hint is shown
        if (requestCode == 20480) {
            ToastUtils.showShort(context!!, getString(R.string.order_please_drive))
        }
    }
}
