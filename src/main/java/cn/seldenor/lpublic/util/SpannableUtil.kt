/*
 * Builds styled text for Android TextViews by finding given substrings in a string and attaching
 * color, size, bold or click spans to each match. Most helpers wrap the input in a
 * SpannableStringBuilder, or reuse and so mutate it when the caller already passes one, then walk
 * the search strings in order, starting each search where the previous match ended. spanColor,
 * spanSize, spanColorAndSize and spanByType all delegate to spanByTypeWithSize, which picks the
 * span kinds from a private type code. The click helpers also install a LinkMovementMethod on the
 * TextView, while the highlight helpers style only the last case-insensitive occurrence of a
 * single target.
 */
package cn.seldenor.lpublic.util

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.common.DimenUtils
import java.lang.ref.WeakReference

object SpannableUtil {
    /**
     * Returns this same singleton object; no other instance exists.
     */
    val instance: SpannableUtil get() = this

    /**
     * Type codes read by spanByTypeWithSize; because they are private, outside callers of
     * spanByType pass the raw values 1 (color) or 2 (size).
     */
    private const val TYPE_COLOR = 1
    private const val TYPE_SIZE = 2
    private const val TYPE_COLOR_SIZE = 3


    /**
     * 修改指定文字颜色或大小
     */
    fun spanByType(context: Context, type: Int, `val`: Int, string: CharSequence, vararg indexString: String): SpannableStringBuilder? {
        // Only codes 1 and 2 are handled: the single value goes to the color slot for 1 and the
        // size slot for 2, and any other code, including 3, yields null.
        return if (type == TYPE_COLOR) {
            spanByTypeWithSize(context, type, `val`, 0, string, *indexString)
        } else if (type == TYPE_SIZE) {
            spanByTypeWithSize(context, type, 0, `val`, string, *indexString)
        } else null
    }

    /**
     * 修改指定文字大小
     */
    fun spanSize(context: Context, sizeId: Int, string: CharSequence, vararg indexString: String): SpannableStringBuilder {
        return spanByTypeWithSize(context, TYPE_SIZE, 0, sizeId, string, *indexString)
    }


    /**
     * 修改指定文字大小和颜色
     */
    fun spanColorAndSize(context: Context, colorId: Int, sizeId: Int, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        return spanByTypeWithSize(context, TYPE_COLOR_SIZE, colorId, sizeId, charSequence, *indexString)
    }

    /**
     * 修改指定文字颜色
     */
    fun spanColor(context: Context, colorId: Int, string: CharSequence, vararg indexString: String): SpannableStringBuilder {
        return spanByTypeWithSize(context, TYPE_COLOR, colorId, 0, string, *indexString)
    }

