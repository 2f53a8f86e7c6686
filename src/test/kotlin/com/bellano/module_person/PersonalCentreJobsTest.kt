package com.bellano.module_person

import android.widget.TextView
import backend.SharedBackend
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import com.bellano.module_person.ui.PersonalMainActivity
import com.bellano.module_person.ui.wallet.PersonalWalletFragment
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
}
