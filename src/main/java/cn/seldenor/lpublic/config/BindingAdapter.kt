/*
 * Data-binding adapters that map custom and android: XML attributes onto views, so generated
 * binding code calls them whenever a bound expression changes. They cover Picasso image loading
 * from local paths or http URLs, and list replacement on RecyclerView and Banner adapters that
 * must be BindingRecycleViewAdapter. They also set margins, padding, compound drawables, text
 * colours and password masking, and play AnimationDrawables. No function keeps state between
 * calls. Several catch exceptions and log them, leaving the view as it was.
 */
package cn.seldenor.lpublic.config

import android.app.Application
import android.graphics.Bitmap
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import cn.seldenor.lpublic.R
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter

import com.to.aboomy.pager2banner.Banner
import com.google.android.material.tabs.TabLayout
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import app.common.loadCircleUrl
import app.common.LogUtil2
import app.common.NetUtils
import cn.seldenor.lpublic.item.ListItem

import java.util.ArrayList

@BindingAdapter("image_url_circle")
fun loadCircleImage(iv: ImageView, s: String?) {
    // Hands the url to loadCircleUrl together with the fixed user_img mipmap.
    loadCircleUrl(iv, s, R.mipmap.user_img)
}

@BindingAdapter("image_uri")
fun loadImageUri(imageView: ImageView, s: String?) {
    // A null path returns early, so the image already shown stays in place instead of being
    // cleared.
    if (s==null) {
        return
    }
    try {
        if (NetUtils.isBlank(s)) {
            return
        }
        Picasso.get().load("file://" + s).centerCrop().resize(imageView.measuredWidth, imageView.measuredHeight)
                .into(imageView)
    } catch (e: Exception) {
        LogUtil2.i<Application>("设置图片出问题：" + e.message)
    }

}

@BindingAdapter("image_url")
fun loadImageUrl(imageView: ImageView, url: String?) {
    try {
        if (url == null || NetUtils.isBlank(url) || !url.startsWith("http", true)) {
            return
        }
        val creator = Picasso.get().load(url)
        // Measured size is 0 until the view has been laid out; in that case fit() lets Picasso
        // wait for the view's real dimensions before cropping.
        if (imageView.measuredWidth > 0 && imageView.measuredHeight > 0) {
            creator.centerCrop().resize(imageView.measuredWidth, imageView.measuredHeight)
                    .into(imageView)
        } else {
            creator.fit().centerCrop().into(imageView)
        }
    } catch (e: Exception) {
        LogUtil2.i<Application>("设置图片出问题：" + e.message)
    }

}

