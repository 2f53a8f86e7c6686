/*
 * Shows a paged list of message records with pull-to-refresh and load-more, titled according to
 * the FROM extra. init shows the refresh spinner, schedules a first refresh after 500 ms, routes
 * the nested scroll view's bottom callback to loadMore, and adds spacing and click handling to the
 * list. handleEvent hides the spinner when it receives event code 36865. Tapping a record stores
 * its url and the page title in PrefsStore, then opens the web view screen.
 */
package cn.seldenor.fengdudriver

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.fengdudriver.databinding.FragmentMessageMainBinding
import cn.seldenor.fengdudriver.viewmodel.MessageCenterViewModel
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.RecycleNestedScrollView
import cn.seldenor.lpublic.data.entry.data.main.Message
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageCenterActivity : MainBase2Activity<MessageCenterViewModel, FragmentMessageMainBinding>(), RecycleNestedScrollView.BottomListener, BindingRecycleViewAdapter.OnItemClickListener {
    /**
     * Gives the layout's binding the activity's view model so layout expressions can reach it.
     */
    override fun initData(bundle: Bundle?) = binding.run {
        viewModel = this@MessageCenterActivity.viewModel
    }

    override fun initParams() {
        // FROM defaults to 1 when absent. The value 1 selects the message center title, and any
        // other value selects the system messages title; MessageMainActivity sends 0 for the
        // system messages case.
        viewModel.page = intent.getIntExtra("FROM", 1)

        if (viewModel.page == 1) {
            viewModel.observableText.set(getString(R.string.message_center))
        } else {
            viewModel.observableText.set(getString(R.string.system_messages))
        }

    }

    /**
     * Reaching the bottom of the nested scroll view asks the view model for the next page.
     */
    override fun onReachedBottom() {
        viewModel.loadMore()
    }


    override fun init() {
        // The spinner is shown at once and stays visible until handleEvent receives code 36865.
        findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = true

        findViewById<SwipeRefreshLayout>(R.id.srl_load).setOnRefreshListener {
            viewModel.refresh()

            // 刷新数据

        }
        findViewById<RecycleNestedScrollView>(R.id.nsv_load).setBottomScrollListener(this)

        // The first load waits 500 ms on a background coroutine, then calls refresh on the main
        // thread.
        GlobalScope.launch {
            delay(500)
            withContext(Dispatchers.Main) {
                viewModel.refresh()
            }

        }

        binding.recyclerView.run {
            // The spacing goes on binding.recyclerView, but the click listener goes on the adapter
            // of brv_load. The listener is attached only when that adapter is a
            // BindingRecycleViewAdapter.
            val rv = this@MessageCenterActivity.findViewById<AutoBindingRecycleView>(R.id.brv_load)
            val adapter = rv.adapter

            // The first-item values default to the general ones, so every item gets a 15 px bottom
            // gap and no other offset.
            this.addItemDecoration(SpaceItem(0, 0, 0, 15))

            if (adapter is BindingRecycleViewAdapter) {
                adapter.setOnItemClickListener(this@MessageCenterActivity)
            }
        }


    }

    /**
     * Pixel offsets for list items. The adapter item at position 0 uses the first* values, and
     * every other item uses the margin* values.
     */
    class SpaceItem(
            var marginLeft: Int = 0, var marginTop: Int = 0,//左边间隔 顶部间隔
            var marginRight: Int = 0, var marginBottom: Int = 0,//右边间隔 底部间隔
            var firstLeft: Int = marginLeft, var firstTop: Int = marginTop,//第一个左边的间隔 第一个顶部间隔
            var firstRight: Int = marginRight, var firstBottom: Int = marginBottom) : RecyclerView.ItemDecoration() {//第一个右边间隔 第一个底部间隔


        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            // A view with no adapter position returns -1, so it takes the general margins.
            val position = parent.getChildAdapterPosition(view)
            if (position != 0) {
                outRect.top = marginTop
                outRect.bottom = marginBottom
                outRect.left = marginLeft
                outRect.right = marginRight

            } else {
                outRect.top = firstTop
                outRect.bottom = firstBottom
                outRect.left = firstLeft
                outRect.right = firstRight
            }
        }
    }

    override fun getViewModelClass(): Class<MessageCenterViewModel> {
        return MessageCenterViewModel::class.java
    }

    override fun handleEvent(what: Int) {
        // Only code 36865 hides the spinner. Every code, including this one, is still passed to
        // super.
        if (what == 36865) {
            findViewById<SwipeRefreshLayout>(R.id.srl_load).isRefreshing = false
        }
        super.handleEvent(what)
    }

    /**
     * Only Message.Record items react to a tap; other list items are ignored.
     */
    override fun onItemClick(iBean: ListItem) {
        if (iBean is Message.Record) {

            // intent 意图字串
            PrefsStore.saveValue(application, IntentKeys.urlKey(), iBean.url)

            // intent 意图字串 titile
            PrefsStore.saveValue(application, IntentKeys.titleKey(), viewModel.observableText.get().toString())

            // Both keys are written before this call starts the web view screen with 1.
            SeldenorWebView.Starter.start(this, 1)
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_message_main
    }
}
