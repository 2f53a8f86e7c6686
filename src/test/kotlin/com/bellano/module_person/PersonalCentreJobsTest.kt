package com.bellano.module_person

import android.widget.TextView
import backend.SharedBackend
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import com.bellano.module_person.ui.PersonalMainActivity
import com.bellano.module_person.databinding.PersonDialogServicetypeBindingImpl
import com.bellano.module_person.databinding.PersonFragmentWalletBindingImpl
import com.bellano.module_person.dialog.RecordTimeSelectDialog
import com.bellano.module_person.ui.wallet.PersonalWalletFragment
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment
import com.bellano.module_person.ui.wallet.record.PersonalRecordFragment
import com.contrarywind.view.WheelView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The personal centre's jobs P1-P12 (jobs.md 2.8) against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreJobsTest {
    @Before
    fun backend() {
        SharedBackend.server
    }

    @Test
    fun p1MenuOpensTheWalletOnceCertified() {
        loggedInDriver(certified = false)
        val main = buildActivity(PersonalMainActivity::class.java).setup().get()
        val root = main.window.decorView
        waitForScreen("the menu and the driver's name") {
            root.find(TextView::class.java) { it.text.toString() == "张师傅" } != null
        }
        root.clickRow(main.getString(R.string.person_mine_wallet))
        assertEquals(main.getString(R.string.person_certification_owner), toast())
        assertNull(shadowOf(main).nextStartedActivity)

        loggedInDriver(certified = true)
        val certified = buildActivity(PersonalMainActivity::class.java).setup().get()
        waitForScreen("the menu") { certified.window.decorView.find(TextView::class.java) { it.text.toString() == "张师傅" } != null }
        certified.window.decorView.clickRow(certified.getString(R.string.person_mine_wallet))
        assertNotNull(openNextSimple(certified, PersonalWalletFragment::class.java))
    }

    @Test
    fun p5WalletShowsTheBalanceAndItsMovementsAndOpensTheRecords() {
        val driver = loggedInDriver()
        topUp(driver, "120")
        val wallet = openSimple(PersonalWalletFragment::class.java, useToolbar = false)
        val root = wallet.window.decorView
        waitForScreen("the balance and the top-up") {
            root.find(TextView::class.java) { it.text.toString() == "120.0" } != null &&
                root.find(TextView::class.java) { it.text.toString() == "+ 120.00" } != null
        }
        (wallet.page<PersonalWalletFragment>().mBinding as PersonFragmentWalletBindingImpl).mboundView6.performClick()
        assertNotNull(openNextSimple(wallet, PersonalRecordFragment::class.java))
    }

    @Test
    fun p6RecordsOfTheMonthAndKindChosen() {
        val driver = loggedInDriver()
        topUp(driver, "80")
        val records = openSimple(PersonalRecordFragment::class.java)
        val page = records.page<PersonalRecordFragment>()
        val root = records.window.decorView
        waitForScreen("this month's top-up") { root.find(TextView::class.java) { it.text.toString() == "+ 80.00" } != null }
        assertTrue(page.mViewModel.summaryText.get()!!.contains("80.00"))

        // the month picker: last month has no movement
        page.mBinding.tvTab1.performClick()
        waitForScreen("the month picker") {
            records.supportFragmentManager.fragments.filterIsInstance<RecordTimeSelectDialog>().firstOrNull()?.view != null
        }
        val dialog = records.supportFragmentManager.fragments.filterIsInstance<RecordTimeSelectDialog>().first()
        dialog.requireView().find(WheelView::class.java)!!.pickItem(1)
        (dialog.mBinding as PersonDialogServicetypeBindingImpl).tvServiceType.performClick()
        waitForScreen("last month's empty list") {
            page.mViewModel.mTextTime.get() == dialog.optionsItems[1] && page.mViewModel.items.isEmpty() &&
                root.find(TextView::class.java) { it.text.toString() == "+ 80.00" } == null
        }
    }

    @Test
    fun p7TopUpThatAlipayDoesNotPayLeavesTheBalance() {
        val driver = loggedInDriver()
        operatorSettings()
        val recharge = openSimple(PersonalRechargeFragment::class.java)
        val root = recharge.window.decorView
        waitForScreen("the payment methods") { root.find(TextView::class.java) { it.text.toString() == "支付宝" } != null }
        val page = recharge.page<PersonalRechargeFragment>()
        page.mBinding.edRechargePrice.setText("10")
        page.mBinding.btnSubmit.performClick()
        assertEquals(recharge.getString(R.string.personal_recharge_hint), toast())

        // WeChat (chosen first): no WeChat app takes the request
        runFor(800)
        page.mBinding.edRechargePrice.setText("50")
        page.mBinding.btnSubmit.performClick()
        runFor(1000)
        // Alipay: the SDK answers that it was not paid
        root.clickRow("支付宝")
        page.mBinding.btnSubmit.performClick()
        runFor(3000)
        assertEquals(2, page.mViewModel.payType.get())
        assertEquals(0.0, driver.balance, 0.0)
        assertFalse(recharge.isFinishing)
        assertNotEquals(recharge.getString(R.string.personal_recharged_successfully), toast())
    }
}