@BindingAdapter("image_urloruri")
fun loadImageUrlOrUri(imageView: ImageView, path: String) {
    try {
        if (NetUtils.isBlank(path)) {
            return
        }

        if (path.startsWith("file://", true)) {

            Picasso.get().load(path).centerCrop().resize(imageView.measuredWidth, imageView.measuredHeight)
                    .into(imageView)
        } else if (path.startsWith("http")) {
            Picasso.get().load(path).centerCrop().resize(imageView.measuredWidth, imageView.measuredHeight)
                    .into(imageView)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

@BindingAdapter("imageView_url")
fun loadImageNoCache(iv: ImageView, s: String?) {
    LogUtil2.e<BindingAdapter>("----传输图片路径11--" + s)
    // Null or empty input becomes the literal "empty", so Picasso's load never receives a null or
    // empty string.
    val path = if (TextUtils.isEmpty(s)) "empty" else s
    // NO_CACHE skips both reading and writing the memory cache, so every bind fetches the image
    // again.
    Picasso.get().load(path).memoryPolicy(MemoryPolicy.NO_CACHE).into(iv)

}

@BindingAdapter("image_resource")
fun setImageResource(imageView: ImageView, resId: Int) {
    try {
        imageView.setImageResource(resId)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Handles android:src when the bound value is a Bitmap; null keeps whatever the view currently
 * shows.
 */
@BindingAdapter("android:src")
fun setImageBitmap(imageView: ImageView, bitmap: Bitmap?) {
    if (bitmap == null) {
        return
    }
    try {
        imageView.setImageBitmap(bitmap)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

@BindingAdapter("load_data")
fun loadRecyclerData(recycleView: RecyclerView, data: ArrayList<ListItem>) {
    try {

        // A missing adapter or one of another type makes this cast throw; the catch only logs a
        // hint, and the list stays unchanged.
        val adapter = recycleView.adapter as BindingRecycleViewAdapter
        adapter.replaceItems(data)
    } catch (e: Exception) {
        LogUtil2.i<Application>("使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter")
    }

}

@BindingAdapter("bottom_margin")
fun setBottomMargin(view: View, bottomMargin: Int) {
    // Only Frame, Linear and Relative LayoutParams are changed, written in place on the existing
    // params object; any other parent type just logs.
    val layoutParams = view.layoutParams
    when (layoutParams) {
        is FrameLayout.LayoutParams -> layoutParams.bottomMargin = bottomMargin
        is LinearLayout.LayoutParams -> layoutParams.bottomMargin = bottomMargin
        is RelativeLayout.LayoutParams -> layoutParams.bottomMargin = bottomMargin
        else -> {
            LogUtil2.i<Application>("使用该方法的View 不適配")
        }
    }

}

@BindingAdapter("drawable_top")
fun setDrawableTop(textView: TextView, resId: Int) {
    try {
        // The drawable is resolved through the application context's resources and bounded at its
        // minimum size. setCompoundDrawablesRelative uses those bounds and replaces all four
        // sides, so start, end and bottom drawables set elsewhere are cleared.
        val drawable = BaseApplication.application.context.resources.getDrawable(resId, null)
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        textView.setCompoundDrawablesRelative(null, drawable, null, null)
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * requireAll defaults to true, so this runs only when both attributes are bound; isMore is passed
 * through to updateItems.
 */
@BindingAdapter("load_data_can_more", "is_more")
fun loadRecyclerDataMore(recycleView: RecyclerView, data: ArrayList<ListItem>, isMore: Boolean) {
    try {
        LogUtil2.i<BindingRecycleViewAdapter>("---刷新4---" + data.size)
        val adapter = recycleView.adapter as BindingRecycleViewAdapter
        adapter.updateItems(data, isMore)
    } catch (e: Exception) {
        LogUtil2.i<Application>("使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter")
    }

}

@BindingAdapter("top_margin")
fun setTopMargin(view: View, topMargin: Int) {
    val layoutParams = view.layoutParams
    when (layoutParams) {
        is FrameLayout.LayoutParams -> layoutParams.topMargin = topMargin
        is LinearLayout.LayoutParams -> layoutParams.topMargin = topMargin
        is RelativeLayout.LayoutParams -> layoutParams.topMargin = topMargin
        else -> {
            LogUtil2.i<Application>("使用该方法的View 不適配")
        }
    }

}

/**
 * Takes a packed ARGB colour value, not a resource id; the custom textColor attribute below takes
 * the resource id instead.
 */
@BindingAdapter("android:textColor")
fun setTextColor(textView: TextView, @ColorInt color: Int) {
    textView.setTextColor(color)
}

@BindingAdapter("load_data_to0")
fun loadRecyclerDataToTop(recycleView: RecyclerView, data: ArrayList<ListItem>) {
    try {
        val adapter = recycleView.adapter as BindingRecycleViewAdapter
        adapter.replaceItems(data)
        // After the items are swapped, the list animates back to the first item.
        recycleView.smoothScrollToPosition(0)
    } catch (e: Exception) {
        LogUtil2.i<Application>("使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter")
    }

}

@BindingAdapter("is_show_password")
fun setPasswordVisible(editText: EditText, isVisible: Boolean) {
    if (isVisible) {
        // HideReturnsTransformationMethod shows the text in plain form, while
        // PasswordTransformationMethod masks each character.
        editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
    } else {
        editText.transformationMethod = PasswordTransformationMethod.getInstance()
    }
}

@BindingAdapter("textColor")
fun setTextColorRes(textView: TextView, @ColorRes resId: Int) {
    textView.setTextColor(textView.resources.getColor(resId, null))
}

@BindingAdapter("android:progress")
fun setProgress(process: ProgressBar, progress: Int) {
    LogUtil2.i<Application>("加载的数据是" + progress)
    // The animated setProgress(int, boolean) overload exists from API 24; older versions jump
    // straight to the value.
    if (Build.VERSION.SDK_INT >= 24) {
        process.setProgress(progress, true)
    } else {
        process.setProgress(progress)
    }
}

@BindingAdapter("android:drawableRight")
fun setDrawableRight(textview: TextView, @DrawableRes resId: Int) {
    val drawable = textview.resources.getDrawable(resId, null)
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    // compoundDrawables is ordered left, top, right, bottom, so indexes 0, 1 and 3 keep the
    // existing sides and only the right one is replaced.
    textview.setCompoundDrawables(textview.compoundDrawables[0], textview
            .compoundDrawables[1], drawable, textview
            .compoundDrawables[3])
}

@BindingAdapter("android:background")
fun setBackgroundRes(view: View, @DrawableRes resId: Int) {
    view.setBackgroundResource(resId)
}

@BindingAdapter("android:drawableBottom")
fun setDrawableBottom(textview: TextView, @DrawableRes resId: Int) {
    var drawable: Drawable? = null
    // A resId of 0 leaves the drawable null, which removes the bottom drawable; the safe call
    // skips setBounds in that case.
    if (resId != 0)
        drawable = textview.resources.getDrawable(resId, null)
    drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    textview.setCompoundDrawables(textview.compoundDrawables[0], textview
            .compoundDrawables[1], textview
            .compoundDrawables[2], drawable)
}

@BindingAdapter("android:setSrc")
fun setImageSrc(view: ImageView, resId: Int) {
    view.setImageResource(resId)
}

@BindingAdapter("tabTextColor2")
fun setTabTextColors(tab: TabLayout, color: Int) {
    // One colour is used for the indicator and for both normal and selected text, so tabs do not
    // differ by text colour.
    tab.setSelectedTabIndicatorColor(color)
    tab.setTabTextColors(color, color)
}

@BindingAdapter("android:layout_centerHorizontal")
fun setCenterHorizontal(view: View, centerHorizontal: Boolean) {
    // false does nothing, so a CENTER_HORIZONTAL rule added earlier is not removed.
    if (!centerHorizontal) {
        return
    }
    val layoutParams = view.layoutParams
    when (layoutParams) {
        is RelativeLayout.LayoutParams -> layoutParams.apply {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Assigning the params back makes the view request a new layout, so the added rule
            // takes effect.
            view.layoutParams = this
        }
        else -> {
            return
        }
    }

}

@BindingAdapter("android:isPlay")
fun toggleAnimation(view: ImageView, isPlay: Boolean) {
    // The view's current drawable must be an AnimationDrawable; otherwise this cast throws, and no
    // catch surrounds it.
    val animationDrawable = view.drawable.mutate() as AnimationDrawable
    if (isPlay) {
        animationDrawable.mutate().setVisible(true, true)
        animationDrawable.start()
    } else {
        animationDrawable.stop()
        // setVisible with restart true resets to frame 0; after stop() this leaves the first frame
        // showing, not the frame where it halted.
        animationDrawable.mutate().setVisible(true, true)
    }
}

@BindingAdapter(
        "bind:isAnimPlay",
        "bind:staticId",
        "bind:animId", requireAll = true)
fun playAnim(view: ImageView, isAnimPlay: Boolean, @DrawableRes staticId: Int, @DrawableRes animId: Int) {
    // Both drawables are loaded from resources on every call; when not playing, the view switches
    // to the staticId image.
    val animationDrawable = view.resources.getDrawable(animId, null) as AnimationDrawable
    val staticDrawable = view.resources.getDrawable(staticId, null)
    if (isAnimPlay) {
        view.setImageDrawable(animationDrawable)
        animationDrawable.mutate().setVisible(true, true)
        animationDrawable.start()
    } else {
        animationDrawable.stop()
        view.setImageDrawable(staticDrawable)
    }
}

@BindingAdapter("load3_data")
fun bannerLoader(banner: Banner, data: ArrayList<ListItem>) {
    try {
        // Same replace-all step as load_data, applied to the Banner's adapter.
        val adapter = banner.adapter as BindingRecycleViewAdapter
        adapter.replaceItems(data)
    } catch (e: Exception) {
        LogUtil2.i<Application>("使用该方法的RecyclerView adapter 必須继承 BindingRecycleViewAdapter")
    }
}

/**
 * 底部内边距 (px)
 */
@BindingAdapter("paddingBottom")
fun setPaddingBottom(view: View, paddingBottom: Int) {
    // The value is in pixels and replaces only the bottom; the absolute left, top and right
    // padding are kept.
    view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, paddingBottom)
}
