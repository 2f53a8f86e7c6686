/*
 * Lets the user toggle any number of car levels in a list anchored to the bottom of the screen and
 * reports the choice to a SelectListener. setupViews copies level and levelId into the view model
 * and loads the list. init registers this dialog as the click listener of the recycler's adapter.
 * Each click flips a bean's isSelect flag and its background, and on event 4096 the selected beans
 * are gathered into a JSON id array and a comma-joined name string. An empty selection shows a
 * toast and no callback.
 */
package cn.seldenor.fengdudriver.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.FragmentManager
import app.common.LogUtil2
import app.common.ToastUtils
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.fengdudriver.R
import cn.seldenor.fengdudriver.databinding.DialogSelectlevelBinding
import cn.seldenor.fengdudriver.fragment.MainBaseFragment
import cn.seldenor.fengdudriver.viewmodel.dialog.SelectLevelViewModel
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.google.gson.Gson

class SelectLevelDialog(
    val levelId: Int = 0,
    val level: String = "",
    val listener: SelectListener? = null
) :
    MainBaseFragment<SelectLevelViewModel, DialogSelectlevelBinding>(),
    BindingRecycleViewAdapter.OnItemClickListener {

    override fun init() {
        // view!! throws if init runs before the fragment's view exists; searching from rootView
        // covers the whole window hierarchy.
        val recyclerView =
            view!!.rootView.findViewById<AutoBindingRecycleView>(R.id.brv_leverl)
        // If the adapter is missing or of another type, no click listener is set and items can't
        // be toggled.
        recyclerView.adapter?.let {
            if (it is BindingRecycleViewAdapter) {
                it.setOnItemClickListener(this)
            }
        }
    }

    override fun getLayout() = R.layout.dialog_selectlevel

    override fun setupViews() {
        viewModel.levelCodes = level
        viewModel.maxLevel = levelId
        viewModel.loadLevels()
    }

    override fun getViewModelClass(): Class<SelectLevelViewModel> {
        return SelectLevelViewModel::class.java
    }

    override fun onEvent(code: Int) {
        super.onEvent(code)
        when (code) {
            4096 -> {
                // Example: selected beans id 2 "small" and id 5 "large" give idCode [2, 5] and
                // stringCode "small,large".
                val stringCode = StringBuilder()
                val idCode:ArrayList<Int> = ArrayList()
                for (i in 0 until viewModel.levels.size) {
                    // Every entry must be a CarLevelBean, or the cast throws ClassCastException.
                    val carLevelBean = viewModel.levels[i] as SelectLevelViewModel.CarLevelBean
                    if (carLevelBean.isSelect.get()) {
                        // A selected bean with a null id throws here.
                        idCode.add(carLevelBean.id.get()!!)
                        // A comma goes only between names, never before the first one.
                        if (stringCode.isNotEmpty()) stringCode.append(",")
                        stringCode.append(carLevelBean.content.get())
                    }
                }

                LogUtil2.i(SelectLevelDialog::class,"-------fergfrgerg----${Gson().toJson(idCode)}-------$stringCode")
                // The emptiness check is on the joined names, not on idCode; on failure the dialog
                // stays open and the listener isn't called.
                if (stringCode.isEmpty()) {
                    ToastUtils.showShort(requireContext(), getString(R.string.model_setting_carlevel_tost))
                    return
                }
                // Ids are passed as JSON text, such as "[2,5]". The dialog isn't dismissed here,
                // and a null listener makes this a no-op.
                listener?.onSelected(Gson().toJson(idCode),stringCode.toString())
            }
        }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        // The window is white and takes the full display width, attached to the bottom edge.
        window.setBackgroundDrawableResource(android.R.color.white)
        val params = window.attributes
        params.width = resources.displayMetrics.widthPixels
        params.gravity = Gravity.BOTTOM
        params.windowAnimations = R.style.public_DialogOpenAnimation
        window.attributes = params
    }

    override fun initBinding(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun showDialog(manager: FragmentManager) {
        super.show(manager, SelectLevelDialog::class.toString())
    }

    override fun onItemClick(iBean: ListItem) {
        // Clicks on other item types are ignored.
        if (iBean !is SelectLevelViewModel.CarLevelBean) return

        // The background drawable always follows isSelect, so the two must be flipped together.
        if (iBean.isSelect.get()) {
            iBean.isSelect.set(false)
            iBean.background.set(R.drawable.order_radius_bgede_d5)
        } else {
            iBean.isSelect.set(true)
            iBean.background.set(R.drawable.order_radius_bg1ca_d5)
        }
    }

    interface SelectListener {
        fun onSelected(levelId: String,levelName: String)
    }
}
