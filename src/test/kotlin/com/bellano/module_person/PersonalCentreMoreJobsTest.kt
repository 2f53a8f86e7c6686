package com.bellano.module_person

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.common.FileUtil
import app.common.PrefsStore
import backend.DriverStore
import backend.SharedBackend
import cn.seldenor.apublic.cert.CertAddCarActivity
import cn.seldenor.apublic.cert.R as CertR
import cn.seldenor.apublic.cert.fragment.CertAddCardSpecialFragment
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.mcert.openStarted
import cn.seldenor.mcert.pickFromAlbum
import cn.seldenor.mcert.placePhoto
import cn.seldenor.mcert.labelled
import cn.seldenor.mcert.postAs
import cn.seldenor.mcert.stubCall
import cn.seldenor.mlogin.LoginMainActivity
import cn.seldenor.mlogin.clickText
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import com.bellano.module_person.databinding.DialogUpdateBindingImpl
import com.bellano.module_person.databinding.PersonFragmentCertificationBindingImpl
import com.bellano.module_person.databinding.PersonFragmentFeedbackBindingImpl
import com.bellano.module_person.databinding.PersonFragmentSettingUpdatepasswordBindingImpl
import com.bellano.module_person.databinding.PersonItemCarBindingImpl
import com.bellano.module_person.ui.car.CarListFragment
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineDataSet
import com.bellano.module_person.ui.car.audit.CarAuditFragment
import com.bellano.module_person.ui.certification.CertificationFragment
import com.bellano.module_person.ui.certification.check.CertCheckOneFragment
import com.bellano.module_person.ui.certification.guide.CertGuideFragment
import com.bellano.module_person.ui.detection.PersonalDerectionFragment
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartFragment
import com.bellano.module_person.ui.guide.OrderGuideFragment
import com.bellano.module_person.ui.recommend.RecommendFragment
import com.bellano.module_person.ui.servicepoints.PersonServicePointsFragment
import com.bellano.module_person.ui.setting.PersonalSettingFragment
import com.bellano.module_person.ui.setting.clause.PersonalClauseFragment
import com.bellano.module_person.ui.setting.feedback.PersonalFeedbackFragment
import com.bellano.module_person.ui.setting.updatepassword.PersonalSettingUpdatePswFragment
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMWeb
import java.io.File

