package cn.seldenor.mcert

import android.webkit.WebView
import androidx.navigation.findNavController
import backend.SharedBackend
import cn.seldenor.apublic.cert.fragment.CertAuthTwoFragment
import cn.seldenor.apublic.cert.fragment.CertMainFragment
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.fengdudriver.R
import app.common.PrefsStore
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Certification as the home screen (MainActivity) opens it. */
@RunWith(RobolectricTestRunner::class)
class CertHomeTest {
    private val backend = SharedBackend.server

    @Test
    fun notCertifiedHomeShowsTheRecruitmentPage() {
        signedInDriver(2)
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), "isChoose", true)
        val main = buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the certification page") { main.findNavController(R.id.car_nav).currentDestination?.id == R.id.cert }
        val page = main.shownFragment(R.id.car_nav) as CertMainFragment
        val web = page.requireView().find(WebView::class.java)!!
        waitUntil("the recruitment page") { shadowOf(web).lastLoadedUrl?.endsWith("page/DriverRecruit") == true }
    }

    @Test
    fun continueFromHomeOpensTheStepTheReviewFailed() {
        val driver = signedInDriver(2)
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), "isChoose", true)
        val certifyId = stepTwoDone(driver)
        stubCall("_stub/certify/$certifyId/review?driving=1&travel=3")
        val main = buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the home screen") { main.findNavController(R.id.car_nav).currentDestination != null }
        main.mBinding.tvJoinLook.clickLater()
        val auth = openStarted(main, CertAuthActivity::class.java)
        assertEquals(17, auth.intent.getIntExtra("flag", 0))
        assertEquals(certifyId, auth.intent.getIntExtra("certifyId", 0))
        waitUntil("the vehicle step") { auth.shownFragment(cn.seldenor.mcert.R.id.cert_auth_nav) is CertAuthTwoFragment }
        val two = auth.shownFragment(cn.seldenor.mcert.R.id.cert_auth_nav) as CertAuthTwoFragment
        waitUntil("the vehicle submitted before") { two.mViewModel.plateNumber.get() == "12345" }
        assertEquals("粤B", two.mViewModel.plateProvince.get())
    }
}
