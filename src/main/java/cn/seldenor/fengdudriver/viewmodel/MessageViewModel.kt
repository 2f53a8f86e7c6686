/*
 * Builds the rows of a message screen as observable items for data binding. rebuildItems clears
 * the list and then takes one of two paths. For type 1 it adds a header image and an optional
 * special-order row, then starts a paged fetch whose observer appends message rows and updates
 * hasMore. For any other type it adds two fixed notification rows. The order fields must be set
 * before rebuildItems is called for the special-order row to show them.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.fengdudriver.BR

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.viewModelScope
import app.util.DateUtils
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import app.remote.ApiViewModel
import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.MessageMain
import cn.seldenor.lpublic.util.SpannableUtil
import kotlinx.coroutines.launch

class MessageViewModel : MainBaseViewModel() {
    /**
     * Read from stored preferences with 2 as the fallback, then parsed through its string form
     * into an Int.
     */
    var pageSize: Int = PrefsStore.loadValue(application, IntentKeys.pageSizeKey(), 2).toString().toInt()
    var type = 1 //1=消息 2=通知
    val items = ObservableArrayList<ListItem>()
    val emptyFlag = ObservableBoolean(false)
    var hasMore = false
    var page = 1
    var orderStatus: Int? = 0
    var orderNo: String? = null
    var specialOrderFlag: Int? = 0
    var remark: String? = null
    var orderTime: Long? = 0

    /**
     * The list is rebuilt from empty on each call. The header image goes at index 0, and the
     * special-order row goes at index 1 only when specialOrderFlag is non-null and non-zero.
     * Message rows are appended later by the asynchronous fetch.
     */
    fun rebuildItems() {
        items.clear()
        if (type == 1) {
            if (items.size > 0 && items[0] is ImageItem) {
                items.remove(items[0])
            }
            items.add(ImageItem())
            if (specialOrderFlag != null && specialOrderFlag != 0) {
                if (items.size > 1 && items[1] is SpecialOrderItem) {
                    items.remove(items[1])
                }
                // A null orderTime or orderStatus falls back to 0.
                items.add(1, SpecialOrderItem(orderTime ?: 0, orderNo, remark, orderStatus ?: 0))
            } else if (items.size > 1 && items[1] is SpecialOrderItem) {
                items.remove(items[1])
            }
            viewModelScope.launch { loadMessages() }
        } else {
            // Any type other than 1 gives these two static rows and starts no network fetch.
            items.add(NotificationItem(application.getString(R.string.announcement_of_an_activity), application.getString(R.string.announcement_of_an_activity_remark)))
            items.add(NotificationItem(application.getString(R.string.systematic_notification), application.getString(R.string.systematic_notification_remark)))
        }
    }

    /**
     * Does nothing when no user is stored; otherwise it requests the current page with that user's
     * uid and tokens.
     */
    suspend fun loadMessages() {
        application.database().userDao().queryLastUser()?.let { bean ->
            (model as ApiViewModel)
                .getMessages(bean.uid, bean.tokenType, bean.accessToken, page)
                .subscribe(MessageObserver(this))
        }
    }

    // Appends the fetched records; the last one gets bottom padding when no further page exists.
    private class MessageObserver(private val viewModel: MessageViewModel) : BaseObserver<Results<MessageMain>>() {
        override fun onSuccess(t: Results<MessageMain>) {
            // Only code 0 is handled; other codes and a null data body leave the list unchanged.
            if (t.code == 0) {
                t.data ?: return
                // More pages exist while page size times page number is below the total. For
                // example, size 10 on page 2 with total 25 gives 20 < 25, so hasMore is true.
                viewModel.hasMore = t.data!!.size * viewModel.page < t.data!!.total
                ArrayList<ListItem>().let { list ->
                    t.data!!.records!!.let { records ->
                        records.forEachIndexed { index, item ->
                            if (index == records.size - 1 && !viewModel.hasMore) {
                                list.add(viewModel.MessageItem(viewModel.application.resources.getDimensionPixelSize(R.dimen.public_main_content_item_bootom2), item.title, item.content, item.createdAt))
                            } else {
                                list.add(viewModel.MessageItem(0, item.title, item.content, item.createdAt))
                            }
                        }
                    }
                    // Rows are added in one batch after any header rows.
                    viewModel.items.addAll(list)
                }
            }
        }
    }

    inner class NotificationItem(title: String, content: String) : ListItem() {
        val titleField = ObservableField<String>(title)
        val contentField = ObservableField<String>(content)

        override fun getvariableId() = BR.item

        override fun getLayout() = R.layout.activity_message_center_item
    }

    /**
     * paddingBottom is in pixels and is non-zero only for the last row of the last page.
     */
    inner class MessageItem(val paddingBottom: Int, val title: String, val content: String, val createdAt: String) : ListItem() {
        val paddingBottomField = ObservableInt(paddingBottom)

        override fun getvariableId() = BR.item

        override fun getLayout() = R.layout.fragment_message_item
    }

    inner class SpecialOrderItem(orderTime: Long, orderNo: String?, remark: String?, orderStatus: Int) : ListItem() {
        val remarkField: ObservableField<String> = ObservableField<String>(remark)
        val orderNoField: ObservableField<String> = ObservableField(orderNo)
        /**
         * orderTime is in seconds and is scaled to milliseconds before formatting.
         */
        val orderTimeText = ObservableField<String>(DateUtils.formatTimestamp(orderTime * 1000))
        /**
         * The formatted time is placed between two string resources, and that same time text is
         * colored with the app color.
         */
        val contentText = SpannableUtil.spanColor(application, R.color.public_app_color,
            application.getString(R.string.order_order_remind_info) + orderTimeText.get() + application.getString(R.string.order_order_remind_info2), orderTimeText.get().toString())

        override fun getvariableId(): Int = BR.viewModel

        val orderStatus = orderStatus
        val passengerText: String
            get() {
                // Status 0–109 picks the first label and 110–129 the second; negatives and 130 or
                // above fall to the third. For example, 115 gives the second.
                return if (orderStatus >= 0 && orderStatus <= 109)
                    application.getString(R.string.order_the_passengers)
                else if (orderStatus >= 110 && orderStatus <= 129)
                    application.getString(R.string.order_the_passengers2)
                else
                    application.getString(R.string.order_the_passengers3)
            }

        override fun getLayout(): Int = R.layout.fragment_message_item_specially_order_running

        override fun onClickView(viewId: Int): Boolean {
            // Clicks the base class rejects go unhandled; view id 1 posts 20480 to statusLiveData,
            // and the base result is returned.
            if (!super.onClickView(viewId)) return false

            when (viewId) {
                1 -> {
                    statusLiveData.value = 20480
                }
            }
            return super.onClickView(viewId)
        }
    }


    /**
     * Header row with no data of its own; it supplies only its layout and binding id.
     */
    inner class ImageItem : ListItem() {
        override fun getvariableId() = BR.imageBg

        override fun getLayout() = R.layout.fragment_message_item_image_bg
    }
}