    /**
     * 修改指定文字颜色并加粗，第一段和第三段文字分别设置大小
     */
    fun spanMultiSize(context: Context, colorId: Int, sizeId1: Int, sizeId2: Int, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // A builder passed in is reused, so its existing spans stay and the new ones are added to
        // the caller's object.
        val builder = if (charSequence !is SpannableStringBuilder) {
            SpannableStringBuilder(charSequence)
        } else {
            charSequence
        }
        var total = builder.toString()
        var startIndex = 0
        var i = 0
        var length = indexString.size
        while (i < length) {
            // Each search starts after the previous match, so order matters: for "x5y5" with
            // strings ("5","5") the first pass marks [1,2) and the second, starting at 2, marks
            // [3,4).
            val startPosition = total.indexOf(indexString[i], startIndex)
            var endPositon = startPosition + indexString[i].length
            startIndex = endPositon
            // Only the first and third search strings get a size, read as dimension resources; the
            // second and any after the third keep their size, while every match is colored and
            // bold.
            if(i == 0) {
                builder.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeId1)), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else if(i == 2) {
                builder.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeId2)), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context,colorId)), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(StyleSpan(Typeface.BOLD), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            i++
        }

        return builder
    }

    /**
     * 修改指定文字大小或颜色
     */
    fun spanByTypeWithSize(context: Context, type: Int, colorId: Int, sizeId: Int, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        val builder = if (charSequence !is SpannableStringBuilder) {
            SpannableStringBuilder(charSequence)
        } else {
            charSequence
        }
        // Offsets come from this text snapshot; adding spans never changes the characters, so the
        // offsets stay valid for the whole loop.
        var total = builder.toString()
        var startIndex = 0
        var i = 0
        var length = indexString.size
        while (i < length) {
            val startPosition = total.indexOf(indexString[i], startIndex)
            var endPositon = startPosition + indexString[i].length
            startIndex = endPositon
            if (type == TYPE_COLOR) {
                val color = ContextCompat.getColor(context, colorId)
                builder.setSpan(ForegroundColorSpan(color), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else if (type == TYPE_SIZE) {
                // Here sizeId is a plain number handed to DimenUtils.dpToPx, not a dimension
                // resource as in spanMultiSize and the highlight helpers.
                val dpWidth = DimenUtils.dpToPx(context.applicationContext, sizeId)
                builder.setSpan(AbsoluteSizeSpan(dpWidth), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else if(type == TYPE_COLOR_SIZE){
                val color = ContextCompat.getColor(context, colorId)
                builder.setSpan(ForegroundColorSpan(color), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                val dpWidth = DimenUtils.dpToPx(context.applicationContext, sizeId)
                builder.setSpan(AbsoluteSizeSpan(dpWidth), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Bold is added to every match whatever the type, even for a code that none of the
            // branches above handles.
            builder.setSpan(StyleSpan(Typeface.BOLD), startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            i++
        }

        return builder
    }


    /**
     * 使TextView的指定文字可以点击
     */
    fun changePartTextClick(context: Context, colorValue: Int, tv: TextView, span: ClickableSpan, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        // The TextView is only used to install the movement method; the returned text is not set
        // on it, so the caller must assign it.
        val weakReference = WeakReference(tv)
        val builder = if (charSequence !is SpannableStringBuilder) {
            SpannableStringBuilder(charSequence)
        } else {
            charSequence
        }
        var total = builder.toString()
        var startIndex = 0
        var i = 0
        var length = indexString.size
        while (i < length) {
            val startPosition = total.indexOf(indexString[i], startIndex)
            // A search string missing from the rest of the text is skipped, and startIndex stays
            // put, so the next string is still searched from the end of the last match.
            if (startPosition < 0) {
                i++
                continue
            }
            var endPositon = startPosition + indexString[i].length
            startIndex = endPositon
            builder.setSpan(span, startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // This span's draw hook paints the range in the colorValue color resource and turns
            // underlining off.
            builder.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, colorValue)
                    ds.isUnderlineText = false
                }
            }, startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            i++
        }
        // LinkMovementMethod routes touches on the TextView to the ClickableSpan; without it the
        // spans draw but never receive clicks.
        weakReference.get()?.movementMethod = LinkMovementMethod.getInstance()
        return builder
    }


    /**
     * 使TextView的指定文字可以点击
     */
    fun changePartTextClick(context: Context, colorValue: Int, tv: TextView, span: ClickableSpan, span2: ClickableSpan, charSequence: CharSequence, vararg indexString: String): SpannableStringBuilder {
        val weakReference = WeakReference(tv)
        val builder = if (charSequence !is SpannableStringBuilder) {
            SpannableStringBuilder(charSequence)
        } else {
            charSequence
        }
        var total = builder.toString()
        var startIndex = 0
        var i = 0
        var length = indexString.size
        while (i < length) {
            val startPosition = total.indexOf(indexString[i], startIndex)
            if (startPosition < 0) {
                i++
                continue
            }
            var endPositon = startPosition + indexString[i].length
            startIndex = endPositon
            // i counts search-string positions, including skipped ones, so span goes only to the
            // first string; if that string is missing, span is never attached and every found
            // string gets span2.
            if(i == 0){
                builder.setSpan(span, startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }else{
                builder.setSpan(span2, startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            builder.setSpan(object : UnderlineSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context, colorValue)
                    ds.isUnderlineText = false
                }
            }, startPosition, endPositon, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // A transparent highlight color hides the tint TextView draws over a link while it is
            // pressed.
            tv.setHighlightColor(ContextCompat.getColor(context, android.R.color.transparent))
            i++
        }
        weakReference.get()?.movementMethod = LinkMovementMethod.getInstance()
        return builder
    }

    /**
     * 高亮文本在source中的位置，最终返回SpannableString类型的字符串
     */
    fun highlightTarget(context: Context, colorId: Int, sizeId: Int, source: String, target: String): SpannableString {
        // start and end stay 0 when target never occurs, so the spans then cover an empty range at
        // the start.
        var start = 0
        var end = 0
        for (i in 0 until source.length) {
            // Stops once fewer than target.length characters remain, since no match can start
            // there.
            if (i > source.length - target.length) {
                break
            }
            // The test ignores case, and later matches overwrite earlier ones, so the last
            // occurrence wins: source "abcAB" with target "ab" matches at 0 and 3, giving start 3
            // and end 5.
            if (source.regionMatches(i, target, 0, target.length, true)) {
                end = i + target.length
                start = i
            }
        }
        val sp = SpannableString(source)
        //字体颜色和大小随意设置
        sp.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorId)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Bold and size use INCLUSIVE_EXCLUSIVE, so text inserted at the range's start would take
        // them on, while the color span would not.
        sp.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeId)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return sp
    }


    /**
     * 高亮文本在source中的位置，最终返回SpannableString类型的字符串
     */
    fun boldTarget(context: Context, sizeId: Int, source: String, target: String): SpannableString {
        // Finds the last case-insensitive occurrence of target in the same way as highlightTarget.
        var start = 0
        var end = 0
        for (i in 0 until source.length) {
            if (i > source.length - target.length) {
                break
            }
            if (source.regionMatches(i, target, 0, target.length, true)) {
                end = i + target.length
                start = i
            }
        }
        val sp = SpannableString(source)
        //字体颜色和大小随意设置
        sp.setSpan(StyleSpan(Typeface.NORMAL), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        sp.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(sizeId)), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return sp
    }
}
