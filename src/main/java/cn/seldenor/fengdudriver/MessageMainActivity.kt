/*
 * Shows the message home list and opens MessageCenterActivity when a notification item is tapped.
 * initParams sets the title and type 2, rebuilds the items, then attaches the click listener to
 * the brv_load adapter. A tapped item's title decides which FROM value the message center
 * receives.
 */
package cn.seldenor.fengdudriver

import android.content.Intent
import android.os.Bundle
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.fengdudriver.databinding.ActivityMessageBinding
import cn.seldenor.fengdudriver.viewmodel.MessageViewModel
import cn.seldenor.lpublic.view.BindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

class MessageMainActivity : MainBaseActivity<MessageViewModel, ActivityMessageBinding>(), BindingRecycleViewAdapter.OnItemClickListener {
    override fun init() {

    }

    override fun handleEvent(what: Int) {
        super.handleEvent(what)
        if (what == 4096) {
            viewModel.pageSize
        }
    }


    override fun initData(bundle: Bundle?) = binding.run {
        viewModel = this@MessageMainActivity.viewModel
    }

    override fun initParams() {
        viewModel.observableText.set(getString(R.string.message_main))
        // Type 2 is set before rebuildItems is called.
        viewModel.type = 2
        viewModel.rebuildItems()

        val rv = findViewById<BindingRecycleView>(R.id.brv_load)
        val adapter = rv.adapter
        // Taps are not forwarded if the adapter is not a BindingRecycleViewAdapter.
        if (adapter is BindingRecycleViewAdapter) {
            adapter.setOnItemClickListener(this@MessageMainActivity)
        }

    }

    override fun getViewModelClass(): Class<MessageViewModel> {
        return MessageViewModel::class.java
    }

    override fun onItemClick(iBean: ListItem) {
        if (iBean is MessageViewModel.NotificationItem) {
            val intent = Intent(this, MessageCenterActivity::class.java)
            // If the title equals this fixed text, FROM is 1 and the message center title is
            // shown. Any other title, including null, gives FROM 0 and the system messages title.
            if (iBean.titleField.get() == "活动公告"){
                intent.putExtra("FROM", 1)
            }else{
                intent.putExtra("FROM", 0)
            }
            startActivity(intent)
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_message
    }
}
