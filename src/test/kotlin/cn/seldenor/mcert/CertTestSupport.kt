package cn.seldenor.mcert

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.PrefsStore
import backend.SharedBackend
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.data.database.bean.UserBean
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import com.yanzhenjie.album.AlbumActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** A driver of [serviceType] signed in: the back end knows the phone and the app keeps the token. */
fun signedInDriver(serviceType: Int = 2): backend.DriverStore.Driver {
    // what the system does from the merged manifest: Picasso's provider gives it its context
    Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java, "cn.seldenor.fengdudriver.com.squareup.picasso")
    val store = SharedBackend.server.store()
    val driver = store.registerIfAbsent(SharedBackend.newMobile())
    driver.businessType = "$serviceType"
    driver.thisServiceType = serviceType
    val token = store.issueToken(driver)
    val app = RuntimeEnvironment.getApplication() as BaseApplication
    runBlocking {
        app.database.userDao().insert(UserBean(driver.uid).apply {
            accessToken = token.accessToken
            tokenType = token.tokenType
            businessType = driver.businessType
        })
    }
    PrefsStore.saveValue(app, "businessType", driver.businessType)   // what login saves (BaseViewModel.saveUserInfo)
    PrefsStore.saveValue(app, IntentKeys.SERVICE_TYPE, serviceType)
    return driver
}

/** A picture in the app's picture folder, where the Album picker finds it (the newest is handed on). */
fun placePhoto(name: String, width: Int = 64, height: Int = 48): File {
    val app = RuntimeEnvironment.getApplication()
    val file = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)
    file.parentFile!!.mkdirs()
    file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    file.setLastModified(System.currentTimeMillis() + 1000L * file.parentFile!!.list()!!.size)
    return file
}