/** The personal centre's jobs, cars to service score, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class PersonalCentreMoreJobsTest {
    @Before
    fun backend() {
        SharedBackend.server
    }

    @Test
    fun theActiveCarIsNotChangedWhileAnOrderRunsThenIsTheOneChosen() {
        val driver = loggedInDriver()
        savedCar(driver, "粤B12345")
        savedCar(driver, "粤B67890")
        val trip = SharedBackend.server.store().addOrder(2, false, emptyMap()).apply { driverUid = driver.uid; orderStatus = 2 }
        val cars = openSimple(CarListFragment::class.java)
        val root = cars.window.decorView
        waitForScreen("the two cars") { root.find(TextView::class.java) { it.text.startsWith("粤B67890") } != null }
        switchOf(root, "粤B12345").performClick()
        waitForScreen("the refusal") { toast() == "您有进行中的订单，暂不能更换车辆" }
        assertNull(driver.licensePlate)

        trip.orderStatus = 3
        Thread.sleep(810)
        switchOf(root, "粤B12345").performClick()
        waitForScreen("the car chosen") { driver.licensePlate == "粤B12345" && switchItem(root, "粤B12345").isChosen() }
        assertTrue(!switchItem(root, "粤B67890").isChosen())

        // add: the car editor for a result that reloads the list
        root.clickText(cars.getString(R.string.person_add_car))
        val editor = shadowOf(cars).nextStartedActivityForResult
        assertEquals(CertAddCarActivity::class.java.name, editor.intent.component!!.className)
        assertEquals(1002, editor.requestCode)
        savedCar(driver, "粤B24680")
        shadowOf(cars).receiveResult(editor.intent, Activity.RESULT_OK, null)
        waitForScreen("the car added") { root.find(TextView::class.java) { it.text.startsWith("粤B24680") } != null }
    }

    @Test
    fun aFailedCarIsEditedFromItsPageAPassedOneIsDeleted() {
        val driver = loggedInDriver()
        val failedId = savedCar(driver, "粤B13579")
        savedCar(driver, "粤B24680")
        stubCall("_stub/car/$failedId/review?state=3&reason=" + java.net.URLEncoder.encode("行驶证照片不清晰", "UTF-8"))
        val cars = openSimple(CarListFragment::class.java)
        waitForScreen("the cars") { cars.window.decorView.find(TextView::class.java) { it.text.startsWith("粤B24680") } != null }
        fun carPage(plate: String): SimpleFragmentActivity {
            Thread.sleep(810)
            cars.window.decorView.clickRow("$plate  丰田 卡罗拉 白色")
            return openNextSimple(cars, CarAuditFragment::class.java).also { audit ->
                waitForScreen("the car's details") { audit.page<CarAuditFragment>().mViewModel.infoText.get()?.contains("车牌号 : $plate") == true }
            }
        }

        // failed in review: the reason, and the edit opens the car editor with the car's details
        val failed = carPage("粤B13579")
        assertTrue(failed.window.decorView.labelled("行驶证照片不清晰").isShown)
        assertTrue(!failed.window.decorView.labelled("删除").isShown)
        failed.window.decorView.labelled("编辑").also { assertTrue(it.isShown) }.performClick()
        val editor = openStarted(failed, CertAddCarActivity::class.java)
        val form = editor.supportFragmentManager.findFragmentById(CertR.id.cert_add_car_fragment) as CertAddCardSpecialFragment
        waitUntil("the car in the editor") { form.mViewModel.licencePlateNumber.get() == "13579" }

        // passed: deleted, confirmed in DeleteTipDialog
        val passed = carPage("粤B24680")
        val page = passed.page<CarAuditFragment>()
        assertTrue(!passed.window.decorView.labelled("编辑").isShown)
        passed.window.decorView.clickText("删除")
        waitForScreen("the delete tip") { page.deleteTipDialog?.view != null }
        page.deleteTipDialog!!.requireView().clickText("确定")
        waitForScreen("the car deleted") { passed.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(passed).resultCode)
        assertTrue(!callBackend("GET", "user/car/myCarList?serviceType=2").contains("粤B24680"))
    }

    @Test
    fun assessmentOfTheDayFromTheOrdersServed() {
        val driver = loggedInDriver()
        served(driver, "driverPrice" to "30", "score" to "5", "distance" to "12500", "duration" to "1800")
        served(driver, "driverPrice" to "20.5", "score" to "4", "complaint" to "绕路", "distance" to "2500", "duration" to "1800")
        val chart = openSimple(PersonalEvaluateChartFragment::class.java, Bundle().apply { putBoolean("INTENT_KEY_IS_EVALUATE", false) }, false)
        val page = chart.page<PersonalEvaluateChartFragment>()
        val vm = page.mViewModel
        waitForScreen("the day's assessment") { vm.mainValue.get() == "50.5" && vm.orderNum.get() == "2" }
        assertEquals("1次投诉", vm.complaintText.get().toString())
        assertEquals("15.0公里", vm.mileageText.get().toString())
        assertEquals("1.0小时", vm.timeText.get().toString())
        assertEquals("4.5服务分", vm.servicePointsText.get().toString())
        waitForScreen("the chart's lines") { page.mBinding.lineChart.data != null }
        val hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY)
        val lines = page.mBinding.lineChart.data.let { data -> (0 until data.dataSetCount).map { data.getDataSetByIndex(it) as LineDataSet } }
        val income = lines.first { it.axisDependency == YAxis.AxisDependency.LEFT }.values // in yuan, an hour a point
        assertEquals(24, income.size)
        assertEquals(50.5f, income[hour].y, 0.001f)
    }

    @Test
    fun selfCheckOfADriverWhoCanReceiveOrders() {
        val socket = readyToReceive(loggedInDriver())
        try {
            val check = openSimple(PersonalDerectionFragment::class.java, useToolbar = false)
            val vm = check.page<PersonalDerectionFragment>().mViewModel
            waitForScreen("the check's result") { vm.titleText.get() != check.getString(R.string.person_under_examination) }
            assertEquals(check.getString(R.string.person_state_normal_condition), vm.titleText.get())
            assertEquals(check.getString(R.string.person_state_have_the_car), vm.carText.get())
        } finally {
            socket.closeBlocking()
        }
    }

    @Test
    @Config(instrumentedPackages = ["com.umeng.socialize"], shadows = [SharedLink::class])
    fun invitationsShowTheSignUpsAndRewardsSaveTheCardAndShareTheLink() {
        // Robolectric's spinner fires its listener on every setSelection (the screen's listener sets
        // the selection it was told of, again and again); Android only on a change
        System.setProperty("robolectric.useRealSpinnerSelection", "true")
        try {
            invitations()
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection")
        }
    }

    private fun invitations() {
        val driver = loggedInDriver()
        val invitees = listOf(SharedBackend.newMobile(), SharedBackend.newMobile()).map { signUpThroughTheLink(driver, it) }
        served(invitees[0], "driverPrice" to "15", serviceType = 5) // a taxi trip
        val invite = openSimple(RecommendFragment::class.java, useToolbar = false)
        val page = invite.page<RecommendFragment>()
        val root = invite.window.decorView
        waitForScreen("the sign-ups") {
            root.find(TextView::class.java) { it.text.toString() == "注册成功(2)" } != null &&
                root.find(TextView::class.java) { it.text.toString() == "邀请奖励(1)" } != null
        }
        assertEquals("10.0元", page.mViewModel.invitationBonus.get().toString())
        waitForScreen("the sign-ups listed and the QR code") {
            root.find(TextView::class.java) { it.text.toString() == invitees[1].mobile.replaceRange(3, 7, "****") } != null &&
                page.mBinding.ivShareCode.drawable is android.graphics.drawable.BitmapDrawable
        }
        page.mBinding.spinnerServiceType.setSelection(1) // 专车: no first order done there
        waitForScreen("the special-car rewards") { page.mViewModel.mobileOrderSuccess.isEmpty() && page.mViewModel.tabs[1] == "邀请奖励(0)" }
        // the card (its QR code) saved to the pictures
        shadowOf(invite.application).grantPermissions(android.Manifest.permission.READ_PHONE_STATE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Thread.sleep(810)
        root.clickText(invite.getString(R.string.qcode_save))
        waitForScreen("the card saved") { toast() == "保存成功" }
        assertTrue(File(android.os.Environment.getExternalStorageDirectory(), "mycode").listFiles()!!.single().length() > 0)
        Thread.sleep(810)
        root.clickText(invite.getString(R.string.person_share))
        waitForScreen("the share") { toast() == "分享失败" } // no WeChat app takes it
        assertEquals(SharedBackend.server.baseUrl() + "invite/${driver.uid}", SharedLink.url)
        Thread.sleep(810)
        root.clickText(invite.getString(R.string.person_invite_rules))
        waitForScreen("the rules") { shadowOf(invite).peekNextStartedActivity()?.component?.className == SeldenorWebView::class.java.name }
        assertEquals("邀请规则", PrefsStore.loadValue(invite, "webViewName", ""))
    }

    @Test
    fun settingsUpdateHelpHotlineAndLogOut() {
        loggedInDriver()
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), "customerPhone", "400-000-0000")
        SharedBackend.server.setAppVersion(2, "1.1.0", "新增接单提醒", false)
        // the manifest asks for legacy external storage (requestLegacyExternalStorage); Robolectric's Environment does not read it
        org.robolectric.shadows.ShadowEnvironment.setIsExternalStorageLegacy(true)
        try {
            val settings = openSimple(PersonalSettingFragment::class.java)
            val page = settings.page<PersonalSettingFragment>()
            settings.clickLabel("检查更新")
            waitForScreen("the update prompt") { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }
            org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            val apk = File(FileUtil.getContextCacheDir(settings)!!, "appupdate")
            waitForScreen("the download") { page.updateInfoDialog?.mViewModel?.status?.get() == 1 && apk.exists() }
            // FileProvider keeps the roots it read in a static cache; Robolectric gives each test its own data folder
            (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
            (page.updateInfoDialog!!.mBinding as DialogUpdateBindingImpl).mboundView3.performClick()
            assertEquals(Intent.ACTION_VIEW, shadowOf(settings).nextStartedActivity.action)

            Thread.sleep(810)
            settings.clickLabel("使用指南")
            waitForScreen("the help page") { shadowOf(settings).peekNextStartedActivity()?.component?.className == SeldenorWebView::class.java.name }
            shadowOf(settings).nextStartedActivity
            assertTrue(PrefsStore.loadValue(settings, "webViewUrl", "").toString().endsWith("page/Guide"))

            Thread.sleep(810)
            settings.clickLabel("联系客服")
            assertEquals("tel:400-000-0000", shadowOf(settings).nextStartedActivity.data.toString())

            Thread.sleep(810)
            settings.clickLabel("退出登录")
            val login = shadowOf(settings).nextStartedActivity
            assertEquals(LoginMainActivity::class.java.name, login.component!!.className)
            waitUntil("the session deleted") { runBlocking { BaseApplication.context.database.userDao().queryLastUser() } == null }
        } finally {
            SharedBackend.server.setAppVersion(1, "1.0.0", "", false)
        }
    }

    @Test
    fun aWrongOldPasswordIsRefusedTheRightOneChangesIt() {
        val driver = loggedInDriver()
        SharedBackend.server.store().setPassword(driver, "old12345")
        val screen = openSimple(PersonalSettingUpdatePswFragment::class.java)
        val views = screen.page<PersonalSettingUpdatePswFragment>().mBinding
        assertEquals(screen.getString(R.string.public_complete), views.buttonSubmit.text.toString())
        views.etInputpsw.setText("wrong123")
        views.etSetpsw.setText("new12345")
        views.buttonSubmit.performClick()
        waitForScreen("the refusal") { toast() == "原密码错误" }
        Thread.sleep(810)
        views.etInputpsw.setText("old12345")
        views.buttonSubmit.performClick()
        waitForScreen("the password changed") { screen.isFinishing }
        assertTrue(SharedBackend.server.store().passwordMatches(driver, "new12345"))

        // forgotten: the captcha, then the SMS code; a wrong one stays on the code step
        val reset = openSimple(PersonalSettingUpdatePswFragment::class.java)
        val page = reset.page<PersonalSettingUpdatePswFragment>()
        val form = page.mBinding as PersonFragmentSettingUpdatepasswordBindingImpl
        reset.window.decorView.clickText(reset.getString(R.string.login_forget_password))
        waitForScreen("the captcha") { form.captchaView.captchaX > 0 }
        val drag = shadowOf(form.dragBar).onSeekBarChangeListener
        drag.onStartTrackingTouch(form.dragBar)
        form.dragBar.progress = form.captchaView.captchaX
        drag.onStopTrackingTouch(form.dragBar)
        waitForScreen("the SMS code") { SharedBackend.server.lastSmsCode(driver.mobile) != null }
        val code = SharedBackend.server.lastSmsCode(driver.mobile)!!
        form.etCode.setText(if (code == "000000") "111111" else "000000")
        Thread.sleep(810)
        form.buttonSubmit.performClick()
        waitForScreen("the wrong code refused") { toast() == "验证码错误或已过期" }
        assertEquals(3, page.mViewModel.step.get())
        form.etCode.setText(code)
        Thread.sleep(810)
        form.buttonSubmit.performClick()
        waitForScreen("the new password step") { page.mViewModel.step.get() == 4 }
        form.etNewpsw.setText("reset123")
        Thread.sleep(810)
        form.buttonSubmit.performClick()
        waitForScreen("the password reset") { reset.isFinishing }
        assertTrue(SharedBackend.server.store().passwordMatches(driver, "reset123"))
    }

    @Test
    fun termsAndPrivacyOpenTheirPages() {
        loggedInDriver()
        val clause = openSimple(PersonalClauseFragment::class.java)
        for (title in listOf("用户协议", "隐私政策")) {
            clause.window.decorView.clickText(title)
            waitForScreen(title) { shadowOf(clause).peekNextStartedActivity()?.component?.className == SeldenorWebView::class.java.name }
            shadowOf(clause).nextStartedActivity
            assertEquals(title, PrefsStore.loadValue(clause, "webViewName", ""))
            Thread.sleep(810)
        }
    }

    @Test
    fun anEmptyFeedbackIsRefusedAFilledOneIsSent() {
        val driver = loggedInDriver()
        val screen = openSimple(PersonalFeedbackFragment::class.java)
        val views = screen.page<PersonalFeedbackFragment>().mBinding as PersonFragmentFeedbackBindingImpl
        views.buttonSubmit.performClick()
        assertEquals("请输入标题", toast())
        views.editContact.setText("派单太远")
        views.editFeedback.setText("希望优先派发3公里内的订单")
        Thread.sleep(810)
        views.buttonSubmit.performClick()
        waitForScreen("the feedback sent") { screen.isFinishing }
        assertEquals("反馈成功", toast())
        val sent = callBackend("GET", "_stub/feedback/${driver.uid}")
        assertTrue(sent, sent.contains("派单太远") && sent.contains("希望优先派发3公里内的订单"))
    }

    @Test
    fun complianceCertificationTakesThePhotosAndTheCityAndOpensItsPages() {
        loggedInDriver()
        val screen = openSimple(CertificationFragment::class.java)
        val page = screen.page<CertificationFragment>()
        val transport = placePhoto("transport.jpg")
        val views = page.mBinding as PersonFragmentCertificationBindingImpl
        views.frameOne.performClick()
        pickFromAlbum(screen)
        assertEquals(transport.absolutePath, page.mViewModel.transportPhotoPath)
        val fix = Location("gps").apply { extras = Bundle().apply { putString("city", "重庆") } }
        screen.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action").putExtra("location", fix))
        waitForScreen("the city located") { views.cityText.text.toString() == "默认城市：重庆" }
        Thread.sleep(810)
        views.frameFour.performClick()
        assertNotNull(openNextSimple(screen, CertGuideFragment::class.java))
        Thread.sleep(810)
        views.frameThree.performClick()
        assertNotNull(openNextSimple(screen, CertCheckOneFragment::class.java))
    }

    @Test
    fun orderGuideLoadsThePageFromTheBackEnd() {
        loggedInDriver()
        val guide = openSimple(OrderGuideFragment::class.java)
        val url = shadowOf(guide.page<OrderGuideFragment>().webView).lastLoadedUrl
        assertEquals(SharedBackend.server.baseUrl() + "user/ad/pageOtherVice/12?tenantId=33", url)
        assertTrue(java.net.URL(url).readText().contains("接单指南"))
    }

    @Test
    fun serviceScoreDialHoldsTheScore() {
        loggedInDriver()
        val dial = openSimple(PersonServicePointsFragment::class.java)
        val view = dial.page<PersonServicePointsFragment>().mBinding.dashboardView
        assertEquals(70, view.creditValue)
        // drawn: the dial's arc, its part up to the value, and the value
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888))
        view.draw(canvas)
        val drawn = shadowOf(canvas)
        assertEquals(2, drawn.arcPaintHistoryCount)
        assertEquals(drawn.getDrawnArc(0).sweepAngle * 70 / 100, drawn.getDrawnArc(1).sweepAngle, 0.01f)
        assertEquals("70", drawn.getDrawnTextEvent(0).text)
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** Taps the control labelled [label]: the text, or the row around it that takes the tap. */
    private fun Activity.clickLabel(label: String) {
        var view: android.view.View = window.decorView.find(TextView::class.java) { it.text.toString() == label }!!
        while (!view.hasOnClickListeners()) view = view.parent as android.view.View
        view.performClick()
    }

    /** A car saved by the car editor: its photos uploaded, then user/car/save. */
    private fun savedCar(driver: DriverStore.Driver, plate: String): Int {
        val photos = listOf("drivingPermitPhoto", "drivingPermitDeputyPage", "carBodyOne", "carBodyTwo", "commercialPolicyPhoto",
            "driverQualificationCertificate", "vehicleOperatingLicense").associateWith {
            postAs(driver, "user/photoOss", emptyMap(), mapOf("file" to placePhoto("$it.jpg"))).getJSONObject("data").getString("img")
        }
        return postAs(driver, "user/car/save", photos + mapOf("licencePlate" to plate, "ownerName" to "张师傅", "vehicleBrand" to "丰田 卡罗拉 白色",
            "vehicleRegistrationDate" to "1420041600", "serviceType" to "2", "coDriver" to "0", "emissions" to "1.6L", "seatNum" to "5",
            "engineNumber" to "123456", "vehicleIdentificationNumber" to "654321")).getInt("data")
    }

    private fun switchItem(root: android.view.View, plate: String) =
        binding(root, plate).carItem!!

    private fun switchOf(root: android.view.View, plate: String): ImageView = binding(root, plate).ivCall

    private fun binding(root: android.view.View, plate: String): PersonItemCarBindingImpl {
        var row: android.view.View = root.find(TextView::class.java) { it.text.startsWith(plate) }!!
        while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as android.view.View
        return DataBindingUtil.getBinding<PersonItemCarBindingImpl>(row)!!
    }

    /** An order the driver served today, finished, with its [details] (price, rating, ...). */
    private fun served(driver: DriverStore.Driver, vararg details: Pair<String, String>, serviceType: Int = 2) =
        SharedBackend.server.store().addOrder(serviceType, false, mapOf(*details)).apply { driverUid = driver.uid; orderStatus = 3 }

    /** A new driver signs up through [inviter]'s invitation link with the SMS code sent to the phone. */
    private fun signUpThroughTheLink(inviter: DriverStore.Driver, mobile: String): DriverStore.Driver {
        callBackend("GET", "user/code/$mobile")
        callBackend("POST", "invite/${inviter.uid}?mobile=$mobile&code=${SharedBackend.server.lastSmsCode(mobile)}")
        return SharedBackend.server.store().driver(mobile)!!
    }
}

/** The link the app hands to UMeng's share (its ShareAction, instrumented for the invitation test). */
@Implements(value = ShareAction::class, isInAndroidSdk = false)
class SharedLink {
    @RealObject
    lateinit var action: ShareAction

    @Implementation
    fun withMedia(media: UMWeb): ShareAction {
        url = UMWeb::class.java.getDeclaredField("url").apply { isAccessible = true }.get(media) as String
        return action
    }

    companion object {
        var url: String? = null
    }
}
