/*
 * Shows the user's bank cards in a list with a swipe-to-delete menu, and returns a tapped card's
 * details to the calling activity. The fragment sends user actions to PersonalBankVModel:
 * pull-to-refresh, resume and reaching the bottom of the scroll view ask it to refresh or load
 * more, and deleting a card passes that card's id. The view model replies through onEvent codes,
 * which stop the spinner, build or update the adapter, or remove the deleted card from bankList.
 * Pausing stops the media player and resets selectedIndex to 0.
 */
package com.bellano.module_person.ui.bank.mybank

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.LogUtil2
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.bellano.module_person.R
import com.bellano.module_person.adapter.BankListAdapter
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentBankListBinding
import com.bellano.module_person.ui.bank.add.PersonalAddBankFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

/**
 * Implementing BottomListener lets init register this fragment with nsvLoad, so reaching the
 * bottom calls onReachedBottom.
 */
class PersonalBankFragment : PersonalBaseFragment<PersonalBankVModel, PersonFragmentBankListBinding>(), RecycleNestedScrollView.BottomListener {
    /**
     * With LazyThreadSafetyMode.NONE the player is built unsynchronised on first access, which is
     * the first stop() from a refresh or pause.
     */
    private val musicPlayer by lazy(LazyThreadSafetyMode.NONE) {
        MediaPlayer()
    }

    /**
     * Stays null until the first list-loaded event, so the null check there separates the first
     * load from later ones.
     */
    var adapter: BankListAdapter? = null

    /**
     * Built in init but attached to brvLoad only when the adapter is first created.
     */
    private var menuCreator: SwipeMenuCreator? = null

    override fun getViewModelClass(): Class<PersonalBankVModel> = PersonalBankVModel::class.java

    override fun getLayout(): Int = R.layout.person_fragment_bank_list

    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        val title = getString(R.string.person_my_bank_card)
        setTitle(title)
    }

    override fun onReachedBottom() {
        viewModel.loadMore()
    }

    @SuppressLint("ResourceType")
    override fun init() {
        // The spinner shows at once because onResume starts a load; the loaded and failed events
        // turn it off.
        mBinding.srlLoad.isRefreshing = true
        mBinding.srlLoad.setOnRefreshListener {
            // Pull-to-refresh resets the selection and stops playback before reloading.
            viewModel.selectedIndex = 0
            musicPlayer.stop()
            viewModel.refresh()
        }
        mBinding.nsvLoad.setBottomScrollListener(this)
        // swipe menu with a single delete item on the right side
        menuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            val height = resources.getDimensionPixelOffset(R.dimen.album_dp_100)
            val item2 = SwipeMenuItem(requireContext())
            item2.setImage(R.mipmap.bank_card_delect)
            item2.setText(R.string.person_delete)
            item2.setHeight(-1)
            // The menu item is as wide as the album_dp_100 dimension in pixels, read into the
            // value named height.
            item2.setWidth(height)
            rightMenu.addMenuItem(item2)
        }
        mBinding.brvLoad.run {
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                menuBridge.closeMenu()

                viewModel.run {
                    // adapterPosition indexes bankList directly, so list order must match the rows
                    // on screen. The list changes only when the deleted event arrives.
                    httpDeletebankCard(bankList[adapterPosition].id)
                }

            }
        }

    }


    override fun onPause() {
        super.onPause()
        musicPlayer.stop()
        viewModel.selectedIndex = 0
    }

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume also reloads the list after returning from the add-card
        // screen.
        viewModel.refresh()
    }

    /**
     * The caller reads the result under the keys cnapsBranchId, detailName and bankcard, with
     * RESULT_OK.
     */
    private fun setResultAndFinish(
        cnapsBranchId: String,
        detailName: String,
        bankcard: String
    ) {
        val intent = Intent()
        intent.putExtra("cnapsBranchId", cnapsBranchId)
        intent.putExtra("detailName", detailName)
        intent.putExtra("bankcard", bankcard)
        requireActivity().setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    override fun onEvent(what: Int) {
        when (what) {
            // bank list loaded
            8193 -> {
                if (adapter == null) {
                    mBinding.brvLoad.run {
                        layoutManager = LinearLayoutManager(requireContext())
                        setSwipeMenuCreator(menuCreator)
                    }
                    adapter = BankListAdapter(
                        requireContext(),
                        viewModel.bankList
                    )
                    mBinding.brvLoad.adapter = adapter
                    adapter?.setClickActionListener { cnapsBranchId, detailName, bankcard ->
                        val message = "-------11卡号--$bankcard"
                        if (LogUtil2.isDebug()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + PersonalBankFragment::class.simpleName, message)
                        }
                        setResultAndFinish(cnapsBranchId, detailName, bankcard)
                    }
                } else {
                    // Later loads put their data in viewModel.bankList, so notifying the existing
                    // adapter redraws the list.
                    adapter?.notifyDataSetChanged()
                }
                mBinding.srlLoad.isRefreshing = false
            }
            // loading failed
            8194 -> {
                mBinding.srlLoad.isRefreshing = false
            }
            // open the add bank card screen
            8195 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalAddBankFragment::class.java))
            }

            // bank card deleted
            8196 -> {
                // Looping over a copy from toList() lets entries be removed from bankList during
                // the loop. Every entry whose id equals deletedId is removed, and the adapter is
                // notified after each removal.
                viewModel.bankList.toList().forEach {
                    if (it.id == viewModel.deletedId) {
                        viewModel.bankList.remove(it)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }
        }
        // Calling super after the when block lets the base class also handle every code.
        super.onEvent(what)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