/** [from] started the Album picker: the driver picks the newest picture and the answer goes back. */
fun pickFromAlbum(from: FragmentActivity) {
    val shadow = shadowOf(from)
    var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    waitUntil("the Album picker") { started = shadow.nextStartedActivityForResult; started != null }
    assertEquals(AlbumActivity::class.java.name, started!!.intent.component!!.className)
    val picker = Robolectric.buildActivity(AlbumActivity::class.java, started!!.intent).create().get()
    shadow.receiveResult(started!!.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
}

/** [from] (or one of its fragments) started [screen] for a result: it opens as the app would. */
fun <T : Activity> openStarted(from: Activity, screen: Class<T>): T {
    var started: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
    waitUntil("${screen.simpleName} to be started") {   // past what else the screen asked for (permissions)
        started = shadowOf(from).nextStartedActivityForResult
        started != null && started!!.intent.component?.className == screen.name
    }
    return Robolectric.buildActivity(screen, started!!.intent).setup().get()
}

/** The fragment the activity's navigation host shows now. */
fun FragmentActivity.shownFragment(hostId: Int): Fragment =
    supportFragmentManager.findFragmentById(hostId)!!.childFragmentManager.primaryNavigationFragment!!

/** The driver taps the row of the list that shows [text] (laid out as on screen): the clickable view under the finger takes it. */
fun RecyclerView.tapRow(text: String) {
    var view: View? = null
    waitUntil("the row $text") {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        view = find(TextView::class.java) { it.text.toString() == text }
        view != null
    }
    while (!view!!.isClickable) view = view!!.parent as View
    view!!.performClick()
}

/** The control of the screen that reads [label]. */
fun View.labelled(label: String): TextView = find(TextView::class.java) { it.text.toString() == label }!!

/** The screen ignores a second click within 800 ms (BaseViewModel.isFastClick). */
fun View.clickLater() {
    Thread.sleep(810)
    performClick()
}

/** The dialog of [type] the activity shows (after the main looper ran). */
fun <T : Fragment> FragmentActivity.dialog(type: Class<T>): T {
    waitUntil("${type.simpleName}") { supportFragmentManager.fragments.any { type.isInstance(it) && it.isResumed } }
    return type.cast(supportFragmentManager.fragments.first { type.isInstance(it) })!!
}

/** A GET of the back end as [driver] (what the app would read back). */
fun stubGet(path: String, driver: backend.DriverStore.Driver): JSONObject {
    val connection = URL(SharedBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
    val token = SharedBackend.server.store().issueToken(driver)
    connection.setRequestProperty("Authorization", token.tokenType + " " + token.accessToken)
    return JSONObject(connection.inputStream.bufferedReader().readText())
}

/** A multipart POST of the back end as [driver]: text [fields], and [photos] as file parts. */
fun postAs(driver: backend.DriverStore.Driver, path: String, fields: Map<String, String>, photos: Map<String, File> = emptyMap()): JSONObject {
    val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
    fields.forEach { (k, v) -> body.addFormDataPart(k, v) }
    photos.forEach { (k, f) -> body.addFormDataPart(k, f.name, okhttp3.RequestBody.create(null, f.readBytes())) }
    val token = SharedBackend.server.store().issueToken(driver)
    val request = okhttp3.Request.Builder().url(SharedBackend.server.baseUrl() + path)
        .header("Authorization", token.tokenType + " " + token.accessToken).post(body.build()).build()
    return JSONObject(okhttp3.OkHttpClient().newCall(request).execute().body!!.string())
}

/** Step one done for [driver] as the app submits it; answers the certifyId. */
fun stepOneDone(driver: backend.DriverStore.Driver, serviceType: Int = 2): Int {
    val photos = (1..4).map { postAs(driver, "user/photoOss", emptyMap(), mapOf("file" to placePhoto("id$it.jpg"))).getJSONObject("data").getString("img") }
    val answer = postAs(driver, "user/certify-one", mapOf("uid" to "${driver.uid}", "realName" to "李四", "drivingLicenseNumber" to "440304198506120035",
        "receiveDate" to "1262275200", "cityName" to "深圳市", "tenantId" to "33", "drivingLicensePhoto" to photos[0], "drivingLicenseDeputy" to photos[1],
        "identityCardFront" to photos[2], "identityCardBack" to photos[3], "serviceType" to "$serviceType"))
    return answer.getJSONObject("data").getInt("certify_id")
}

/** Steps one and two done for [driver] as the app submits them; answers the certifyId. */
fun stepTwoDone(driver: backend.DriverStore.Driver, serviceType: Int = 2): Int {
    val certifyId = stepOneDone(driver, serviceType)
    val photos = (1..7).map { postAs(driver, "user/photoOss", emptyMap(), mapOf("file" to placePhoto("v$it.jpg"))).getJSONObject("data").getString("img") }
    postAs(driver, "user/certify-two", mapOf("uid" to "${driver.uid}", "certifyId" to "$certifyId", "coDriver" to "0", "emissions" to "1.6L",
        "engineNumber" to "123456", "licencePlate" to "粤B12345", "ownerName" to "李四", "vehicleIdentificationNumber" to "654321",
        "vehicleBrand" to "丰田", "vehicleModel" to "卡罗拉", "vehicleColor" to "白色", "vehicleRegistrationDate" to "1420041600", "seatsNum" to "5",
        "drivingPermitPhoto" to photos[0], "drivingPermitDeputyPage" to photos[1], "commercialPolicyPhoto" to photos[2],
        "driverQualificationCertificate" to photos[3], "vehicleOperatingLicense" to photos[4], "carPhotoOne" to photos[5], "carPhotoTwo" to photos[6],
        "serviceType" to "$serviceType"))
    return certifyId
}

/** A test-only call of the back-end stand-in (POST, query parameters). */
fun stubCall(path: String): JSONObject {
    val connection = URL(SharedBackend.server.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    return JSONObject(connection.inputStream.bufferedReader().readText())
}

fun certAuthAt(flag: Int, certifyId: Int = 0): Intent =
    Intent(RuntimeEnvironment.getApplication(), CertAuthActivity::class.java)
        .putExtra("flag", flag).putExtra("certifyId", certifyId).putExtra("isReauth", false)
