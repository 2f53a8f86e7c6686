package app.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.item.ListItem

/**
 * A pop-up list under an anchor view: the item's layout, bound to the item, dimming the
 * screen behind it by [dimAmount] while it shows.
 */
class ListPopup(item: ListItem, private val activity: Activity) : PopupWindow(activity) {

    var anchorView: View? = null

    var dimAmount: Float = 0f

    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), item.getLayout(), null, false)
        binding.setVariable(item.getvariableId(), item)
        binding.executePendingBindings()
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setOnDismissListener { setWindowAlpha(1f) }
    }

    fun setBackgroundColor(color: Int) {
        setBackgroundDrawable(ColorDrawable(color))
    }

    fun show() {
        if (dimAmount > 0f) {
            setWindowAlpha(1f - dimAmount * 0.3f)
        }
        showAsDropDown(anchorView ?: activity.window.decorView)
    }

    private fun setWindowAlpha(alpha: Float) {
        val params: WindowManager.LayoutParams = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }
}
