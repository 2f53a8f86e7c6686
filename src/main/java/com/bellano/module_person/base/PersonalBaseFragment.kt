package com.bellano.module_person.base

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.databinding.ViewDataBinding
import app.chart.callback.ResultCallback
import app.data.person.PersonRepository
import cn.seldenor.lpublic.base.BaseFragment

/** Fragment base of the personal centre; its screens are hosted by `SimpleFragmentActivity`. */
abstract class PersonalBaseFragment<VM : PersonalBaseViewModel, B : ViewDataBinding> : BaseFragment<VM, PersonRepository, B>() {

    /** The view model under the name the screens use, as `BaseActivity` does. */
    val mViewModel: VM get() = viewModel

    /** The host's toolbar title. */
    fun setTitle(title: String) {
        (activity as? ResultCallback)?.onMessage(title)
    }

    /** Shows or hides the host toolbar's right-hand action with its text. */
    fun setRightVisible(visible: Boolean, text: String) {
        (activity as? ResultCallback)?.onResultReceived(visible, text)
    }

    /** Opens the dialler on [phone]. */
    fun callPhone(phone: String) {
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
    }

    fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}
