/*
 * Shows a paged list of the user's orders, keeps item statuses current, and turns a tap into
 * either an order-detail screen or voice playback. A broadcast receiver is registered in init and
 * unregistered in onDestroy. It stores the latest location in the view model, which onItemClick
 * needs before opening most detail screens, and it patches an item's status by order id. Results
 * from detail screens launched with request code 8192 patch statuses the same way. Voice playback
 * uses one shared MediaPlayer, and the view model's currentOrderId tells updatePlayState which
 * CallCarHistoryOrderBean to flag.
 */
package com.bellano.module_person.ui.order

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.media.MediaPlayer
import android.os.Bundle
import android.util.Log

import cn.seldenor.lpublic.item.ListItem
import app.core.common.service.BusNavigator
import app.core.common.service.CarPoolingNavigator
import app.core.common.service.DesignatedDrivingNavigator
import app.core.common.service.SpecialOrderNavigator
import app.core.common.service.TaxiNavigator
import app.common.ToastUtils

import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.person.CallCarHistoryOrderBean
import cn.seldenor.lpublic.data.entry.data.person.OrderItemEntity
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentOrderListBinding


import io.github.prototypez.appjoint.AppJoint
class PersonalOrderFragment :
    PersonalBaseFragment<PersonalOrderVModel, PersonFragmentOrderListBinding>(),
    RecycleNestedScrollView.BottomListener,
    BindingRecycleViewAdapter.OnItemClickListener {

    /**
     * Created in registerStatusReceiver and unregistered in onDestroy.
     */
    private var statusReceiver: OrderStatusReceiver? = null
    /**
     * One player serves every voice item, and it is built on first use. Because release in
     * onDestroy reads this property, a player is created there if none was made before.
     */
    private val musicPlayer by lazy(LazyThreadSafetyMode.NONE) { MediaPlayer() }

    /**
     * It is an inner class so that onReceive can reach mViewModel and mBinding.
     */
    inner class OrderStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "cn.seldenor.lpublic.other.LocationForegroundService.Action") {
                // 位置广播
                val location = intent.getParcelableExtra<Location>("location")
                // This may store null when the extra is missing, and onItemClick then shows the
                // no-location toast.
                mViewModel.location = location
            } else if (intent.action == "updateStatus") {
                // 订单状态广播
                val state = intent.getIntExtra("orderStatus", 0)
                // A missing extra yields 0, so it would match an item whose id is 0.
                val orderId = intent.getIntExtra("mOrderId", 0)
                val strokeStatus = intent.getIntExtra("strokeStatus", 0)
                // The loop stops at the first item whose id matches and refreshes the whole
                // adapter once.
                for (i in 0 until mViewModel.items.size) {
                    val entity = mViewModel.items[i] as OrderItemEntity
                    if (entity.id != null && entity.id == orderId) {
                        entity.orderStatus = state
                        entity.strokeStatus = strokeStatus
                        mBinding.brvLoad.adapter!!.notifyDataSetChanged()
                        break
                    }
                }
            }
        }
    }

    private fun registerStatusReceiver() {
        statusReceiver = OrderStatusReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        intentFilter.addAction("updateStatus")
        // The receiver is registered on the host activity, so onDestroy must unregister it from
        // the same activity.
        requireActivity().registerReceiver(statusReceiver, intentFilter)
    }

    override fun bindViewModel(bundle: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun initData() {
        setTitle("订单列表")
        mViewModel.refresh()
    }

    override fun onReachedBottom() {
        mViewModel.loadMore()
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_order_list
    }

    override fun init() {
        // 状态广播接收
        registerStatusReceiver()
        // The spinner shows before the first load finishes, and onEvent clears it on event 36865.
        mBinding.srlLoad.isRefreshing = true
        mBinding.srlLoad.setOnRefreshListener {
            // Pull-to-refresh also ends any voice playback, so no stale item stays marked as the
            // current one.
            mViewModel.currentOrderId = 0
            musicPlayer.stop()
            mViewModel.refresh()
        }
        // Scrolling to the bottom calls onReachedBottom, which asks the view model for the next
        // page.
        mBinding.nsvLoad.setBottomScrollListener(
            this
        )
        // The click listener is attached only if the binding has already set a
        // BindingRecycleViewAdapter.
        mBinding.brvLoad.adapter?.let {
            if (it is BindingRecycleViewAdapter) {
                it.setOnItemClickListener(this)
            }
        }
    }

    override fun getViewModelClass(): Class<PersonalOrderVModel> = PersonalOrderVModel::class.java
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // This is the same request code that onItemClick passes to each openOrderDetail call.
            8192 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val orderEntity = data!!.getIntExtra("orderStatus", 0)
                    val orderId = data.getIntExtra("mOrderId", 0)
                    for (i in 0 until mViewModel.items.size) {
                        val entry = mViewModel.items[i] as OrderItemEntity
                        // Only the assignment is under the if, so notifyDataSetChanged runs on
                        // every pass and the loop does not stop at the match.
                        if (entry.id != null && entry.id == orderId)
                            entry.orderStatus = orderEntity
                        mBinding.brvLoad.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }

    }

    override fun onDestroy() {
        requireActivity().unregisterReceiver(statusReceiver)
        musicPlayer.release()
        super.onDestroy()
    }

    /**
     * Leaving the screen stops audio and clears the current id.
     */
    override fun onPause() {
        super.onPause()
        musicPlayer.stop()
        mViewModel.currentOrderId = 0
    }

    /**
     * 刷新播放样式的状态
     */
    private fun updatePlayState(isPlay: Boolean) {
        // With isPlay true, the item matching currentOrderId is flagged and every other voice item
        // is unflagged. With isPlay false, only the matching item is unflagged. For example,
        // currentOrderId 7 with isPlay false changes only order 7.
        for (item in mViewModel.items) {
            if (item is CallCarHistoryOrderBean) {
                if (item.orderId == mViewModel.currentOrderId) {
                    item.isPlayAudio = isPlay
                } else if (isPlay) {
                    item.isPlayAudio = !isPlay
                }
                val recyclerView = mBinding.brvLoad
                recyclerView.adapter!!.notifyDataSetChanged()
            }
        }
    }

    override fun onEvent(i: Int) {
        when (i) {
            // Event 36865 ends the refresh spinner, and every event still reaches super.
            36865 -> {
                mBinding.srlLoad.isRefreshing = false
            }
        }
        super.onEvent(i)
    }

    /**
     * 跳转订单详情
     */
    override fun onItemClick(iBean: ListItem) {
        if (iBean is OrderItemEntity) {
            val orderItemEntity = iBean
            // Orders with status 8 do nothing when tapped.
            if (orderItemEntity.orderStatus != null && orderItemEntity.orderStatus == 8) {
                return
            }
            val specialFreeNavigator = AppJoint.service(SpecialOrderNavigator::class.java)
            val designatedDriving = AppJoint.service(DesignatedDrivingNavigator::class.java)
            val carPooling = AppJoint.service(CarPoolingNavigator::class.java)
            val taxi = AppJoint.service(TaxiNavigator::class.java)
            val busService = AppJoint.service(BusNavigator::class.java)
            val strokeStatus = orderItemEntity.strokeStatus
            // For stroke statuses 0 to 129, the screen opened depends on pageSize: 2, 4, 5 or 6.
            // Any other pageSize opens nothing. A null id is sent as 0.
            if (strokeStatus != null && strokeStatus in 0..129) {
                if (mViewModel.location != null) {
                    when (mViewModel.pageSize) {
                        2 -> specialFreeNavigator?.run {
                            openOrderDetail(
                                requireActivity(),
                                orderItemEntity.id ?: 0,
                                mViewModel.location!!,
                                8192
                            )
                        }
                        4 -> designatedDriving?.run {
                            openOrderDetail(
                                requireActivity(),
                                orderItemEntity.id ?: 0,
                                mViewModel.location!!,
                                8192
                            )
                        }
                        5 -> carPooling?.run {
                            openOrderDetail(
                                requireActivity(),
                                orderItemEntity.id ?: 0,
                                mViewModel.location!!,
                                8192
                            )
                        }
                        6 -> busService?.run {
                            openOrderDetail(
                                requireActivity(),
                                orderItemEntity.shiftId ?: 0,
                                mViewModel.location!!,
                                8192
                            )
                        }
                    }
                } else {
                    ToastUtils.showLong(
                        requireActivity(),
                        getString(R.string.person_not_location)
                    )
                }
            } else if (strokeStatus != null && strokeStatus == 130) {
                if (mViewModel.location != null) {
                    taxi?.run {
                        openOrderByLocation(
                            requireContext(),
                            orderItemEntity.id ?: 0,
                            mViewModel.location!!
                        )
                    }
                } else {
                    ToastUtils.showLong(
                        requireActivity(),
                        getString(R.string.person_not_location)
                    )
                }
            } else if (strokeStatus != null && strokeStatus == 133) {
                taxi?.run {
                    openRideOrder(requireContext(), orderItemEntity.id ?: 0)
                }
            } else if (strokeStatus != null && strokeStatus == 134) {
                taxi?.run {
                    openTripOrder(requireContext(), orderItemEntity.id ?: 0)
                }
            }
        }
        //播放语音
        if (iBean is CallCarHistoryOrderBean) {
            playMusic(iBean)
        }
    }

    /**
     * 播放语音
     */

    private fun playMusic(bean: CallCarHistoryOrderBean) {
        val recyclerView = mBinding.brvLoad
        val adapter = recyclerView.adapter
        try {
            // 判断播放状态
            if (musicPlayer.isPlaying) {
                updatePlayState(false)
                mViewModel.currentOrderId = 0
                musicPlayer.stop()
                return
            }
            // reset returns the player to idle, which setDataSource requires after an earlier stop
            // or completion.
            musicPlayer.reset()
            musicPlayer.setDataSource(bean.voiceUrl)
            musicPlayer.prepareAsync()
            // currentOrderId is set only once preparation finishes, so the item is flagged only
            // when audio actually starts.
            musicPlayer.setOnPreparedListener {
                mViewModel.currentOrderId = bean.orderId
                updatePlayState(true)
                it.start()
            }
            // On completion the id is cleared and the flag removed, so the next tap starts fresh
            // instead of stopping.
            musicPlayer.setOnCompletionListener {
                Log.e("xx", "playMusic: 播放完成")
                mViewModel.currentOrderId = 0
                updatePlayState(false)
                it.stop()
            }

        } catch (e: Exception) {
            // Failures such as a bad voiceUrl are only printed, and the list keeps its current
            // flags.
            e.printStackTrace()
        }
    }

}
