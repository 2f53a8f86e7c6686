package cn.seldenor.lpublic.base

import androidx.lifecycle.MutableLiveData
import app.login.data.LoginRepository
import backend.SharedBackend
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.mlogin.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** BaseObserver's rules for the back end's answers, through the login repository as the app calls it. */
@RunWith(RobolectricTestRunner::class)
class BaseObserverTest {
    private val backend = SharedBackend.server
    private lateinit var app: BaseApplication
    private lateinit var repository: LoginRepository
    private val status = MutableLiveData<Int>()
    private val answers = ArrayList<Results<*>>()

    private fun <T : Any> observer() = object : BaseObserver<Results<T>>(status) {
        override fun onSuccess(t: Results<T>) {
            answers.add(t)
        }
    }

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as BaseApplication
        repository = LoginRepository(app)
    }

    /** Logs a new driver in by SMS and keeps the user as the app does. */
    private fun loggedInDriver(): Pair<String, Results<Any>> {
        val mobile = SharedBackend.newMobile()
        answers.clear()
        repository.checkMobileRegistered(mobile).subscribe(observer())
        waitUntil("the SMS code") { answers.size == 1 }
        repository.loginBySms(mobile, backend.lastSmsCode(mobile)).subscribe(observer())
        waitUntil("the token") { answers.size == 2 }
        @Suppress("UNCHECKED_CAST") val login = answers[1] as Results<Any>
        runBlocking { app.database.userDao().insert(UserBean(login.user_id).apply { accessToken = login.access_token }) }
        return mobile to login
    }

    @Test
    fun codeZeroIsSuccessAndCodeOneShowsTheMessageAndStillSucceeds() {
        repository.getUserFirst(SharedBackend.newMobile()).subscribe(observer())
        waitUntil("user/first") { answers.size == 1 }
        assertEquals(0, answers[0].code)
        assertEquals(257, status.value)

        repository.loginBySms(SharedBackend.newMobile(), "0000").subscribe(observer())
        waitUntil("the wrong code's answer") { answers.size == 2 }
        assertEquals(1, answers[1].code)
        assertEquals(answers[1].msg, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailureWithoutAMessageShowsItsKindAndEndsTheLoading() {
        io.reactivex.Observable.error<Results<Any>>(java.io.InterruptedIOException()).subscribe(observer())
        assertEquals("java.io.InterruptedIOException", ShadowToast.getTextOfLatestToast())
        assertEquals(257, status.value)
    }

    @Test
    fun codeMinusOneAndHttp401DeleteTheUserAndSendToLogin() {
        val (mobile, login) = loggedInDriver()
        backend.forceLogout(mobile)
        repository.getUserInfo(login.user_id, 1, 2, login.token_type, login.access_token).subscribe(observer())
        waitUntil("code -1 to send to login") { status.value == 259 }
        waitUntil("the user to be deleted") { runBlocking { app.database.userDao().queryLastUser() } == null }

        status.value = 0
        val (_, other) = loggedInDriver()
        repository.getUserInfo(other.user_id, 1, 2, other.token_type, "not-a-token").subscribe(observer())
        waitUntil("HTTP 401 to send to login") { status.value == 259 }
        waitUntil("the user to be deleted") { runBlocking { app.database.userDao().queryLastUser() } == null }
        assertNull(runBlocking { app.database.userDao().query(other.user_id) })
    }
}
