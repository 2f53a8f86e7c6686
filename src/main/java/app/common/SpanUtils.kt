/*
 * Marks chosen substrings of a text with spans and returns the styled builder. Each requested
 * string is found in turn, left to right, then given a color, a size or both according to type,
 * and bold in every case.
 */
@file:JvmName("SpanUtils")

package app.common

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat

fun applyStyles(
    context: Context,
    type: Int,
    color: Int,
    dp: Float,
    text: CharSequence,
    vararg textToStyle: String
): SpannableStringBuilder {
    val builder: SpannableStringBuilder
    val textString: String
    if (text !is Spanned) {
        builder = SpannableStringBuilder(text)
        textString = text.toString()
    } else {
        // A caller's SpannableStringBuilder is styled in place and returned, while other Spanned
        // text is copied with its existing spans.
        builder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
        textString = builder.toString()
    }
    // Searching resumes after the previous match, so the same string passed twice styles its first
    // and then its second occurrence.
    var fromIndex = 0
    textToStyle.forEach { component ->
        val startIndex = textString.indexOf(component, fromIndex)
        // A component absent from the rest of the text is skipped and leaves fromIndex unchanged.
        if (startIndex < 0) return@forEach
        fromIndex = startIndex + component.length
        if (type == 1) {
            // color is a color resource id, resolved through the context.
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                startIndex,
                fromIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (type == 2) {
            // Size is in dp and truncated, so 14.7 becomes 14.
            builder.setSpan(
                AbsoluteSizeSpan(dp.toInt(), true),
                startIndex,
                fromIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else if (type == 3) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, color)),
                startIndex,
                fromIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                AbsoluteSizeSpan(dp.toInt(), true),
                startIndex,
                fromIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // Bold is added for every match, even when type is not 1, 2 or 3.
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            fromIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return builder
}
