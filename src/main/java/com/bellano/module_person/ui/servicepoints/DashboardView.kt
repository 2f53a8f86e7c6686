package com.bellano.module_person.ui.servicepoints

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bellano.module_person.R

/** The service-score dial: an arc of 100 points filled up to the credit value, and the value in its middle. */
class DashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var creditValue = 0
        private set
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCreditValue(value: Int) {
        creditValue = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        val dial = RectF((width - size) / 2, 0f, (width + size) / 2, size).apply { inset(size / 10, size / 10) }
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = size / 20
        paint.color = ContextCompat.getColor(context, R.color.public_gray_bac0)
        canvas.drawArc(dial, 150f, 240f, false, paint)
        paint.color = ContextCompat.getColor(context, R.color.public_gray_1ca)
        canvas.drawArc(dial, 150f, 240f * creditValue / 100, false, paint)
        paint.style = Paint.Style.FILL
        paint.textSize = size / 5
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(creditValue.toString(), width / 2f, size / 2, paint)
    }
}
