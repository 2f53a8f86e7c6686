/*
 * Shows a searchable list of bank card entries and returns the one the user picks to the calling
 * activity. bindViewModel starts the load, and initData observes the view model's list, building a
 * fresh adapter for each non-null emission. Each text change either restores the full list or
 * filters it on a background coroutine and hands the results to the adapter on the main thread. A
 * click on an item puts its cnapsBranchId and detailName into an RESULT_OK intent and finishes the
 * host activity.
 */
package com.bellano.module_person.ui.bank.bankcardlist

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import cn.seldenor.lpublic.data.entry.data.person.BankCardItemEntity
import com.bellano.module_person.R
import com.bellano.module_person.adapter.BankCardListAdapter
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalFragmentBankcardListBinding
import person.common.util.search.bank.card.BankCardSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankCardListFragment: PersonalBaseFragment<BankCardListViewModel, PersonalFragmentBankcardListBinding>(),TextWatcher {


    private var adapter: BankCardListAdapter? = null
    @SuppressLint("ResourceType")
    override fun init() {
    }
    override fun initData() {
        // Every emission replaces the adapter, so any filter the user has applied is dropped in
        // favour of the new full list.
        viewModel.mDataList.observe(viewLifecycleOwner, Observer { dataList ->
            dataList?.let { list ->
                initBankCardAdapter(list)
            }
        })
        mBinding.cancelText.setOnClickListener {
            // Clearing the field fires onTextChanged with an empty query, which puts the full list
            // back.
            mBinding.searchEdit.setText("")
        }
        mBinding.searchEdit.addTextChangedListener(this)
    }
    override fun getLayout(): Int {
        return R.layout.personal_fragment_bankcard_list
    }

    override fun getViewModelClass(): Class<BankCardListViewModel> {
        return BankCardListViewModel::class.java
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.setViewModel(viewModel)
        // Starts the load once the binding holds the view model; the results reach the screen
        // through the mDataList observer in initData.
        viewModel.dataCityList("")
    }

    private fun initBankCardAdapter(dataList: List<BankCardItemEntity>) {
        adapter = BankCardListAdapter(requireContext(), dataList.toMutableList())
        mBinding.rvBankcard.layoutManager = LinearLayoutManager(requireContext())
        mBinding.rvBankcard.adapter = adapter
        adapter?.setClickActionListener { cnapsBranchId, detailName ->
            finishWithResult(cnapsBranchId, detailName)
        }
    }

    private fun finishWithResult(cnapsBranchId: String, detailName: String) {
        val intent = Intent()
        // The caller reads these two extras by these exact keys.
        intent.putExtra("cnapsBranchId", cnapsBranchId)
        intent.putExtra("detailName", detailName)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val query = s?.toString()?:""
        if (TextUtils.isEmpty(query)){
            // An empty query shows a copy of the full loaded list, or an empty list if nothing has
            // loaded yet.
            adapter?.replaceCardList((viewModel.mDataList.value ?: arrayListOf()).toMutableList())
        } else if (query != viewModel.query) {
            // Filter in the background, then show the results on the main thread
            GlobalScope.launch {
                // The search reads whatever the view model holds at launch time, so a query typed
                // before loading finishes searches that value.
                val searchResults = BankCardSearch.search(query, viewModel.mDataList.value)
                withContext(Dispatchers.Main) {
                    adapter?.replaceCardList(searchResults.toMutableList())
                }

            }
        }
        // The stored query is updated on both branches, so after clearing, typing the previous
        // text again still triggers a new search.
        viewModel.query = query
    }

    override fun afterTextChanged(s: Editable?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
