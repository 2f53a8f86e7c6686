package app.base.common.widget

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.item.ListItem

/**
 * A pop-up window over the whole screen showing an item's layout bound to the item (e.g. the
 * update prompt of the start screen); the screen behind it is dimmed to the alpha given.
 */
class CommonPopupWindow(item: ListItem, private val activity: Activity) : PopupWindow(activity) {

    private var gravity = Gravity.CENTER
    private var backgroundAlpha = 1f

    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), item.getLayout(), null, false)
        binding.setVariable(item.getvariableId(), item)
        binding.executePendingBindings()
        contentView = binding.root
        setBackgroundDrawable(ColorDrawable(0))
        setOnDismissListener { setWindowAlpha(1f) }
    }

    fun applyGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun applyWidth(width: Int) {
        this.width = width
    }

    fun applyHeight(height: Int) {
        this.height = height
    }

    fun applyBackgroundAlpha(alpha: Float) {
        backgroundAlpha = alpha
    }

    fun showPopup() {
        setWindowAlpha(backgroundAlpha)
        showAtLocation(activity.window.decorView, gravity, 0, 0)
    }

    private fun setWindowAlpha(alpha: Float) {
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }
}
