package cn.seldenor.common

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.seldenor.mlogin.find
import cn.seldenor.mlogin.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** CM1: the city picker lists the provinces' cities in pinyin order; a search narrows the list; the tapped city comes back. */
@RunWith(RobolectricTestRunner::class)
class CityPickerTest {

    private fun RecyclerView.texts(): List<String> {
        measure(0, 0); layout(0, 0, 1080, 100_000)
        return (0 until childCount).mapNotNull { (getChildAt(it) as? TextView)?.text?.toString() }
    }

    @Test
    fun searchNarrowsTheListAndTheChosenCityComesBack() {
        val picker = buildActivity(CommonCityActivity::class.java).setup().get()
        val list = picker.binding.rvCity
        waitUntil("the cities") { (list.adapter?.itemCount ?: 0) > 100 }
        val all = list.texts()
        // provinces in pinyin order: 安徽省 (an) before 北京市 (bei) before 重庆市 (chong)
        assertTrue(all.indexOf("安徽省") < all.indexOf("北京市"))
        assertTrue(all.indexOf("北京市") < all.indexOf("重庆市"))

        picker.binding.etSearchCityInput.setText("州")
        waitUntil("the filtered list") { list.adapter!!.itemCount < 40 }
        val found = list.texts()
        assertTrue(found.containsAll(listOf("广州市", "杭州市", "苏州市")))
        assertTrue(found.none { it == "北京市" || it.endsWith("省") })

        picker.binding.etSearchCityInput.setText("hang")
        waitUntil("the pinyin match") { list.texts() == listOf("杭州市") }
        list.find(TextView::class.java) { it.text == "杭州市" }!!.performClick()
        assertTrue(picker.isFinishing)
        assertEquals(-1, shadowOf(picker).resultCode)
        assertEquals("杭州市", shadowOf(picker).resultIntent.getStringExtra("Selectcity"))
    }
}
