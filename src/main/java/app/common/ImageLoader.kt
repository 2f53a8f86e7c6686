/*
 * Wraps Picasso to load local files, URLs or drawable resources into an ImageView, some of them
 * through RadiusTransformation or CircleTransformation. Most of the helpers use
 * MemoryPolicy.NO_CACHE, so Picasso neither reads from nor stores into its memory cache for those
 * requests.
 */
package app.common

import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File

fun loadRoundedFile(iv: ImageView, path: String, mTransValue: Float) {
    val file = File(path)
    Picasso.get().load(file)
            .transform(RadiusTransformation(mTransValue))
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(iv)
}

fun loadUrl(iv: ImageView, url: String) {
    Picasso.get().load(url)
            .into(iv)
}

fun loadFileWithPlaceholder(iv: ImageView, path: String, @DrawableRes placeholderResId: Int) {
    val file = File(path)

    Picasso.get().load(file)
            .placeholder(placeholderResId)
            .error(placeholderResId)
            .transform(CircleTransformation())
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(iv)
}

/**
 * A placeholderResId of 0 means no placeholder is set.
 */
fun loadUrlWithPlaceholder(iv: ImageView, url: String?, @DrawableRes placeholderResId: Int = 0) {
    // Picasso throws on an empty path string, so a null or empty url is replaced by "empty". That
    // request then fails to load instead of throwing.
    Picasso.get().load(if (TextUtils.isEmpty(url)) "empty" else url)
            .apply { if (placeholderResId != 0) placeholder(placeholderResId) }
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(iv)
}

fun loadUrlWithTransparentPlaceholder(iv: ImageView, url: String?) {
    // A transparent ColorDrawable keeps the view blank while the image loads.
    Picasso.get().load(if (TextUtils.isEmpty(url)) "empty" else url)
            .placeholder(ColorDrawable(ContextCompat.getColor(iv.context, android.R.color.transparent)))
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(iv)
}

fun loadResource(iv: ImageView, @DrawableRes resid: Int) {
    Picasso.get().load(resid).into(iv)
}

fun loadCircleUrl(iv: ImageView, url: String?, @DrawableRes placeHolderId: Int) {
    // noFade turns off Picasso's fade-in, and the same drawable is shown while loading and on
    // failure.
    Picasso.get()
            .load(if (TextUtils.isEmpty(url)) "empty" else url)
            .noFade().placeholder(placeHolderId)
            .error(placeHolderId)
            .transform(CircleTransformation())
            .into(iv)
}
