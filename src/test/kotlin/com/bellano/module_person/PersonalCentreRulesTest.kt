package com.bellano.module_person

import android.widget.TextView
import backend.SharedBackend
import cn.seldenor.mlogin.find
import com.bellano.module_person.ui.PersonalMainActivity
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment
import com.bellano.module_person.ui.wallet.record.PersonalRecordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rules the personal centre's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreRulesTest {
    @Before
    fun backend() {
        SharedBackend.server
    }

    @Test
    fun menuItemsWaitForTheCertification() {
        loggedInDriver(certified = false)
        val main = buildActivity(PersonalMainActivity::class.java).setup().get()
        val root = main.window.decorView
        waitForScreen("the menu") { root.find(TextView::class.java) { it.text.toString() == "张师傅" } != null }
        for (item in listOf(R.string.person_mine_order, R.string.person_mine_wallet, R.string.person_mine_car, R.string.person_mine_recommend)) {
            root.clickRow(main.getString(item))
            assertEquals(main.getString(R.string.person_certification_owner), toast())
        }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun topUpAmountIsWholeYuanUpToTheLimit() {
        loggedInDriver()
        val recharge = openSimple(PersonalRechargeFragment::class.java)
        val field = recharge.page<PersonalRechargeFragment>().mBinding.edRechargePrice
        // whole yuan, no leading zeros, at most 10000: a key that would break that is refused
        for ((typed, kept) in listOf("88.5" to "885", "007" to "0", "10000" to "10000", "10001" to "1000", "-5" to "5", "1e3" to "13")) {
            field.setText("")
            typed.forEach { field.append(it.toString()) }
            assertEquals(typed, kept, field.text.toString())
        }
    }

    @Test
    fun recordsSplitByKindAndMonthTotals() {
        val driver = loggedInDriver()
        topUp(driver, "100")
        callBackend("POST", "user/bindAccount?type=0&openid=wx-openid&accessToken=wx-token")
        callBackend("POST", "trade/addWithdraw?amount=35.5&type=0&serviceType=2")
        val records = openSimple(PersonalRecordFragment::class.java)
        val page = records.page<PersonalRecordFragment>()
        val root = records.window.decorView
        waitForScreen("the income of the month") { root.find(TextView::class.java) { it.text.toString() == "+ 100.00" } != null }
        assertTrue(page.mViewModel.summaryText.get()!!, page.mViewModel.summaryText.get()!!.contains("35.50") && page.mViewModel.summaryText.get()!!.contains("100.00"))
        assertNull(root.find(TextView::class.java) { it.text.toString() == "- 35.50" })
        page.mBinding.tvTab2.performClick() // expenses
        waitForScreen("the expenses") {
            root.find(TextView::class.java) { it.text.toString() == "- 35.50" } != null &&
                root.find(TextView::class.java) { it.text.toString() == "+ 100.00" } == null
        }
    }

    @Test
    fun withdrawalsNeedABoundAccountAndTheMoney() {
        val driver = loggedInDriver()
        topUp(driver, "50")
        assertTrue(callBackend("POST", "trade/addWithdraw?amount=10&type=1&serviceType=2").contains("请先绑定支付宝"))
        assertTrue(callBackend("GET", "user/withdrawCash?cashAmt=10&takeCashAcctNo=6217003320012345678").contains("请先绑定银行卡"))
        addBankCard(driver, "6217003320012345678")
        assertTrue(callBackend("GET", "user/withdrawCash?cashAmt=60&takeCashAcctNo=6217003320012345678").contains("可提现金额不足"))
        assertTrue(callBackend("GET", "user/withdrawCash?cashAmt=50&takeCashAcctNo=6217003320012345678").contains("\"code\":0"))
        assertEquals(0.0, driver.balance, 0.0)
    }
}
