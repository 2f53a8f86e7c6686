package cn.seldenor.mlogin

import app.common.NetUtils
import app.common.PrefsStore
import app.common.StringMasker
import backend.SharedBackend
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseViewModel
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.view.SwipeCaptchaView
import cn.seldenor.mlogin.viewmodel.LoginBaseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the login jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class LoginRulesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun phoneNumberHasElevenDigits() {
        assertTrue(StringMasker.isPhoneNumber("13800138000"))
        assertFalse(StringMasker.isPhoneNumber("1380013800"))
        assertFalse(StringMasker.isPhoneNumber(""))
        assertFalse(StringMasker.isPhoneNumber(null))
    }

    @Test
    fun passwordMixesLettersAndDigitsSixToSixteenLong() {
        assertTrue(NetUtils.isValidPassword("fengdu2020"))
        assertFalse(NetUtils.isValidPassword("20202020"))
        assertFalse(NetUtils.isValidPassword("fengdudriver"))
        assertFalse(NetUtils.isValidPassword("fd202"))
        assertFalse(NetUtils.isValidPassword("fengdu2020fengdu2"))
        assertFalse(NetUtils.isValidPassword("fengdu 2020"))
    }

    @Test
    fun captchaMatchesOnlyWhenThePieceLiesOnTheGap() {
        val captcha = SwipeCaptchaView(app)
        val matches = ArrayList<Boolean>()
        captcha.setMCaptchaMatchCallback(object : SwipeCaptchaView.OnCaptchaMatchCallback {
            override fun matchSuccess(swipeCaptchaView: SwipeCaptchaView) {
                matches.add(true)
            }

            override fun matchFailed(swipeCaptchaView: SwipeCaptchaView) {
                matches.add(false)
            }
        })
        captcha.layout(0, 0, 320, 160) // a new puzzle for the size
        val gap = captcha.captchaX
        assertTrue(gap in 40..captcha.maxSwipeValue)
        for (offset in listOf(0, gap - 3, gap - 2, gap + 2)) {
            captcha.currentSwipeValue = offset
            captcha.matchCaptcha()
        }
        assertEquals(listOf(false, false, true, true), matches)
        captcha.currentSwipeValue = 10_000
        assertEquals(captcha.maxSwipeValue, captcha.currentSwipeValue)
    }

    @Test
    fun loginAnswerIsSavedAndItsTokenSentWithTheLoginLog() {
        val store = SharedBackend.server.store()
        val driver = store.registerIfAbsent(SharedBackend.newMobile())
        val token = store.issueToken(driver)
        val answer = Results<Any>().apply {
            user_id = driver.uid
            access_token = token.accessToken
            token_type = token.tokenType
            businessType = "4,5"
            thisServiceType = 2 // not one of the driver's services: the first one is taken
        }
        PrefsStore.saveValue(app, "city", "重庆市")
        val viewModel = LoginBaseViewModel()
        var saved = false
        viewModel.saveUserInfo(answer, object : BaseViewModel.Callback {
            override fun onFinished() {
                saved = true
            }
        })
        waitUntil("the session to be saved") { saved }
        assertEquals("4,5", PrefsStore.loadValue(app, "businessType", ""))
        assertEquals(4, PrefsStore.loadValue(app, IntentKeys.SERVICE_TYPE, 0))
        val user = runBlocking { BaseApplication.context.database.userDao().queryLastUser() }!!
        assertEquals(token.accessToken, user.accessToken)

        viewModel.loginWithLastUser()
        waitUntil("the login log") { viewModel.statusLiveData.value == 4098 }
        assertEquals(1, store.loginLogs(driver.uid).size)
    }
}
