package cn.seldenor.lpublic.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatImageView
import java.util.Random
import kotlin.math.abs

/**
 * 滑块拼图验证: the image shows a puzzle-shaped gap; the slider (a SeekBar driving
 * [currentSwipeValue], 0..[maxSwipeValue]) moves the cut-out piece along the gap's row, and
 * [matchCaptcha] tells the callback whether the piece was dropped on the gap.
 */
class SwipeCaptchaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface OnCaptchaMatchCallback {
        fun matchSuccess(swipeCaptchaView: SwipeCaptchaView)

        fun matchFailed(swipeCaptchaView: SwipeCaptchaView)
    }

    private val density = resources.displayMetrics.density

    /** 拼图块边长 */
    private val captchaSize = (40 * density).toInt()

    /** 允许的误差 */
    private val matchDeviation = 3 * density

    private val random = Random()
    private val piecePath = Path()
    private val gapPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x77000000 }
    private val backgroundPaint = Paint()
    private val piecePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = density
        color = Color.WHITE
    }
    private var mCaptchaMatchCallback: OnCaptchaMatchCallback? = null
    private var pieceBitmap: Bitmap? = null

    /** 缺口的位置 */
    @VisibleForTesting
    internal var captchaX = 0
        private set
    private var captchaY = 0

    /** 拼图块滑动的距离 */
    var currentSwipeValue: Int = 0
        set(value) {
            field = value.coerceIn(0, maxSwipeValue)
            invalidate()
        }

    val maxSwipeValue: Int
        get() = (width - captchaSize).coerceAtLeast(0)

    fun setMCaptchaMatchCallback(callback: OnCaptchaMatchCallback) {
        mCaptchaMatchCallback = callback
    }

    /**
     * 生成验证码: a new gap at random, right of the piece's start
     */
    fun createCaptcha() {
        if (width < 2 * captchaSize || height < captchaSize) {
            return
        }
        captchaX = captchaSize + random.nextInt(width - 2 * captchaSize + 1)
        captchaY = random.nextInt(height - captchaSize + 1)
        piecePath.reset()
        val s = captchaSize.toFloat()
        val knob = s / 5
        piecePath.addRect(0f, knob, s, s, Path.Direction.CW)
        piecePath.addCircle(s / 2, knob, knob, Path.Direction.CW)
        pieceBitmap = null
        resetCaptcha()
    }

    /**
     * 校验: the piece lies on the gap (within the deviation)
     */
    fun matchCaptcha() {
        if (abs(currentSwipeValue - captchaX) < matchDeviation) {
            mCaptchaMatchCallback?.matchSuccess(this)
        } else {
            mCaptchaMatchCallback?.matchFailed(this)
        }
    }

    /**
     * 重置: the piece back at the start, same gap
     */
    fun resetCaptcha() {
        currentSwipeValue = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (drawable == null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(measuredWidth, measuredWidth / 2)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 没有图片时画一张渐变底图
        backgroundPaint.shader = LinearGradient(0f, 0f, w.toFloat(), h.toFloat(),
            0xFF6FA8DC.toInt(), 0xFFF6B911.toInt(), Shader.TileMode.CLAMP)
        createCaptcha()
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        }
        super.onDraw(canvas)
        if (piecePath.isEmpty) {
            return
        }
        val piece = pieceBitmap ?: cutPiece().also { pieceBitmap = it }
        canvas.save()
        canvas.translate(captchaX.toFloat(), captchaY.toFloat())
        canvas.drawPath(piecePath, gapPaint)
        canvas.restore()
        canvas.save()
        canvas.translate(currentSwipeValue.toFloat(), captchaY.toFloat())
        canvas.drawBitmap(piece, 0f, 0f, piecePaint)
        canvas.drawPath(piecePath, borderPaint)
        canvas.restore()
    }

    /** 从缺口处抠出拼图块 */
    private fun cutPiece(): Bitmap {
        val whole = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val wholeCanvas = Canvas(whole)
        if (drawable == null) {
            wholeCanvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        }
        super.onDraw(wholeCanvas)
        val piece = Bitmap.createBitmap(captchaSize, captchaSize, Bitmap.Config.ARGB_8888)
        val pieceCanvas = Canvas(piece)
        pieceCanvas.clipPath(piecePath)
        pieceCanvas.drawBitmap(whole, -captchaX.toFloat(), -captchaY.toFloat(), null)
        whole.recycle()
        return piece
    }
}
