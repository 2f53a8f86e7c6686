/*
 * Loads a paged list of message records for a message center. The data goes from loadPage to
 * requestMessages, which fetches with the user token. The result then goes to updateList with a
 * flag. Flag 0 means a full page, 1 a short or empty page and -1 a failed request.
 */
package cn.seldenor.fengdudriver.viewmodel

import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.BaseListEntity
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.Message

import com.bellano.module_person.base.BaseListVModel

import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys

class MessageCenterViewModel : BaseListVModel() {
    /**
     * Read from stored preferences with a default of 2 and parsed through toString, so a stored
     * value that isn't numeric throws here.
     */
    var messageType: Int = PrefsStore.loadValue(this@MessageCenterViewModel.application, IntentKeys.messageTypeKey(), 2).toString().toInt()
    var page: Int = 1
    var keyword: String = ""
    val list get() = items
    val titleField get() = observableText

    /**
     * Passes the page field as requestMessages' first argument and i as its second.
     */
    override fun loadPage(i: Int) {
        requestMessages(page, i)
    }

    private fun requestMessages(type: Int, page: Int) {
        withUserToken { _: String, token: String ->
            model.getMessageRecords(token, type, page)
                    .subscribe(object : BaseObserver<Results<BaseListEntity<Message.Record>>>() {
                        override fun onSuccess(t: Results<BaseListEntity<Message.Record>>) {
                            // A nonzero code or null data calls updateList nowhere, so the list is
                            // left untouched.
                            if (t.code == 0 && t.data != null) {
                                // Exactly 10 records gives flag 0. For example, 7 records or null
                                // records give flag 1.
                                if (t.data?.records != null && t.data?.records!!.size == 10) {
                                    updateList(t.data?.records, 0)
                                } else {
                                    updateList(t.data?.records, 1)
                                }
                            }
                        }

                        override fun onError(e: Throwable) {
                            super.onError(e)
                            updateList(flag = -1)
                        }
                    })
        }
    }

}
