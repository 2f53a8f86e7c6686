package cn.seldenor.mcert

import android.os.Looper
import backend.SharedBackend
import cn.seldenor.apublic.cert.dialog.PublicCertCityDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.fragment.CertAuthOneFragment
import cn.seldenor.apublic.cert.fragment.CertAuthTwoFragment
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthOneBindingImpl
import cn.seldenor.apublic.cert.databinding.PublicCertDialogCityBindingImpl
import cn.seldenor.apublic.cert.databinding.PublicCertDialogTimePickerBindingImpl
import com.zyyoona7.picker.OptionsPickerView
import androidx.fragment.app.FragmentActivity
import base.lib.common.router.RouteService
import cn.seldenor.apublic.cert.CertAddCarActivity
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddSpecialBindingImpl
import cn.seldenor.apublic.cert.fragment.CertAddCardSpecialFragment
import io.github.prototypez.appjoint.AppJoint
import cn.seldenor.apublic.cert.CertReauthDetailActivity
import cn.seldenor.apublic.cert.databinding.CertActivityReauthDetailBindingImpl
import android.widget.TextView
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthFourBindingImpl
import cn.seldenor.apublic.cert.fragment.CertAuthFourFragment
import cn.seldenor.common.CommonCityActivity
import cn.seldenor.mlogin.find
import android.content.Intent
import android.location.Location
import android.os.Bundle
import cn.seldenor.apublic.cert.CertTrafficPayActivity
import cn.seldenor.apublic.cert.databinding.CertActivityTrafficPayBindingImpl
import cn.seldenor.apublic.cert.databinding.CertFragmentTrafficOperationsBindingImpl
import cn.seldenor.apublic.cert.fragment.CertReAuthingFragment
import cn.seldenor.apublic.cert.fragment.CertTrafficOperationsFragment
import com.contrarywind.view.WheelView
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.CertModelActivity
import cn.seldenor.apublic.cert.databinding.CertDialogBoolBindingImpl
import cn.seldenor.apublic.cert.databinding.CertDialogColorBindingImpl
import cn.seldenor.apublic.cert.databinding.CertDialogLicensePlateBindingImpl
import cn.seldenor.apublic.cert.databinding.CertDialogSeatsBindingImpl
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthTwoBindingImpl
import cn.seldenor.apublic.cert.dialog.CertBoolDialog
import cn.seldenor.apublic.cert.dialog.CertColorDialog
import cn.seldenor.apublic.cert.dialog.CertLicensePlateDialog
import cn.seldenor.apublic.cert.dialog.CertSeatsDialog
import cn.seldenor.apublic.cert.fragment.CertAuthThreeFragment
import cn.seldenor.apublic.cert.viewmodel.dialog.CertLicensePlateViewModel
import cn.seldenor.mlogin.returnResult
import cn.seldenor.mlogin.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The certification jobs, from CertAuthActivity at its steps, against the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class CertJobsTest {
    private val backend = SharedBackend.server

    private fun toast(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun stepOneSubmitsIdentityAndLicenceAndGoesOnToTheVehicle() {
        val driver = signedInDriver(5)                // a taxi driver
        val auth = buildActivity(CertAuthActivity::class.java, certAuthAt(16)).setup().get()
        val one = auth.shownFragment(R.id.cert_auth_nav) as CertAuthOneFragment
        val views = one.mBinding as CertFragmentAuthOneBindingImpl
        views.nameEdit.setText("张三")
        views.mboundView5.setText("440304198506120036")
        for ((i, image) in listOf(views.ivOneDrivingLicencePositive, views.ivOneDrivingLicencehDeputy, views.ivOneIdCardPositive, views.ivOneIdCardDeputy).withIndex()) {
            placePhoto("doc$i.jpg")
            image.clickLater()
            pickFromAlbum(auth)
        }
        waitUntil("the four photos uploaded") { one.viewModel.idCardDeputyImage.get() != null && one.viewModel.idCardPositiveImage.get() != null }

        views.mboundView7.clickLater()
        val date = auth.dialog(PublicCertTimePickerDialog::class.java)
        (date.mBinding as PublicCertDialogTimePickerBindingImpl).textView.performClick()
        waitUntil("the first-issue date") { one.viewModel.date.get() != null }
        assertTrue(views.mboundView7.text.matches(Regex("\\d{4}年\\d{2}月\\d{2}日")))

        views.mboundView8.clickLater()
        val city = auth.dialog(PublicCertCityDialog::class.java)
        waitUntil("the certification cities") { city.mViewModel.provinces.isNotEmpty() }
        (city.requireView().findViewById<OptionsPickerView<String>>(R.id.opv_second)).pickOptions(2, 1)
        (city.mBinding as PublicCertDialogCityBindingImpl).title.performClick()
        assertEquals("深圳市", one.viewModel.cityText.get())

        views.mboundView9.clickLater()
        assertEquals(auth.getString(R.string.public_idcard2_no_error), toast())

        views.mboundView5.setText("440304198506120035")
        views.mboundView9.clickLater()
        waitUntil("step two") { auth.shownFragment(R.id.cert_auth_nav) is CertAuthTwoFragment }
        val certifyId = (auth.shownFragment(R.id.cert_auth_nav) as CertAuthTwoFragment).mViewModel.certifyId
        val info = stubGet("user/getCertify/$certifyId", driver).getJSONObject("data").getJSONObject("specialCertifyOneVO")
        assertEquals("5", info.getString("serviceType"))
        val state = stubGet("user/certify-info/${driver.uid}?serviceType=5", driver).getJSONObject("data")
        assertEquals(listOf(certifyId, 2), listOf(state.getInt("certifyId"), state.getInt("driving")))
        assertEquals("张三", info.getString("realName"))
        assertEquals("440304198506120035", info.getString("drivingLicenseNumber"))
        assertEquals("深圳市", info.getString("cityName"))
        assertTrue(info.getString("identityCardBackUrl").contains("/oss/"))
    }

    /** CertBrandActivity -> CertModelActivity -> the colour dialog, as the driver picks brand, model and colour. */
    private fun chooseBrand(from: FragmentActivity, brand: String, model: String, color: Int) {
        val brands = openStarted(from, CertBrandActivity::class.java)
        brands.mBinding.recycleView.tapRow(brand)
        val models = openStarted(brands, CertModelActivity::class.java)
        models.window.decorView.find(RecyclerView::class.java)!!.tapRow(model)
        val colors = models.dialog(CertColorDialog::class.java)
        colors.mBinding.wheelView.pickItem(color)
        (colors.mBinding as CertDialogColorBindingImpl).mboundView2.performClick()
        returnResult(models, brands)
        returnResult(brands, from)
    }

    /** The plate dialog: a province, then the city whose plate letter it gives. */
    private fun choosePlate(from: FragmentActivity, province: String, city: String) {
        val plate = from.dialog(CertLicensePlateDialog::class.java)
        waitUntil("the provinces of level.json") { plate.mViewModel.items.size > 30 }
        plate.onItemClick(plate.mViewModel.items.first { it is CertLicensePlateViewModel.ProvinceItem && it.content.get() == province })
        plate.onItemClick(plate.mViewModel.items.first { it is CertLicensePlateViewModel.CityItem && it.cityName == city })
    }

    /** Step two as the driver fills it in: the photos of [photos] (the views the step shows), plate, owner, brand, engine [engine], date and seats. */
    private fun fillVehicle(auth: CertAuthActivity, two: CertAuthTwoFragment, photos: (CertFragmentAuthTwoBindingImpl) -> List<View>, engine: String) {
        val views = two.mBinding as CertFragmentAuthTwoBindingImpl
        waitUntil("the step's earlier answers (none yet)") { two.mViewModel.vehicleBrandModelColor.get() != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("", "", ""), listOf(views.mboundView11, views.mboundView13, views.mboundView16).map { it.text.toString() })
        for ((i, image) in photos(views).withIndex()) {
            placePhoto("car$i.jpg", 1600, 1200)
            image.clickLater()
            pickFromAlbum(auth)
        }
        two.mViewModel.run {
            waitUntil("the photos uploaded") { listOf(drivingPermitPhoto, drivingPermitDeputyPage, commercialPolicyPhoto, driverQualificationCertificate,
                vehicleOperatingLicense, carPhotoOne, carPhotoTwo).count { it.get() != null } == photos(views).size }
        }

        views.mboundView8.clickLater()
        choosePlate(auth, "广东", "深圳")
        assertEquals("粤B", two.mViewModel.plateProvince.get())
        views.mboundView9.setText("D12345")
        views.mboundView10.setText("李四")
        views.mboundView12.setText("2.0T")
        views.mboundView14.setText(engine)
        views.mboundView15.setText("654321")

        views.mboundView11.clickLater()
        chooseBrand(auth, "本田", "雅阁", 1)
        waitUntil("the brand, model and colour chosen") { views.mboundView11.text.toString() == "本田 雅阁 黑色" }

        views.mboundView13.clickLater()
        (auth.dialog(PublicCertTimePickerDialog::class.java).mBinding as PublicCertDialogTimePickerBindingImpl).textView.performClick()
        views.mboundView16.clickLater()
        (auth.dialog(CertSeatsDialog::class.java).mBinding as CertDialogSeatsBindingImpl).clickableText.performClick()
    }

    @Test
    fun stepTwoSubmitsTheVehicleWithPlateBrandAndPhotos() {
        val driver = signedInDriver(2)
        val certifyId = stepOneDone(driver)
        val auth = buildActivity(CertAuthActivity::class.java, certAuthAt(17, certifyId)).setup().get()
        val two = auth.shownFragment(R.id.cert_auth_nav) as CertAuthTwoFragment
        val views = two.mBinding as CertFragmentAuthTwoBindingImpl
        fillVehicle(auth, two, { listOf(it.ivTwoVehicleLicensePositive, it.ivTwoVehicleLicenseDeputy, it.ivTwoCommercialPolicy, it.ivTwoDriverLicense,
            it.ivTwoVehicleOperatingLicense, it.ivTwoBodyImage1, it.ivTwoBodyImage2) }, "12345")
        views.mboundView17.clickLater()
        val coDriver = auth.dialog(CertBoolDialog::class.java)
        coDriver.requireView().findViewById<WheelView>(R.id.wheelview).pickItem(1)
        (coDriver.mBinding as CertDialogBoolBindingImpl).confirmText.performClick()

        views.mboundView24.clickLater()
        assertEquals(auth.getString(R.string.cert_ple_input_engineNumber_error), toast())
        views.mboundView14.setText("123456")
        views.mboundView24.clickLater()
        waitUntil("step three") { auth.shownFragment(R.id.cert_auth_nav) is CertAuthThreeFragment }

        val vehicle = stubGet("user/getCertify/$certifyId", driver).getJSONObject("data").getJSONObject("specialCertifyTwoVO")
        assertEquals("粤BD12345", vehicle.getString("licencePlate"))
        assertEquals("雅阁", vehicle.getString("vehicleModel"))
        assertEquals(5, vehicle.getInt("seatsNum"))
        assertEquals(0, vehicle.getInt("coDriver"))
    }

    @Test
    fun platformChoiceOneSendsTheCertificationToReview() {
        val driver = signedInDriver(2)
        val certifyId = stepTwoDone(driver)
        val auth = buildActivity(CertAuthActivity::class.java, certAuthAt(18, certifyId)).setup().get()
        auth.shownFragment(R.id.cert_auth_nav).requireView().labelled(auth.getString(R.string.cert_platform_one_review)).clickLater()
        waitUntil("the under-review page") { auth.shownFragment(R.id.cert_auth_nav) is CertReAuthingFragment }
        val info = stubGet("user/certify-info/${driver.uid}?serviceType=2", driver).getJSONObject("data")
        assertEquals(certifyId, info.getInt("certifyId"))
        assertEquals(listOf(2, 2, 2), listOf(info.getInt("driving"), info.getInt("travel"), info.getInt("manage")))
    }

    @Test
    fun joiningPackagePaidFromTheBalanceAfterWeChatDidNotGoThrough() {
        val driver = signedInDriver(2)
        val certifyId = stepTwoDone(driver)
        val auth = buildActivity(CertAuthActivity::class.java, certAuthAt(18, certifyId)).setup().get()
        auth.shownFragment(R.id.cert_auth_nav).requireView().labelled(auth.getString(R.string.cert_data_plan1)).clickLater()
        waitUntil("the joining packages page") { auth.shownFragment(R.id.cert_auth_nav) is CertTrafficOperationsFragment }
        val packages = auth.shownFragment(R.id.cert_auth_nav) as CertTrafficOperationsFragment
        val views = packages.mBinding as CertFragmentTrafficOperationsBindingImpl
        waitUntil("the packages") { packages.viewModel.trafficList.size == 3 }
        views.mboundView2.tapRow("￥199.0元")          // the second package
        packages.requireView().labelled(auth.getString(R.string.public_next_step)).clickLater()
        assertEquals(auth.getString(R.string.cert_location_info_no_get), toast())

        auth.sendBroadcast(Intent("cn.seldenor.lpublic.other.LocationForegroundService.Action")
            .putExtra("location", Location("gps").apply { extras = Bundle().apply { putString("city", "深圳市") } }))
        waitUntil("the located city") { packages.viewModel.locationCity == "深圳市" }
        packages.requireView().labelled(auth.getString(R.string.public_next_step)).clickLater()
        val pay = openStarted(auth, CertTrafficPayActivity::class.java)
        val payViews = pay.mBinding as CertActivityTrafficPayBindingImpl
        assertEquals("￥199.0", pay.viewModel.getMoneyText().get())
        val confirm = pay.window.decorView.labelled(pay.getString(R.string.cert_confirm_the_payment))
        confirm.performClick()          // WeChat, the default: no wallet app answers here
        waitUntil("the WeChat order") { pay.viewModel.getPrepayId() != null }
        assertTrue(!pay.isFinishing)

        payViews.amountText.clickLater()            // the balance
        confirm.clickLater()
        waitUntil("the balance refused") { ShadowToast.getTextOfLatestToast() == "余额不足，请先充值" }
        backend.store().driverByUid(driver.uid).balance = 250.0
        confirm.clickLater()
        returnResult(pay, auth)
        waitUntil("the under-review page") { auth.shownFragment(R.id.cert_auth_nav) is CertReAuthingFragment }
        assertEquals(51.0, backend.store().driverByUid(driver.uid).balance, 0.001)
        assertEquals(2, stubGet("user/certify-info/${driver.uid}?serviceType=2", driver).getJSONObject("data").getInt("manage"))
    }

    @Test
    fun taxiQualificationWithThePlateAreaFromTheCityPicker() {
        val driver = signedInDriver(5)
        val certifyId = stepOneDone(driver, 5)
        val auth = buildActivity(CertAuthActivity::class.java, certAuthAt(17, certifyId)).setup().get()
        val two = auth.shownFragment(R.id.cert_auth_nav) as CertAuthTwoFragment
        // a taxi's step two: the licence, the two car photos in place of the policy and qualification, no co-driver
        fillVehicle(auth, two, { listOf(it.ivTwoVehicleLicensePositive, it.ivTwoVehicleLicenseDeputy, it.ivTwoCommercialPolicy, it.ivTwoDriverLicense) }, "123456")
        (two.mBinding as CertFragmentAuthTwoBindingImpl).mboundView24.clickLater()
        waitUntil("the taxi qualification") { auth.shownFragment(R.id.cert_auth_nav) is CertAuthFourFragment }
        assertEquals("5", stubGet("user/getCertify/$certifyId", driver).getJSONObject("data").getJSONObject("specialCertifyTwoVO").getString("serviceType"))
        val four = auth.shownFragment(R.id.cert_auth_nav) as CertAuthFourFragment
        val views = four.mBinding as CertFragmentAuthFourBindingImpl
        waitUntil("the step's earlier answers (none yet)") { four.mViewModel.taxiPhotoSuperviseUrl == "null" }
        views.firstInput.setText("丰都出租汽车公司")
        views.secondInput.setText("GZ2021")
        for ((i, image) in listOf(views.secondIcon, views.firstIcon).withIndex()) {
            placePhoto("taxi$i.jpg")
            image.clickLater()
            pickFromAlbum(auth)
        }
        waitUntil("the two photos uploaded") { four.mViewModel.taxiPhotoWork.get() != null && four.mViewModel.taxiPhotoSupervise.get() != null }
        views.helpText.clickLater()
        assertEquals(auth.getString(R.string.cert_ple_select_area_of_license_plate), toast())

        views.thirdLabel.clickLater()
        val picker = openStarted(auth, CommonCityActivity::class.java)
        waitUntil("the cities") { (picker.binding.rvCity.adapter?.itemCount ?: 0) > 100 }
        picker.binding.etSearchCityInput.setText("深圳")
        waitUntil("the search") { picker.binding.rvCity.adapter!!.itemCount == 2 }
        picker.binding.rvCity.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        picker.binding.rvCity.find(TextView::class.java) { it.text == "深圳市" }!!.performClick()
        returnResult(picker, auth)
        waitUntil("the plate area") { views.thirdLabel.text.toString() == "深圳市" }

        views.helpText.clickLater()
        waitUntil("the under-review page") { auth.shownFragment(R.id.cert_auth_nav) is CertReAuthingFragment }
        val taxi = stubGet("user/getCertify/$certifyId", driver).getJSONObject("data").getJSONObject("taxiThreeVO")
        assertEquals("深圳市", taxi.getString("licensePlateArea"))
        assertEquals("GZ2021", taxi.getString("jobNumber"))
        assertEquals("5", taxi.getString("serviceType"))
        assertEquals(2, stubGet("user/certify-info/${driver.uid}?serviceType=5", driver).getJSONObject("data").getInt("job"))
    }

    @Test
    fun reviewDetailsShowTheFailedVehicleAndReopenItsStep() {
        val driver = signedInDriver(2)
        val certifyId = stepTwoDone(driver)
        val review = buildActivity(CertReauthDetailActivity::class.java, Intent().putExtra("certifyId", certifyId)).setup().get()
        val views = review.mBinding as CertActivityReauthDetailBindingImpl
        waitUntil("the review state") { views.texts[0].text.isNotEmpty() }
        assertTrue(views.texts[0].text.startsWith(review.getString(R.string.cert_under_authing_tip0)))
        assertEquals(review.getString(R.string.cert_authing), views.texts[6].text.toString())
        views.texts[6].clickLater()                  // under review: nothing to redo
        assertEquals(null, shadowOf(review).nextStartedActivity)

        assertEquals(3, stubCall("_stub/certify/$certifyId/review?driving=1&travel=3&manage=1").getJSONObject("data").getInt("state"))
        val again = buildActivity(CertReauthDetailActivity::class.java, Intent().putExtra("certifyId", certifyId)).setup().get()
        val shown = again.mBinding as CertActivityReauthDetailBindingImpl
        waitUntil("the failed review") { shown.texts[0].text.toString() == again.getString(R.string.cert_auth_fail_tips) }
        assertEquals(again.getString(R.string.cert_auth_pass), shown.texts[5].text.toString())
        assertEquals(again.getString(R.string.cert_auth_fail), shown.texts[6].text.toString())
        assertTrue(shown.texts[3].text.contains("粤B12345"))
        shown.texts[6].clickLater()
        val reopened = shadowOf(again).nextStartedActivityForResult.intent
        assertEquals(CertAuthActivity::class.java.name, reopened.component!!.className)
        assertEquals(17, reopened.getIntExtra("flag", 0))
        assertEquals(certifyId, reopened.getIntExtra("certifyId", 0))
        assertTrue(reopened.getBooleanExtra("isReauth", false))
    }

    @Test
    fun addACarFromThePersonalCentreSavesIt() {
        val driver = signedInDriver(2)
        val host = buildActivity(FragmentActivity::class.java).setup().get()
        // the personal centre's car list asks for the car editor
        AppJoint.service(RouteService::class.java).openForResult(host, 0, 1002)
        val editor = openStarted(host, CertAddCarActivity::class.java)
        val form = editor.supportFragmentManager.findFragmentById(R.id.cert_add_car_fragment) as CertAddCardSpecialFragment
        val views = form.mBinding as CertActivityCarAddSpecialBindingImpl
        for ((i, image) in listOf(views.ivVehicleLicensePositive, views.ivVehicleLicenseDeputy, views.ivCommercialPolicy, views.ivDriverLicense,
                views.ivVehicleOperatingLicense, views.ivBodyImage1, views.ivBodyImage2).withIndex()) {
            placePhoto("add$i.jpg")
            image.clickLater()
            pickFromAlbum(editor)
        }
        waitUntil("the seven photos uploaded") { form.mViewModel.carPhotoTwo.get() != null && form.mViewModel.vehicleOperatingLicense.get() != null }
        views.typeText.clickLater()
        choosePlate(editor, "浙江", "杭州")
        views.nameEdit.setText("F88888")
        views.contactEdit.setText("王五")
        views.vinEdit.setText("1.5T")
        views.engineEdit.setText("778899")
        views.colorEdit.setText("112233")
        views.modelText.clickLater()
        chooseBrand(editor, "丰田", "卡罗拉", 1)
        views.priceText.clickLater()
        (editor.dialog(PublicCertTimePickerDialog::class.java).mBinding as PublicCertDialogTimePickerBindingImpl).textView.performClick()
        views.brandText.clickLater()
        (editor.dialog(CertSeatsDialog::class.java).mBinding as CertDialogSeatsBindingImpl).clickableText.performClick()

        views.recyclerView.tapRow(editor.getString(R.string.public_specially))   // the service type
        views.titleView.clickLater()                 // a co-driver is the default: its licence is asked for
        assertEquals(editor.getString(R.string.cert_ple_upload_deputy_driver_driving_licence_positive), toast())
        views.remarkText.clickLater()
        val coDriver = editor.dialog(CertBoolDialog::class.java)
        coDriver.requireView().findViewById<WheelView>(R.id.wheelview).pickItem(1)
        (coDriver.mBinding as CertDialogBoolBindingImpl).confirmText.performClick()
        views.titleView.clickLater()
        returnResult(editor, host)

        val cars = stubGet("user/car/myCarList?serviceType=2", driver).getJSONArray("data")
        assertEquals(1, cars.length())
        assertEquals("浙AF88888", cars.getJSONObject(0).getString("licencePlate"))
        val car = stubGet("user/car/${cars.getJSONObject(0).getInt("carId")}", driver).getJSONObject("data")
        assertEquals("丰田 卡罗拉 银色", car.getString("vehicleBrand"))
        assertEquals(0, car.getInt("coDriver"))
    }
}
