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
    Picasso.f().b(file)
            .a(RadiusTransformation(mTransValue))
            .a(MemoryPolicy.NO_CACHE)
            .a(iv)
}

fun loadUrl(iv: ImageView, url: String) {
    Picasso.f().b(url)
            .a(iv)
}

fun loadFileWithPlaceholder(iv: ImageView, path: String, @DrawableRes placeholderResId: Int) {
    val file = File(path)

    Picasso.f().b(file)
            .c(placeholderResId)
            .b(placeholderResId)
            .a(CircleTransformation())
            .a(MemoryPolicy.NO_CACHE)
            .a(iv)
}

fun loadUrlWithPlaceholder(iv: ImageView, url: String?, @DrawableRes placeholderResId: Int = 0) {
    Picasso.f().b(if (TextUtils.isEmpty(url)) "empty" else url)
            .c(placeholderResId)
            .a(MemoryPolicy.NO_CACHE)
            .a(iv)
}

fun loadUrlWithTransparentPlaceholder(iv: ImageView, url: String?) {
    Picasso.f().b(if (TextUtils.isEmpty(url)) "empty" else url)
            .b(ColorDrawable(ContextCompat.getColor(iv.context, android.R.color.transparent)))
            .a(MemoryPolicy.NO_CACHE)
            .a(iv)
}

fun loadResource(iv: ImageView, @DrawableRes resid: Int) {
    Picasso.f().a(resid).a(iv)
}

fun loadCircleUrl(iv: ImageView, url: String?, @DrawableRes placeHolderId: Int) {
    Picasso.f()
            .b(if (TextUtils.isEmpty(url)) "empty" else url)
            .e().c(placeHolderId)
            .b(placeHolderId)
            .a(CircleTransformation())
            .a(iv)
}
