package cn.seldenor.mlogin

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.common.PrefsStore
import app.login.data.LoginRepository
import backend.SharedBackend
import cn.seldenor.lpublic.SeldenorWebView
import cn.seldenor.lpublic.base.BaseActivity
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.mlogin.viewmodel.LoginPasswordSetViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import io.github.prototypez.appjoint.AppJoint
import app.common.base.service.AppService
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login jobs, from LoginMainActivity, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginJobsTest {
    private val backend = SharedBackend.server
    private val store = backend.store()
    private val mobile = SharedBackend.newMobile()
    private val app = RuntimeEnvironment.getApplication()
    private val users get() = BaseApplication.context.database.userDao()

    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    /** The phone's first step for a phone the back end does not know: the terms dialog, then "agree". */
    private fun agreeAsNewDriver(main: LoginMainActivity) {
        main.submitPhone(mobile)
        waitUntil("the agreement dialog") { main.agreementDialog?.isAdded == true }
        main.agreementDialog!!.requireView().clickText(main.getString(R.string.login_agreement3))
    }

    @Test
    fun newPhoneAcceptsTheTermsAndGoesOnToTheSmsCode() {
        val main = buildActivity(LoginMainActivity::class.java).setup().get()
        main.submitPhone(mobile)
        waitUntil("the agreement dialog") { main.agreementDialog?.isAdded == true }
        main.agreementDialog!!.requireView().clickText(main.getString(R.string.login_agreement2))
        waitUntil("the prompt after declining") { main.disagreeDialog?.isAdded == true }
        val prompt = main.disagreeDialog!!.requireView()
        assertNotNull(prompt.find(TextView::class.java) { it.text.toString() == main.getString(R.string.public_agreement_disagree_remark) })
        prompt.clickText(main.getString(R.string.login_agreement_view_again))
        waitUntil("the agreement dialog again") { main.agreementDialog?.isAdded == true }
        main.agreementDialog!!.requireView().clickText(main.getString(R.string.login_agreement3))

        val code = openNext(main, LoginAuthCodeActivity::class.java, 0x10)
        assertEquals(16, code.intent.flag())
        assertEquals(mobile, code.intent.getStringExtra("mobile"))
    }

    @Test
    fun illegalPhoneIsRefusedBeforeAnyRequest() {
        val main = buildActivity(LoginMainActivity::class.java).setup().get()
        main.submitPhone("1380013")
        assertEquals(main.getString(R.string.login_mobile_phone_illegal), toast())
        assertNull(main.agreementDialog)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun sliderCaptchaDroppedOnTheGapLetsThrough() {
        PrefsStore.saveValue(app, "loginCode", 1)
        val main = buildActivity(LoginMainActivity::class.java).setup().get()
        agreeAsNewDriver(main)
        val slider = openNext(main, LoginImageAuthActivity::class.java, 0x10)
        val bar = slider.mBinding.loginDragBar
        val captcha = slider.mBinding.captchaView
        waitUntil("the captcha to be laid out") { captcha.captchaX > 0 }
        val drag = shadowOf(bar).onSeekBarChangeListener

        drag.onStartTrackingTouch(bar) // let go where it starts: off the gap
        drag.onStopTrackingTouch(bar)
        assertEquals(slider.getString(R.string.login_auth_fail), toast())
        assertNull(shadowOf(slider).nextStartedActivityForResult)

        drag.onStartTrackingTouch(bar)
        bar.progress = captcha.captchaX
        drag.onStopTrackingTouch(bar)
        val code = openNext(slider, LoginAuthCodeActivity::class.java, 0x10)
        assertEquals(16, code.intent.flag())
        assertEquals(mobile, code.intent.getStringExtra("mobile"))
    }

    @Test
    fun smsCodeLogsInSavesTheSessionAndReportsTheDevice() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        PrefsStore.saveValue(app, "city", "重庆市")
        val main = buildActivity(LoginMainActivity::class.java).setup().get()
        agreeAsNewDriver(main)
        val code = openNext(main, LoginAuthCodeActivity::class.java, 0x10)
        waitUntil("the SMS code to be sent") { backend.lastSmsCode(mobile) != null }
        val sms = backend.lastSmsCode(mobile)

        code.root().type(sms.substring(0, 3))
        code.root().clickText(code.getString(R.string.login_app_name))
        assertEquals(code.getString(R.string.login_auth_code_invalid), toast())

        code.root().type(sms)
        code.root().clickText(code.getString(R.string.login_app_name))
        returnResult(code, main)
        assertEquals(2000, shadowOf(code).resultCode)
        val driver = store.driver(mobile)
        val user = runBlocking { users.queryLastUser() }!!
        assertSame(driver, store.driverForAuthorization(user.tokenType + " " + user.accessToken))
        assertEquals(1, store.loginLogs(driver.uid).size)
        assertEquals("重庆市", store.loginLogs(driver.uid)[0].params["cityName"])
        assertTrue(main.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(main).resultCode)
    }

    @Test
    fun passwordLogsInADriverWhoHasOne() {
        store.setPassword(store.registerIfAbsent(mobile), "fengdu2020")
        val main = buildActivity(LoginMainActivity::class.java).setup().get()
        main.submitPhone(mobile)
        val password = openNext(main, LoginPasswordActivity::class.java, 0x20)

        password.root().type("fengdu2021")
        password.root().clickText(password.getString(R.string.login_app_name))
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertNull(runBlocking { users.queryLastUser() })

        Thread.sleep(800) // the screen ignores a second click within 800 ms
        password.root().type("fengdu2020")
        password.root().clickText(password.getString(R.string.login_app_name))
        returnResult(password, main)
        assertEquals(2000, shadowOf(password).resultCode)
        assertEquals(store.driver(mobile).uid, runBlocking { users.queryLastUser() }!!.uid)
        assertTrue(main.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(main).resultCode)
    }

    @Test
    fun driverWithoutPasswordSetsOneAfterTheSmsCode() {
        val driver = store.registerIfAbsent(mobile)
        val main = buildActivity(LoginMainActivity::class.java).setup().get()
        main.submitPhone(mobile)
        val code = openNext(main, LoginAuthCodeActivity::class.java, 0x10)
        assertEquals(32, code.intent.flag())
        waitUntil("the SMS code to be sent") { backend.lastSmsCode(mobile) != null }
        code.root().type(backend.lastSmsCode(mobile))
        code.root().clickText(code.getString(R.string.login_next_step))
        val set = openNext(code, LoginPasswordSetActivity::class.java, 16)

        set.root().type("123456")
        set.root().clickText(set.getString(R.string.login_confirm))
        assertEquals(set.getString(R.string.public_setpswd_rule), toast())
        assertTrue(!driver.hasPassword())

        Thread.sleep(800) // the screen ignores a second click within 800 ms
        set.root().type("fengdu2020")
        set.root().clickText(set.getString(R.string.login_confirm))
        returnResult(set, code)
        assertTrue(store.passwordMatches(driver, "fengdu2020"))
        returnResult(code, main)
        assertEquals(Activity.RESULT_OK, shadowOf(main).resultCode)
    }

    @Test
    fun agreementLinkOpensThePageTheBackEndNames() {
        val main = buildActivity(LoginMainActivity::class.java).setup().get()
        val terms = main.mBinding.loginButton
        val text = terms.text as Spanned
        val at = text.indexOf(main.getString(R.string.public_agreement_select2))
        text.getSpans(at, at + 1, ClickableSpan::class.java).single().onClick(terms)

        var started: android.content.Intent? = null
        waitUntil("the web page screen") { shadowOf(main).nextStartedActivity?.also { started = it } != null }
        assertEquals(SeldenorWebView::class.java.name, started!!.component!!.className)
        val web = buildActivity(SeldenorWebView::class.java, started).setup().get()
        assertEquals("用户协议", web.findViewById<TextView>(R.id.public_activity_webview_title)!!.text.toString())
        val page = web.findViewById<WebView>(R.id.public_activity_webview_WebView)
        assertEquals(backend.baseUrl() + "page/Agreement", shadowOf(page).lastLoadedUrl)
    }

    /** A screen outside the login module that calls the back end with the stored session. */
    class SessionScreen : BaseActivity<LoginPasswordSetViewModel, LoginRepository, ViewDataBinding>() {
        override fun getViewModelClass() = LoginPasswordSetViewModel::class.java
        override fun getLayout() = R.layout.login_activity_password_set
        override fun init() {}
        override fun bindViewModel(savedInstanceState: Bundle?) {}
        var loads = 0
        override fun initData() {
            loads++
        }
    }

    private fun storeSession(accessToken: String) = runBlocking {
        users.insert(UserBean(store.registerIfAbsent(mobile).uid).apply { tokenType = "bearer"; this.accessToken = accessToken })
    }

    /** The stored session is used on [screen]: it calls PUT user/forgetPassword with it. */
    private fun callWithSession(screen: BaseActivity<LoginPasswordSetViewModel, *, *>) {
        screen.viewModel.initMobile(mobile)
        screen.viewModel.passwordText.set("fengdu2020")
        screen.viewModel.submitPassword()
    }

    @Test
    fun sessionEndedByTheBackEndSendsBackToLogin() {
        storeSession(store.issueToken(store.registerIfAbsent(mobile)).accessToken)
        backend.forceLogout(mobile) // the back end now answers code -1
        val screen = buildActivity(SessionScreen::class.java).setup().get()
        callWithSession(screen)

        val login = openNext(screen, LoginMainActivity::class.java, 9)
        waitUntil("the session to be deleted") { runBlocking { users.queryLastUser() } == null }
        login.finish() // back without logging in: the app closes
        returnResult(login, screen)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun unauthorizedAnswerSendsBackToLogin() {
        storeSession("0123456789abcdef") // unknown to the back end: HTTP 401
        val screen = buildActivity(SessionScreen::class.java).setup().get()
        callWithSession(screen)

        val login = openNext(screen, LoginMainActivity::class.java, 9)
        waitUntil("the session to be deleted") { runBlocking { users.queryLastUser() } == null }
        // logged in again: the screen that asked gets RESULT_OK and loads its data anew
        AppJoint.service(AppService::class.java).onLoginSuccess(login)
        login.finish()
        returnResult(login, screen)
        assertEquals(2, screen.loads)
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun sessionEndingInsideLoginDoesNotOpenLoginAgain() {
        storeSession(store.issueToken(store.registerIfAbsent(mobile)).accessToken)
        backend.forceLogout(mobile)
        val intent = android.content.Intent(app, LoginPasswordSetActivity::class.java).putExtra("mobile", mobile)
        val set = buildActivity(LoginPasswordSetActivity::class.java, intent).setup().get()
        callWithSession(set)

        waitUntil("the session to be deleted") { runBlocking { users.queryLastUser() } == null }
        assertNull(shadowOf(set).nextStartedActivity)
        assertTrue(!set.isFinishing)
    }
}
