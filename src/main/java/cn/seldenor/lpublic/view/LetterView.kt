/*
 * Draws the strings in b as an evenly spaced vertical column and reports which one a finger is
 * over. Touch input turns y into a slot index. On down or move, reaching a new slot sends that
 * string to the listener, stores it in choose and redraws. Releasing clears choose and showBkg,
 * and onDraw uses showBkg to add a translucent backdrop while the column is touched.
 */
package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class LetterView(context: Context?, attrs: AttributeSet?) : View(context, attrs) {

    var onTouchingLetterChangedListener: OnTouchingLetterChangedListener? = null
    var b: Array<String>? = null
    /**
     * -1 means no slot is chosen, so the first touch always counts as a change.
     */
    var choose = -1
    val paint = Paint()
    var showBkg = false

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        val action = event.action
        val y = event.y
        val oldChoose = choose
        val letters = b ?: return true
        // Scales y to a slot, e.g. height 260, 26 strings, y 35 gives 3.5, truncated to 3.
        val c = ((y / height) * letters.size).toInt()
        when (action) {
            MotionEvent.ACTION_UP -> {
                showBkg = false
                choose = -1
                invalidate()
            }
            MotionEvent.ACTION_DOWN -> {
                showBkg = true
                if (oldChoose != c && onTouchingLetterChangedListener != null) {
                    // A drag can leave the view, so c may fall outside the array and is skipped.
                    if (c >= 0 && c < b!!.size) {
                        onTouchingLetterChangedListener?.onLetterChanged(b!![c])
                        choose = c
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (oldChoose != c && onTouchingLetterChangedListener != null) {
                    if (c >= 0 && c < b!!.size) {
                        onTouchingLetterChangedListener?.onLetterChanged(b!![c])
                        choose = c
                        invalidate()
                    }
                }
            }
        }
        // Consuming every event keeps move and up events coming to this view.
        return true
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (b == null) {
            return
        }
        if (showBkg) {
            canvas.drawColor(Color.parseColor("#40000000"))
        }
        val height = height
        val width = width
        // Integer division, e.g. 530 / 26 gives 20, leaving spare pixels at the bottom.
        val singleHeight = height / b!!.size
        for (i in b!!.indices) {
            paint.color = Color.parseColor("#8c8c8c")
            paint.textSize = 20f
            paint.isAntiAlias = true
            val xPos = (width / 2 - paint.measureText(b!![i]) / 2)
            // The baseline sits at the bottom of slot i, e.g. 20 for slot 0.
            val yPos = (singleHeight * i + singleHeight).toFloat()
            canvas.drawText(b!![i], xPos, yPos, paint)
            paint.reset()
        }
    }

    interface OnTouchingLetterChangedListener {
        fun onLetterChanged(s: String)
    }
}
