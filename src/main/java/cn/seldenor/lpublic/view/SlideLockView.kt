/*
 * A horizontal slide-to-release container in which ViewDragHelper drags any touched child, clamps
 * it so it cannot move left of 0, and records the latest proposed left edge. On release that value
 * is compared with the child's width: near the right end the child settles at settlePosition and
 * the listener fires, otherwise settleToInitial snaps it back. onLayout records the first child's
 * position as both settle targets, and computeScroll advances the settle animation frame by frame.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.customview.widget.ViewDragHelper
import app.common.LogUtil2 as LogUtil
class SlideLockView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private var contentView: View? = null
    private var onReleasedListener: OnReleasedListener? = null

    /**
     * Holds the unclamped left edge from the latest drag step, so it can be negative;
     * onViewReleased reads it as the drag distance.
     */
    private var lastLeft = 0
    private var screenWidth = 0
    /**
     * Both points are rewritten from the first child's top-left on every layout, so each release
     * branch targets that same point.
     */
    private val initialPosition = Point()
    private val settlePosition = Point()

    private var viewDragHelper: ViewDragHelper = ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            if (LogUtil.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SlideLockView::class.simpleName, "--tryCaptureView-->")
            }
            return true
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val message = "--oldX-->$lastLeft"
            if (LogUtil.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SlideLockView::class.simpleName, message)
            }
            // Stored before clamping, so a drag past the left edge leaves a negative value here,
            // below any threshold.
            lastLeft = left
            return if (left < 0) {
                0
            } else {
                left
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            screenWidth = releasedChild.measuredWidth
            val message = "--screenWidth-->$screenWidth"
            if (LogUtil.isLogEnabled()) {
                Log.i("GLOBL_LOG_PREFIX-->" + SlideLockView::class.simpleName, message)
            }
            // For a 1080-pixel-wide child, lastLeft must exceed 880 to take this branch; lastLeft
            // is reset only when a listener is set.
            if (lastLeft > screenWidth - 200) {
                viewDragHelper.settleCapturedViewAt(settlePosition.x, settlePosition.y)
                invalidate()
                if (onReleasedListener != null) {
                    onReleasedListener?.onReleased()
                    lastLeft = 0
                }
            } else {
                settleToInitial()
            }
            super.onViewReleased(releasedChild, xvel, yvel)
        }
    })

    override fun computeScroll() {
        super.computeScroll()
        // continueSettling returns true while the settle is still moving; invalidate schedules
        // another computeScroll for the next frame.
        if (viewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        contentView = getChildAt(0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The first child's position is read through contentView, so onFinishInflate must have run
        // first.
        initialPosition.x = contentView!!.left
        initialPosition.y = contentView!!.top
        settlePosition.x = initialPosition.x
        settlePosition.y = initialPosition.y
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        //返回true，消费触摸事件。
        return true
    }

    fun setOnReleasedListener(onReleasedListener: OnReleasedListener) {
        this.onReleasedListener = onReleasedListener
    }

    /**
     * 通过反射将mReleaseInProgress置为true，使settleCapturedViewAt可在onViewReleased之外调用，将控件滑回初始位置。
     */
    fun settleToInitial() {
        try {
            // If the field cannot be found or set, the exception is printed and
            // settleCapturedViewAt is skipped, so the child stays where it was released.
            val mReleaseInProgressField = viewDragHelper.javaClass.getDeclaredField("mReleaseInProgress")
            mReleaseInProgressField.isAccessible = true
            if (!mReleaseInProgressField.getBoolean(viewDragHelper)) {
                mReleaseInProgressField.set(viewDragHelper, true)
            }
            viewDragHelper.settleCapturedViewAt(initialPosition.x, initialPosition.y)
            invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface OnReleasedListener {
        fun onReleased()
    }
}
