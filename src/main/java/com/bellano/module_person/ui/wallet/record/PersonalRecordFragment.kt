/*
 * Shows one month of billing records as a paged list and lets the user change the month or
 * refresh. Pull-to-refresh calls refresh, and reaching the scroll bottom calls loadMore on the
 * view model, which does all loading. The view model talks back through onEvent: code 4097 opens
 * the month picker built in init, and code 36865 stops the spinner. init must run before code 4097
 * arrives, because recordTimeSelectDialog is lateinit and reading it earlier throws.
 */
package com.bellano.module_person.ui.wallet.record

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentBillingDetailsBinding
import com.bellano.module_person.dialog.DateSelectDialog
import com.bellano.module_person.dialog.RecordTimeSelectDialog
import app.util.DateUtils
import cn.seldenor.lpublic.inter.DateSelectCallback

class PersonalRecordFragment : PersonalBaseFragment<PersonalRecordVModel, PersonalFragmentBillingDetailsBinding>(),
    RecycleNestedScrollView.BottomListener {
    private lateinit var recordTimeSelectDialog : RecordTimeSelectDialog

    private fun showSelectTime() {

        // Formats the picked date with the same yyyy年MM月 pattern that loadPage parses mTextTime
        // with, so the refresh can convert it back.
        val dateSelectDialog = DateSelectDialog { result ->
            val resultFormat = DateUtils.formatDate(result, "yyyy年MM月")
            mViewModel.mTextTime.set(resultFormat)
            mViewModel.refresh()
        }
        dateSelectDialog.show(childFragmentManager, "")
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("账单明细")
        mBinding.viewModel = mViewModel
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_load).setOnRefreshListener { mViewModel.refresh() }
        requireView().findViewById<RecycleNestedScrollView>(R.id.rns_load).setBottomScrollListener(this)
        // The spinner turns on before the first load and turns off only when code 36865 reaches
        // onEvent.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = true
        mViewModel.refresh()
    }

    override fun onReachedBottom() {
        mViewModel.loadMore()
    }

    override fun getLayout(): Int = R.layout.personal_fragment_billing_details

    override fun init() {
        // The callback can refer to recordTimeSelectDialog because it only runs after this
        // assignment has finished.
        recordTimeSelectDialog = RecordTimeSelectDialog(object : DateSelectCallback<String> {
            override fun onCancel() {
                recordTimeSelectDialog.dismiss()
            }

            override fun onSelect(result: String) {
                // The picked string goes into mTextTime unchanged, and loadPage then parses it
                // with the yyyy年MM月 pattern.
                mViewModel.mTextTime.set(result)
                recordTimeSelectDialog.dismiss()
                mViewModel.refresh()
            }

        })
    }

    override fun getViewModelClass(): Class<PersonalRecordVModel> = PersonalRecordVModel::class.java

    override fun onEvent(what: Int) {
        when (what) {
            // 弹出时间选择
            4097 -> {
                kotlin.run {
                    // Preselects the current month; mTextTime starts non-null, so the !! throws
                    // only if it was later set to null.
                    recordTimeSelectDialog.selectTime(mViewModel.mTextTime.get()!!)
                    recordTimeSelectDialog.show(activity!!.supportFragmentManager)
                }
            }
            // 结束刷新
            36865 -> {
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = false
            }
        }
        // Handled codes still go on to the base class.
        super.onEvent(what)
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }
}
