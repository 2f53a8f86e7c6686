package cn.seldenor.fengdudriver

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import cn.seldenor.fengdudriver.fragment.Lead1Fragment
import cn.seldenor.fengdudriver.fragment.Lead2Fragment
import cn.seldenor.fengdudriver.fragment.Lead3Fragment

/**
 * The first-run guide: the three lead pages, swiped; the last one's button goes back to the
 * start screen, which then goes on as on any start.
 */
class GuideActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guide)
        val pager = findViewById<ViewPager2>(R.id.guide_pager)
        val enter = findViewById<View>(R.id.guide_enter)
        val pages = listOf(
            Lead1Fragment().newInstance(R.mipmap.lead1),
            Lead2Fragment().newInstance(R.mipmap.lead2),
            Lead3Fragment().newInstance(R.mipmap.lead3)
        )
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size

            override fun createFragment(position: Int): Fragment = pages[position]
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                enter.visibility = if (position == pages.size - 1) View.VISIBLE else View.GONE
            }
        })
        enter.setOnClickListener {
            startActivity(Intent(this, SplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
    }
}
