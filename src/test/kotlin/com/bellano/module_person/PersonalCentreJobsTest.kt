package com.bellano.module_person

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.order.ui.OrderEvaluationActivity
import cn.seldenor.order.ui.OrderOverActivity
import app.common.PrefsStore
import cn.seldenor.lpublic.constant.IntentKeys
import com.bellano.module_person.databinding.PersonFragmentCenterUpdatephoneOneBindingImpl
import com.bellano.module_person.databinding.PersonFragmentInfoBindingImpl
import com.bellano.module_person.ui.bank.add.PersonalAddBankFragment
import com.bellano.module_person.ui.bank.bankcardlist.BankCardListFragment
import com.bellano.module_person.ui.bank.mybank.PersonalBankFragment
import com.bellano.module_person.ui.center.PersonalCenterFragment
import com.bellano.module_person.ui.order.PersonalOrderFragment
import com.bellano.module_person.ui.setting.updatepassword.PersonalCenterUpdatePhoneFragment
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerFragment
import com.yanzhenjie.album.AlbumActivity
import com.yanzhenjie.recyclerview.SwipeMenuView
import org.junit.Assert.assertSame
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream
import backend.SharedBackend
import cn.seldenor.mcert.clickLater
import cn.seldenor.mcert.labelled
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import com.bellano.module_person.ui.PersonalMainActivity
import com.bellano.module_person.databinding.PersonDialogServicetypeBindingImpl
import com.bellano.module_person.databinding.PersonFragmentWalletBindingImpl
import cn.seldenor.lpublic.databinding.PersonItemWithdrawBinding
import androidx.databinding.DataBindingUtil
import com.bellano.module_person.dialog.RecordTimeSelectDialog
import com.bellano.module_person.ui.wallet.PersonalWalletFragment
import com.bellano.module_person.ui.wallet.recharge.PersonalRechargeFragment
import com.bellano.module_person.ui.wallet.record.PersonalRecordFragment
import com.bellano.module_person.ui.wallet.withdraw.PersonaWithdrawListFragment
import com.bellano.module_person.ui.wallet.withdraw.PersonalWithdrawFragment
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

