/*
 * Shows a layout with a nested scroll view under a collapsing app bar, starting with margins of 30
 * pixels at the sides and bottom. A listener on the app bar's offset narrows the side margins as
 * the bar collapses and sets the bar's alpha from how far it has scrolled.
 */
package cn.seldenor.mspecially

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

class ceshi :AppCompatActivity(){
    var scrollView:NestedScrollView? = null
    var appBar : AppBarLayout? =null
    var collapseToolbar: CollapsingToolbarLayout? =null
    private var scrollLayoutParams:CoordinatorLayout.LayoutParams? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.specially_ceshi)
        scrollView = findViewById<NestedScrollView>(R.id.nestScrollView)
        appBar = findViewById<AppBarLayout>(R.id.appBar)
        collapseToolbar = findViewById<CollapsingToolbarLayout>(R.id.collapseActionView)

        // The cast needs the scroll view's parent to be a CoordinatorLayout, and the listener
        // keeps changing this same params object.
        scrollLayoutParams = scrollView?.layoutParams as CoordinatorLayout.LayoutParams
        scrollLayoutParams?.setMargins(30,0,30,30)
        scrollView?.layoutParams=scrollLayoutParams

        appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override   fun onOffsetChanged(layout: AppBarLayout, verticalOffset: Int) {
               // 左右边距随折叠进度从 30 缩小到 0
               var marginLeftRight = Math.rint((30f / layout.totalScrollRange * verticalOffset).toDouble() + 30).toInt()
                // The offset runs from 0 down to minus totalScrollRange; with a range of 300 and
                // an offset of -150, the margin is 30/300 × -150 + 30 = 15. The bottom margin
                // drops to 0 here.
                scrollLayoutParams!!.setMargins(marginLeftRight, 0, marginLeftRight, 0)
                scrollView!!.layoutParams =scrollLayoutParams

                // At offset 0, the bar's alpha and the background are left as they were.
                if (Math.abs(verticalOffset) > 0) {
                    layout.alpha = Math.abs(verticalOffset).toFloat() / layout.totalScrollRange
                    // mutate() keeps the zero alpha from reaching other views that share this
                    // drawable.
                    val drawable = scrollView!!.background.mutate()
                    drawable.alpha = 0
                }
            }
        })
    }
}
