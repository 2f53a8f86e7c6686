/*
 * Holds the state behind the billing record screen and loads it page by page. recordType,
 * mTextTime and summaryText are observable, so bound views follow them. dispatchAction changes
 * them or asks the fragment for the month picker, and loadPage turns them into a request. Each
 * response updates the summary line and hands the page's records and a state flag to updateList.
 */
package com.bellano.module_person.ui.wallet.record

import androidx.databinding.ObservableField
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.TransactionRecordItemEntityData
import com.bellano.module_person.R
import com.bellano.module_person.base.BaseListVModel
import app.common.BigDecimalUtil
import app.util.DateUtils

class PersonalRecordVModel : BaseListVModel() {

    /**
     * 当前查看的类型
     */
    val recordType = ObservableField<Int>(1)

    /**
     * 当前选择时间
     */
    val mTextTime = ObservableField<String>(DateUtils.formatNow("yyyy年MM月"))

    /**
     * 转化后的支出 收入
     */
    val summaryText = ObservableField<String>("${getResString(R.string.personal_expend)} ￥0.0     ${getResString(R.string.personal_income)}￥0.0")

    override fun dispatchAction(action: Int): Boolean {
        // Actions are handled only when the base class accepts them, and the value returned is
        // what the base returns.
        if (!super.dispatchAction(action)) return false
        when (action) {
            // 通知界面弹出时间选择
            1 -> {
                // The fragment opens its month picker when this code reaches its onEvent.
                statusLiveData.value = 4097
            }
            // Actions 2 and 3 switch recordType to 2 and to 1 and then reload.
            2 -> run {
                recordType.set(2)
                refresh()
            }
            3 -> run {
                recordType.set(1)
                refresh()
            }
        }
        return super.dispatchAction(action)
    }


    override fun loadPage(page: Int) {
        // Converts the display text to yyyy-MM and then to seconds, so mTextTime must stay in the
        // yyyy年MM月 pattern.
        val convertDateFormat = DateUtils.convertDateFormat(mTextTime.get(), "yyyy年MM月", "yyyy-MM")
        withUserToken { userId, token ->
            val date = DateUtils.parseToSeconds(convertDateFormat, "yyyy-MM")
            model.getTransactionRecordPage(userId, token, page, recordType.get(), date)
                .subscribe(object : BaseObserver<Results<TransactionRecordItemEntityData>>() {
                    override fun onSuccess(t: Results<TransactionRecordItemEntityData>) {
                        val summaryTextFormat =
                            "${getResString(R.string.personal_expend)} ￥${BigDecimalUtil.format((t.data?.disburse ?: 0.0), 2)}     ${getResString(R.string.personal_income)} ￥${
                                BigDecimalUtil.format(
                                    t.data?.income
                                        ?: 0.0, 2
                                )
                            } "
                        summaryText.set(summaryTextFormat)
                        val records = t.data?.iPage?.records
                        // 满一页(10条)时还可加载更多
                        val state =
                            if (records != null && (records.size == 10)) 0 else 1
                        updateList(records, state)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        updateList(null,-1)
                    }
                })
        }
    }
}