/** The personal centre's jobs, profile to withdrawal accounts, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreJobsTest {
    @Before
    fun backend() {
        SharedBackend.server
    }

    /** The home screen's driver header (click 1) opens the personal centre. */
    private fun personalCentreFromHome(): PersonalMainActivity {
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), "isChoose", true)
        val home = buildActivity(MainActivity::class.java).setup().get()
        runFor(800)
        while (shadowOf(home).nextStartedActivity != null) Unit // what the home screen opened on its own
        home.mBinding.rlDriverInfo.performClick()
        var next: Intent? = null
        waitForScreen("the personal centre") {
            next = shadowOf(home).nextStartedActivity
            next != null
        }
        assertEquals(PersonalMainActivity::class.java.name, next!!.component?.className)
        val main = buildActivity(PersonalMainActivity::class.java, next).setup().get()
        waitForScreen("the menu and the driver's name") {
            main.window.decorView.find(TextView::class.java) { it.text.toString() == "张师傅" } != null
        }
        return main
    }

    @Test
    fun menuFromTheHomeScreenOpensTheWalletOnceCertified() {
        loggedInDriver(certified = true)
        val certified = personalCentreFromHome()
        certified.window.decorView.clickRow(certified.getString(R.string.person_mine_wallet))
        assertNotNull(openNextSimple(certified, PersonalWalletFragment::class.java))
    }

    @Test
    fun walletShowsTheBalanceAndItsMovementsAndOpensTheRecords() {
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
    fun recordsOfTheMonthChosen() {
        val driver = loggedInDriver()
        topUp(driver, "80")
        addBankCard(driver, "6217003320012345678")
        callBackend("GET", "user/withdrawCash?takeCashAcctNo=6217003320012345678&cashAmt=30")
        val records = openSimple(PersonalRecordFragment::class.java)
        val page = records.page<PersonalRecordFragment>()
        val root = records.window.decorView
        fun shows(text: String) = root.find(TextView::class.java) { it.text.toString() == text } != null
        // each tab lists only its kind, with the month's totals
        root.labelled(records.getString(R.string.personal_expend)).clickLater()
        waitForScreen("this month's withdrawal") { shows("- 30.00") && !shows("+ 80.00") }
        assertEquals("支出 ￥30.00     收入 ￥80.00 ", page.mViewModel.summaryText.get())
        root.labelled(records.getString(R.string.personal_income)).clickLater()
        waitForScreen("this month's top-up") { shows("+ 80.00") && !shows("- 30.00") }

        // the month picker: last month has no movement
        page.mBinding.tvTab1.clickLater()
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
    fun topUpOfAPresetAmountFromTheWalletPaidOnTheProvidersNotification() {
        val driver = loggedInDriver()
        operatorSettings()
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), IntentKeys.SERVICE_TYPE, 4) // a designated driver, as login saves it
        val wallet = openSimple(PersonalWalletFragment::class.java, useToolbar = false)
        val topUp = wallet.window.decorView.labelled(wallet.getString(R.string.person_recharge))
        assertTrue(topUp.isShown)
        topUp.performClick()
        val recharge = openNextSimple(wallet, PersonalRechargeFragment::class.java)
        val root = recharge.window.decorView
        waitForScreen("the amounts and the payment methods") {
            listOf("充值￥100", "赠送15.00元", "充值￥500", "支付宝").all { text -> root.find(TextView::class.java) { it.text.toString() == text } != null }
        }
        val page = recharge.page<PersonalRechargeFragment>()
        val pay = root.labelled(recharge.getString(R.string.person_recharge))
        // a preset, the page's first choice, fills the empty field; WeChat (chosen first): no WeChat app takes the request
        root.clickRow("充值￥500")
        assertEquals("500", page.mBinding.edRechargePrice.text.toString())
        pay.performClick()
        waitForScreen("the WeChat order") { page.mViewModel.prepayId != null }
        assertFalse(recharge.isFinishing)
        callBackend("POST", "_stub/recharge/${page.mViewModel.prepayId}/paid")
        assertEquals(500.0, driver.balance, 0.0)
        // a typed amount: below the least is refused; 50 by Alipay, which the SDK answers was not paid
        page.mBinding.edRechargePrice.setText("10")
        pay.clickLater()
        assertEquals(recharge.getString(R.string.personal_recharge_hint), toast())
        root.clickRow("支付宝")
        page.mBinding.edRechargePrice.setText("50")
        pay.clickLater()
        runFor(3000)
        assertEquals(2, page.mViewModel.payType.get())
        assertEquals(500.0, driver.balance, 0.0)
        assertFalse(recharge.isFinishing)
        assertNotEquals(recharge.getString(R.string.personal_recharged_successfully), toast())
        // the payment provider's notification of that order tops the balance up
        callBackend("POST", "_stub/recharge/${Regex("out_trade_no=(\\w+)").find(page.mViewModel.charge!!)!!.groupValues[1]}/paid")
        assertEquals(550.0, driver.balance, 0.0)
        // an empty amount
        page.mBinding.edRechargePrice.setText("")
        pay.clickLater()
        assertEquals(recharge.getString(R.string.personal_input_price_empty), toast())
    }

    @Test
    fun withdrawalToAlipayAboveTheBalanceIsRefusedThenPaid() {
        val driver = loggedInDriver()
        operatorSettings()
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), "weChatModule", 0) // the operator pays out by Alipay and bank only
        topUp(driver, "100")
        callBackend("POST", "user/bindAccount?type=1&openid=2088000000001&accessToken=auth-code")
        val wallet = openSimple(PersonalWalletFragment::class.java, useToolbar = false)
        waitForScreen("the balance") { wallet.page<PersonalWalletFragment>().mViewModel.takeCash == "100.0" }
        wallet.window.decorView.clickText(wallet.getString(R.string.person_withdraw))
        val withdraw = openNextSimple(wallet, PersonalWithdrawFragment::class.java)
        val page = withdraw.page<PersonalWithdrawFragment>()
        val root = withdraw.window.decorView
        waitForScreen("the withdrawal accounts") { root.find(TextView::class.java) { it.text.toString() == "支付宝" } != null }
        assertNull(root.find(TextView::class.java) { it.text.toString() == "微信" })
        root.clickRow("支付宝")
        page.mBinding.etWithdrawPrice.setText("150")
        page.mBinding.submitButton.performClick()
        assertEquals(withdraw.getString(R.string.person_amount_available_for_withdrawal_is_insufficient), toast())
        assertEquals(100.0, driver.balance, 0.0)

        runFor(800)
        page.mBinding.etWithdrawPrice.setText("60")
        page.mBinding.submitButton.performClick()
        waitForScreen("the withdrawal to be made") { withdraw.isFinishing }
        assertEquals(40.0, driver.balance, 0.0)
    }

    @Test
    fun withdrawalHistoryListsTheWithdrawals() {
        val driver = loggedInDriver()
        topUp(driver, "100")
        callBackend("POST", "user/bindAccount?type=0&openid=wx-openid&accessToken=wx-token")
        callBackend("POST", "trade/addWithdraw?amount=30&type=0&serviceType=2")
        val history = openSimple(PersonaWithdrawListFragment::class.java)
        val root = history.window.decorView
        waitForScreen("the withdrawal") {
            root.find(TextView::class.java) { it.text.toString() == "￥30.00" } != null &&
                root.find(TextView::class.java) { it.text.toString() == "提现-微信" } != null
        }
        // its source in the title, its date in the time
        val row = DataBindingUtil.findBinding<PersonItemWithdrawBinding>(root.find(TextView::class.java) { it.text.toString() == "￥30.00" }!!)!!
        assertEquals("提现-微信", row.titleView.text.toString())
        assertEquals(row.item!!.createdAt, row.timeView.text.toString())
    }

    @Test
    fun avatarChosenFromTheAlbumIsUploaded() {
        val driver = loggedInDriver()
        val app = RuntimeEnvironment.getApplication()
        val picture = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "me.png")
        picture.parentFile!!.mkdirs()
        FileOutputStream(picture).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val centre = openSimple(PersonalCenterFragment::class.java)
        val info = centre.page<PersonalCenterFragment>().mBinding as PersonFragmentInfoBindingImpl
        waitForScreen("the driver's info") { info.textTitle.text.toString() == "张师傅" }
        info.containerSecond.performClick()
        val started = shadowOf(centre).nextStartedActivityForResult
        assertEquals(AlbumActivity::class.java.name, started.intent.component!!.className)
        val album = buildActivity(AlbumActivity::class.java, started.intent).setup().get()
        shadowOf(centre).receiveResult(started.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent)
        waitForScreen("the avatar upload") { driver.avatar.contains("avatar/${driver.uid}-") }
        val uploaded = java.net.URL(driver.avatar).openStream().use { it.readBytes() }
        assertTrue(uploaded.contentEquals(picture.readBytes()))
    }

    @Test
    fun phoneNumberChangedWithTheSmsCode() {
        val driver = loggedInDriver()
        val newMobile = SharedBackend.newMobile()
        val screen = openSimple(PersonalCenterUpdatePhoneFragment::class.java, Bundle().apply { putString("PHONE", driver.mobile) })
        val page = screen.page<PersonalCenterUpdatePhoneFragment>()
        val views = page.mBinding as PersonFragmentCenterUpdatephoneOneBindingImpl
        views.submitButton.performClick()
        runFor(800)
        views.submitButton.performClick() // no number typed yet
        assertEquals(screen.getString(R.string.person_ple_input_new_phone), toast())
        runFor(800)
        views.mboundView3.setText(newMobile)
        views.submitButton.performClick()
        val bar = views.loginDragBar
        waitForScreen("the captcha") { views.captchaView.captchaX > 0 }
        val drag = shadowOf(bar).onSeekBarChangeListener
        drag.onStartTrackingTouch(bar)
        bar.progress = views.captchaView.captchaX
        drag.onStopTrackingTouch(bar)
        waitForScreen("the SMS code") { SharedBackend.server.lastSmsCode(newMobile) != null }
        views.mboundView5.setText(SharedBackend.server.lastSmsCode(newMobile))
        runFor(800)
        views.submitButton.performClick()
        waitForScreen("the number to be changed") { screen.isFinishing }
        assertEquals(newMobile, driver.mobile)
        assertSame(driver, SharedBackend.server.store().driver(newMobile))
    }

    @Test
    fun orderHistoryListsTheDriversOrdersAndOpensTheFinishedOnes() {
        val driver = loggedInDriver()
        val order = SharedBackend.server.createOrder(mapOf("serviceType" to "2", "originAddress" to "丰都县名山街道", "destinationAddress" to "丰都县火车站"))
        order.driverUid = driver.uid
        order.orderStatus = 3
        // finished: paid (stroke 133), and billed and rated (134)
        val paid = SharedBackend.server.store().addOrder(2, false, mapOf("originAddress" to "丰都县南天湖", "destinationAddress" to "丰都县人民医院",
            "transactionPrice" to "36.5", "driverPrice" to "29.2")).apply { driverUid = driver.uid; orderStatus = 4; strokeStatus = 133 }
        val rated = SharedBackend.server.store().addOrder(2, false, mapOf("originAddress" to "丰都县双桂山", "destinationAddress" to "丰都县汽车站",
            "transactionPrice" to "25", "driverPrice" to "20")).apply { driverUid = driver.uid; orderStatus = 3; strokeStatus = 134 }
        val history = openSimple(PersonalOrderFragment::class.java)
        val root = history.window.decorView
        waitForScreen("the orders") {
            listOf("丰都县名山街道", "丰都县火车站", "丰都县人民医院", "￥36.50 已完成", "丰都县汽车站", "￥20.00 待支付").all { text ->
                root.find(TextView::class.java) { it.text.toString() == text } != null
            }
        }
        root.clickRow("丰都县名山街道")
        assertEquals(history.getString(R.string.person_not_location), toast())

        for ((finished, screen) in listOf(paid to OrderEvaluationActivity::class.java, rated to OrderOverActivity::class.java)) {
            root.clickRow(finished.details["originAddress"]!!)
            val opened = shadowOf(history).nextStartedActivity
            assertEquals(screen.name, opened.component!!.className)
            assertEquals(finished.ordersId, opened.getIntExtra("orderId", 0))
        }
    }

    @Test
    fun withdrawalAccountsShowBoundAndUnbindAlipay() {
        val driver = loggedInDriver()
        operatorSettings()
        callBackend("POST", "user/bindAccount?type=1&openid=2088000000002&accessToken=auth-code")
        addBankCard(driver, "6217003320012345678")
        val manager = openSimple(PersonalWithdrawManagerFragment::class.java)
        val views = manager.page<PersonalWithdrawManagerFragment>().mBinding
        val bound = manager.getString(R.string.person_binding)
        val unbound = manager.getString(R.string.person_not_bound)
        waitForScreen("the bind states") {
            views.alipayInfo.text.toString() == bound && views.weixinInfo.text.toString() == unbound && views.bankcardInfo.text.toString() == bound
        }

        views.bandWxpay.performClick() // WeChat login: no WeChat app to authorise
        assertEquals("授权失败", toast())
        assertEquals(unbound, views.weixinInfo.text.toString())

        runFor(800)
        views.bandAlipay.performClick() // bound: unbinds
        waitForScreen("Alipay unbound") { views.alipayInfo.text.toString() == unbound }
        assertTrue(callBackend("GET", "user/isBindAccount").contains("\"ali\":null"))
    }

    @Test
    fun bankCardSwipedAwayIsDeleted() {
        val driver = loggedInDriver()
        addBankCard(driver, "6217003320012345678")
        val banks = openSimple(PersonalBankFragment::class.java)
        val root = banks.window.decorView
        waitForScreen("the card") { root.find(TextView::class.java) { it.text.toString() == "62170 **** **** 5678" } != null }
        val menu = root.find(SwipeMenuView::class.java) { it.childCount > 0 }!!
        (menu.find(TextView::class.java) { it.text.toString() == "删除" }!!.parent as View).performClick()
        waitForScreen("the card to go") { root.find(TextView::class.java) { it.text.toString() == "62170 **** **** 5678" } == null }
        assertFalse(callBackend("GET", "user/bankCardLists/${driver.uid}?current=1").contains("6217003320012345678"))
    }

    @Test
    fun bankCardAddedWithItsCheckCodeAfterAWrongOne() {
        val driver = loggedInDriver()
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), "city", "重庆市")
        val add = openSimple(PersonalAddBankFragment::class.java)
        val page = add.page<PersonalAddBankFragment>()
        val views = page.mBinding
        views.tvCardholderName.setText("张师傅")
        views.etAddBankcardCardNumber.setText("6217003320098765432")
        views.etAddBankcardPhone.setText(driver.mobile)
        views.tvAddBankcardCardtype.performClick()
        val list = openNextSimple(add, BankCardListFragment::class.java)
        val bankRoot = list.window.decorView
        waitForScreen("the banks") { bankRoot.find(TextView::class.java) { it.text.toString() == "中国建设银行重庆丰都支行" } != null }
        bankRoot.find(TextView::class.java) { it.text.toString() == "中国建设银行重庆丰都支行" }!!.performClick()
        assertTrue(list.isFinishing)
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivity ?: list.intent, shadowOf(list).resultCode, shadowOf(list).resultIntent)
        assertEquals("中国建设银行重庆丰都支行", views.tvAddBankcardCardtype.text.toString())

        runFor(800)
        views.tvCountdown.performClick() // the check code goes to the bank's phone
        waitForScreen("the check code") { SharedBackend.server.lastSmsCode(driver.mobile) != null }
        val code = SharedBackend.server.lastSmsCode(driver.mobile)!!
        views.tvCheckbox.isChecked = true
        views.etAddBankcardVerificationCode.text = if (code == "000000") "111111" else "000000"
        runFor(800)
        views.tvAddCar.performClick()
        waitForScreen("the wrong code refused") { toast() == "验证码错误或已过期" }
        assertFalse(add.isFinishing)

        views.etAddBankcardVerificationCode.text = code
        runFor(800)
        views.tvAddCar.performClick()
        waitForScreen("the card to be bound") { add.isFinishing }
        assertTrue(callBackend("GET", "user/bankCardLists/${driver.uid}?current=1").contains("6217003320098765432"))
    }
}
