package app.lib.common.popup

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import cn.seldenor.lpublic.item.ListItem

/**
 * The filter / sort choices of the order pool: the item's layout bound to the item, dropped
 * under an anchor view; the screen behind it is dimmed to the alpha given.
 */
class FilterPopupWindow(item: ListItem, private val activity: Activity) : PopupWindow(activity) {

    private var anchor: View? = null
    private var backgroundAlpha = 1f

    init {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), item.getLayout(), null, false)
        binding.setVariable(item.getvariableId(), item)
        binding.executePendingBindings()
        contentView = binding.root
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0))
        setOnDismissListener { setWindowAlpha(1f) }
    }

    fun setAnchorView(view: View) {
        anchor = view
    }

    fun setPopupWidth(width: Int) {
        this.width = width
    }

    fun setBackgroundAlpha(alpha: Float) {
        backgroundAlpha = alpha
    }

    fun showPopup() {
        setWindowAlpha(backgroundAlpha)
        showAsDropDown(anchor ?: activity.window.decorView)
    }

    private fun setWindowAlpha(alpha: Float) {
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.attributes = params
    }
}
