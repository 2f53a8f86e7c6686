package com.bellano.module_person

import android.widget.TextView
import backend.SharedBackend
import cn.seldenor.mlogin.find
import com.bellano.module_person.ui.PersonalMainActivity
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment
import com.bellano.module_person.ui.wallet.record.PersonalRecordFragment
import android.os.Bundle
import android.os.Looper
import app.util.DateUtils
import cn.seldenor.mlogin.waitUntil
import com.bellano.module_person.databinding.PersonFragmentEvaluateBindingImpl
import com.bellano.module_person.ui.detection.PersonalDerectionFragment
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartFragment
import java.time.Duration
import java.util.Calendar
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

    @Test
    fun ratingsOfTheDayTheDayBeforeTheWeekAndTheMonth() {
        val driver = loggedInDriver()
        SharedBackend.server.store().addOrder(2, false, mapOf("driverPrice" to "40", "score" to "3")).apply { driverUid = driver.uid; orderStatus = 3 }
        val chart = openSimple(PersonalEvaluateChartFragment::class.java, Bundle().apply { putBoolean("INTENT_KEY_IS_EVALUATE", true) }, false)
        val page = chart.page<PersonalEvaluateChartFragment>()
        val vm = page.mViewModel
        val views = page.mBinding as PersonFragmentEvaluateBindingImpl
        waitForScreen("today's rating") { vm.orderNum.get() == "1" && vm.mainValue.get() == "3.0" }
        views.mboundView3.performClick() // the day before: no order, the full score
        waitForScreen("yesterday") { vm.orderNum.get() == "0" && vm.mainValue.get() == "5.0" }
        assertEquals(DateUtils.getDayByOffset(DateUtils.formatNow(), -1), vm.selectTime.get())
        Thread.sleep(810)
        views.mboundView5.performClick() // and back
        waitForScreen("today again") { vm.orderNum.get() == "1" && vm.selectTime.get() == DateUtils.formatNow() }
        // a point a day: today's holds the order and its rating
        val today = Calendar.getInstance()
        for ((tab, days, index) in listOf(Triple(1, 7, today.get(Calendar.DAY_OF_WEEK) - 1),
                Triple(2, today.getActualMaximum(Calendar.DAY_OF_MONTH), today.get(Calendar.DAY_OF_MONTH) - 1))) {
            page.mBinding.tabLayout.getTabAt(tab)!!.select()
            waitForScreen("the period's points") { vm.numberEntries.size == days && vm.numberEntries[index].y == 1f }
            assertEquals(3f, vm.scoreEntries[index].y)
            assertEquals(1f, vm.numberEntries.sumOf { it.y.toDouble() }.toFloat())
        }
    }

    @Test
    fun selfCheckNamesWhatKeepsOrdersAway() {
        val driver = loggedInDriver()
        val socket = readyToReceive(driver)
        try {
            val trip = SharedBackend.server.store().addOrder(2, false, emptyMap()).apply { driverUid = driver.uid; orderStatus = 2 }
            assertEquals(R.string.person_state_abnormal_condition_remark3, selfCheck())
            trip.orderStatus = 3
            driver.licensePlate = null
            assertEquals(R.string.person_state_abnormal_condition_remark, selfCheck())
            driver.licensePlate = "粤B12345"
            driver.carStatus = 0
            assertEquals(R.string.person_state_abnormal_condition_remark4, selfCheck())
            driver.carStatus = 1
            socket.closeBlocking()
            assertEquals(R.string.person_state_abnormal_condition_remark2, selfCheck())
        } finally {
            socket.closeBlocking()
        }
    }

    /** The self-check screen run to its end: the remark it shows, as its string resource. */
    private fun selfCheck(): Int {
        val screen = openSimple(PersonalDerectionFragment::class.java, useToolbar = false)
        val vm = screen.page<PersonalDerectionFragment>().mViewModel
        waitUntil("the check's result") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            vm.titleText.get() != screen.getString(R.string.person_under_examination)
        }
        val remarks = listOf(R.string.person_state_abnormal_condition_remark, R.string.person_state_abnormal_condition_remark2,
            R.string.person_state_abnormal_condition_remark3, R.string.person_state_abnormal_condition_remark4)
        return remarks.first { screen.getString(it) == vm.remarkText.get() }
    }
}
