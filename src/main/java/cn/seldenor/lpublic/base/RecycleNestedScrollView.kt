/*
 * NestedScrollView that checks after each scroll whether its last child's bottom edge lines up
 * with the bottom of the viewport, and calls the BottomListener set through
 * setBottomScrollListener or the public property when it does.
 */
package cn.seldenor.lpublic.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.widget.NestedScrollView
import app.common.LogUtil2 as DebugLog
class RecycleNestedScrollView : NestedScrollView {


    /**
     * 滑动事件监听
     */
    var mOnScrollListener: BottomListener? = null


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // With no children, getChildAt returns null and the cast throws.
        val contentView =
            getChildAt(childCount - 1) as View //只有一个直接子控件LinearLayout或者RelativeLayout时，其实返回的是LinearLayout或者RelativeLayout，而不是ScrollView的孙子控件
        //       计算内容布局底部与滑动到底部的距离
        //       如果距离为0，就是已经到底啦
        val diff: Int = contentView.bottom - (getHeight() + getScrollY())
        DebugLog.i("--diff--" + diff + "-------" + contentView.bottom + "-------" + getHeight() + "-------" + scrollY + "-----")
        if (diff == 0) {
            mOnScrollListener?.onReachedBottom()
        }
        super.onScrollChanged(l, t, oldl, oldt)
    }


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


     fun setBottomScrollListener(mOnScrollListener: BottomListener) {
        this.mOnScrollListener = mOnScrollListener
    }

    /**
     * 实现此接口滑动到底部监听
     */
    interface BottomListener {
        //滑动到底部
        fun onReachedBottom()
    }
}
