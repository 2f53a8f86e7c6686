package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 验证码输入框: 4 位数字, 每位一格
 */
class AuthCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private val codeLength = 4
    private val density = resources.displayMetrics.density
    private val box = RectF()
    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.LTGRAY
    }
    private val digitPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        color = Color.BLACK
        textSize = 24 * density
    }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(codeLength))
        isCursorVisible = false
        background = null
        minHeight = (56 * density).toInt()
    }

    /** 输入的验证码 */
    val strPassword: String
        get() = text?.toString() ?: ""

    override fun onDraw(canvas: Canvas) {
        val gap = 12 * density
        val size = ((width - paddingLeft - paddingRight - gap * (codeLength - 1)) / codeLength)
            .coerceAtMost(height - paddingTop - paddingBottom.toFloat())
        val left = (width - size * codeLength - gap * (codeLength - 1)) / 2
        val top = (height - size) / 2
        val code = strPassword
        for (i in 0 until codeLength) {
            box.set(left + i * (size + gap), top, left + i * (size + gap) + size, top + size)
            boxPaint.color = if (i == code.length) Color.DKGRAY else Color.LTGRAY
            canvas.drawRect(box, boxPaint)
            if (i < code.length) {
                val baseline = box.centerY() - (digitPaint.descent() + digitPaint.ascent()) / 2
                canvas.drawText(code.substring(i, i + 1), box.centerX(), baseline, digitPaint)
            }
        }
    }
}
