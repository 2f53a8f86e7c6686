package cn.seldenor.mcert

import androidx.navigation.findNavController
import app.common.PrefsStore
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthThreeBindingImpl
import cn.seldenor.apublic.cert.fragment.CertAuthThreeFragment
import cn.seldenor.apublic.cert.fragment.CertReAuthingFragment
import cn.seldenor.fengdudriver.MainActivity
import cn.seldenor.mlogin.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules certification rests on (the ID number's: app.common.IdCardValidatorTest): the plate, and which step opens by service type and platform. */
@RunWith(RobolectricTestRunner::class)
class CertRulesTest {

    @Test
    fun backEndTakesOnlyAPlateOfProvinceLetterAndFiveOrSixCharacters() {
        val driver = signedInDriver(2)
        val certifyId = stepOneDone(driver)
        fun submit(plate: String) = postAs(driver, "user/certify-two", mapOf("uid" to "${driver.uid}", "certifyId" to "$certifyId",
            "licencePlate" to plate, "ownerName" to "李四", "vehicleBrand" to "丰田", "vehicleRegistrationDate" to "1420041600"))
        assertEquals("车牌号格式不正确", submit("粤B1234").getString("msg"))
        assertEquals("车牌号格式不正确", submit("XB12345").getString("msg"))
        assertEquals("车牌号格式不正确", submit("粤BO1234").getString("msg"))   // no O: it reads as 0
        assertTrue(submit("京AD12345").getString("msg").startsWith("请上传车辆照片"))   // six for new energy: on to the photos
    }

    private fun continueFromHome(): android.content.Intent {
        PrefsStore.saveValue(RuntimeEnvironment.getApplication(), "isChoose", true)
        val main = buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the home screen") { main.findNavController(cn.seldenor.fengdudriver.R.id.car_nav).currentDestination != null }
        main.mBinding.tvJoinLook.clickLater()
        return openStarted(main, CertAuthActivity::class.java).intent
    }

    @Test
    fun homeOpensStepOneWithoutDocumentsAndTheTaxiStepForATaxiDriver() {
        signedInDriver(2)
        assertEquals(16, continueFromHome().getIntExtra("flag", 0))

        val taxi = signedInDriver(5)
        val certifyId = stepTwoDone(taxi, 5)
        stubCall("_stub/certify/$certifyId/review?driving=1&travel=1&job=3")
        val opened = continueFromHome()
        assertEquals(18, opened.getIntExtra("flag", 0))
        assertEquals(certifyId, opened.getIntExtra("certifyId", 0))
    }

    @Test
    fun platformChoiceTwoIsJobTypeThreeAndGoesToReview() {
        val driver = signedInDriver(2)
        val certifyId = stepTwoDone(driver)
        val auth = buildActivity(CertAuthActivity::class.java, certAuthAt(18, certifyId)).setup().get()
        val three = auth.shownFragment(R.id.cert_auth_nav) as CertAuthThreeFragment
        (three.mBinding as CertFragmentAuthThreeBindingImpl).mboundView2.clickLater()
        waitUntil("the under-review page") { auth.shownFragment(R.id.cert_auth_nav) is CertReAuthingFragment }
        assertEquals(2, stubGet("user/certify-info/${driver.uid}?serviceType=2", driver).getJSONObject("data").getInt("manage"))
    }
}
