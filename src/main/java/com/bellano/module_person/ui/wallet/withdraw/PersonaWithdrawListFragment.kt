/*
 * Shows the user's withdrawal records as a paged list. Pull-to-refresh and reaching the scroll
 * bottom are both handed to the view model. Unlike the billing screen, loading starts from
 * onResume instead of bindViewModel, so the list reloads each time the fragment resumes. Code
 * 36865 in onEvent stops the spinner, and taps on list items reach onItemClick.
 */
package com.bellano.module_person.ui.wallet.withdraw

import android.os.Bundle
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentWithdrawListBinding
import cn.seldenor.lpublic.item.ListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PersonaWithdrawListFragment: PersonalBaseFragment<PersonalWithdrawListVModel, PersonFragmentWithdrawListBinding>(),
    RecycleNestedScrollView.BottomListener, BindingRecycleViewAdapter.OnItemClickListener {
    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("提现记录")
        mBinding.viewModel = mViewModel
        // The spinner shows here, but the first request is only sent from onResume.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = true
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl_load).setOnRefreshListener { mViewModel.refresh() }
        requireView().findViewById<RecycleNestedScrollView>(R.id.nsv_load).setBottomScrollListener(this)
        val brv_load = requireView().findViewById<AutoBindingRecycleView>(R.id.brv_load)
        (brv_load.adapter as? BindingRecycleViewAdapter)?.setOnItemClickListener(this)
    }

    override fun onReachedBottom() {
        mViewModel.loadMore()
    }

    override fun getLayout(): Int = R.layout.person_fragment_withdraw_list

    override fun init() {
    }

    override fun getViewModelClass(): Class<PersonalWithdrawListVModel> = PersonalWithdrawListVModel::class.java

    override fun onResume() {
        super.onResume()
        // Waits 500 ms off the main thread, then calls refresh on the main thread. GlobalScope is
        // not bound to the fragment, so the call runs even if the fragment has been paused or
        // destroyed by then.
        GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main){
                mViewModel.refresh()
            }
        }
    }

    override fun onEvent(what: Int) {
        when (what) {
            // 结束刷新
            36865 -> {
                // Ends the spinner whether it was started in bindViewModel or by a pull.
                requireView().findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = false
            }
        }
        // The base class still receives every event code, including this one.
        super.onEvent(what)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onItemClick(iBean: ListItem) {
        if (iBean is OrderItemEntity) {

        }
    }


}
