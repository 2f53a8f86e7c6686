/*
 * Shows a recommendation screen whose state lives in PersonalRecommendVModel and is driven by
 * event codes passed to onEvent. initData fills the view model's titles from businessType, binds
 * them to a service-type spinner whose choice sets pageNum and refetches, then calls getRecommend.
 * The tab layout and share-code image are built only when event 4098 arrives, and tab changes
 * switch between registered and order items through tabIndex. Other codes share a link, open a web
 * view, close the activity or save a snapshot of the top background to the gallery after a
 * storage-permission request.
 */
package com.bellano.module_person.ui.recommend

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import cn.seldenor.lpublic.SeldenorWebView

import com.tbruyelle.rxpermissions2.RxPermissions
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentRecommBinding

import app.common.FileUtil
import app.common.ToastUtils
import app.common.loadUrlWithTransparentPlaceholder
import app.tab.TabViewHolder
import app.util.ShareUtils

import io.reactivex.disposables.CompositeDisposable

/**
 * The generic arguments tie this fragment to its view model and binding types, and
 * getViewModelClass and getLayout must return the matching class and layout.
 */
class RecommendFragment : PersonalBaseFragment<PersonalRecommendVModel, PersonFragmentRecommBinding>() {

    override fun init() {}

    override fun bindViewModel(arg: Bundle?) {
        mBinding.also {
            // Handing the view model to the binding lets layout expressions read it; the Bundle
            // argument is not used.
            it.viewModel = mViewModel
        }
    }

    override fun initData() {
        // Clearing first makes a repeated call rebuild the list rather than append a second copy
        // of every title.
        mViewModel.titles.clear()
        mViewModel.titles.add(getString(R.string.personal_all))
        // Each optional title is added only when businessType contains its code, in the order
        // checked; for example businessType "25" yields all, specially, taxi.
        if (mViewModel.businessType.contains("2")) {
            mViewModel.titles.add(getString(R.string.public_specially))
        }
        if (mViewModel.businessType.contains("4")) {
            mViewModel.titles.add(getString(R.string.public_substitute))
        }
        if (mViewModel.businessType.contains("5")) {
            mViewModel.titles.add(getString(R.string.public_taxi))
        }
        if (mViewModel.businessType.contains("6")) {
            mViewModel.titles.add(getString(R.string.public_city_bus))
        }
        if (mViewModel.businessType.contains("7")) {
            mViewModel.titles.add(getString(R.string.public_errand))
        }
        val serviceTypeAdapter =
                ArrayAdapter(requireContext(), R.layout.person_item_setvicetype, mViewModel.titles)
        serviceTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        mBinding.spinnerServiceType.adapter = serviceTypeAdapter
        mBinding.spinnerServiceType.setSelection(0)
        mBinding.spinnerServiceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, p2: Int, p3: Long) {
                mBinding.spinnerServiceType.setSelection(p2)
                // The page number comes from matching the selected text against the same string
                // resources, not from the position, because absent types leave gaps; with titles
                // all and taxi, position 1 gives pageNum 5. If no title matches, pageNum keeps its
                // previous value.
                val spinnerItem = mBinding.spinnerServiceType.selectedItem.toString()
                when (spinnerItem) {
                    getString(R.string.personal_all) -> {
                        mViewModel.pageNum = 0
                    }
                    getString(R.string.public_specially) -> {
                        mViewModel.pageNum = 2
                    }
                    getString(R.string.public_substitute) -> {
                        mViewModel.pageNum = 4
                    }
                    getString(R.string.public_taxi) -> {
                        mViewModel.pageNum = 5
                    }
                    getString(R.string.public_city_bus) -> {
                        mViewModel.pageNum = 6
                    }
                    getString(R.string.public_errand) -> {
                        mViewModel.pageNum = 7
                    }
                }
                // This runs after pageNum is set so the fetch uses the newly chosen type.
                mViewModel.getRecommendMoney()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                mBinding.spinnerServiceType.setSelection(0)
            }
        }
        // getRecommend is called only after the spinner and its listener are in place.
        mViewModel.getRecommend()
    }

    override fun getViewModelClass(): Class<PersonalRecommendVModel> {
        return PersonalRecommendVModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_recomm
    }

    private fun initMessageTypeTabLayout(messageTypeTitles: MutableList<String>) {
        mBinding.tabLayout.also {
            // Existing tabs are cleared so a repeated 4098 event does not add a second set.
            if (it.tabCount > 0) it.clearTabs()
            for ((index, title) in messageTypeTitles.withIndex()) {
                val rtn = TabViewHolder.create(it, R.layout.tab_layout_item_model_select)
                rtn.getTab().text = title
                // The tab at tabIndex gets the visible indicator and is added as selected; every
                // other tab's indicator is hidden.
                if (mViewModel.tabIndex == 0) {
                    rtn.setVisible(R.id.view_model_tab_item_indicator, index == 0)
                            .setText(R.id.tv_model_tab_item_name, title)
                    it.addTabViewHolder(rtn, index == 0)
                } else {
                    rtn.setVisible(R.id.view_model_tab_item_indicator, index == mViewModel.tabIndex)
                            .setText(R.id.tv_model_tab_item_name, title)
                    it.addTabViewHolder(rtn, index == mViewModel.tabIndex)
                }

            }
            // The first block runs on selection and the second on unselection, each with the
            // TabViewHolder as receiver.
            it.setOnTabSelectedActions({
                val tabViewHolder = this
                tabViewHolder.setVisible(R.id.view_model_tab_item_indicator, true)
                // Reselecting the current tab shows its indicator but returns before anything is
                // rebuilt.
                if (mViewModel.tabIndex == tabViewHolder.getTab().position) return@setOnTabSelectedActions
                mViewModel.tabIndex = tabViewHolder.getTab().position
                // Tab 0 hides the service-type spinner and builds registered items; any other tab
                // shows the spinner and builds order items.
                if (mViewModel.tabIndex == 0) {
                    mBinding.spinnerServiceType.visibility = View.GONE
                    mViewModel.buildRegisteredItems()
                } else {
                    mBinding.spinnerServiceType.visibility = View.VISIBLE
                    mViewModel.buildOrderItems()
                }
            }, {
                setVisible(R.id.view_model_tab_item_indicator, false)
            })
        }
    }

    /**
     * 保存View为图片
     */
    private fun saveViewAsImage() {
        // Shown as a short toast when the storage permission is refused.
        val message = getString(R.string.person_text_desc_permission_storage)
        val permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val compositeDisposable = CompositeDisposable()
        // Both branches request WRITE_EXTERNAL_STORAGE and, when it is granted, capture and save
        // the view the same way.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            compositeDisposable.add(
                    RxPermissions(this).request(*permissions)
                            .subscribe { aBoolean ->
                                if (aBoolean) {
                                    //截图
                                    val bitmap = Bitmap.createBitmap(mBinding.viewTopBg.width, mBinding.viewTopBg.height, Bitmap.Config.ARGB_8888)
                                    // The bitmap is sized to viewTopBg's current width and height,
                                    // so drawing into it copies the view's present rendering; a
                                    // view with zero width or height makes createBitmap throw
                                    // IllegalArgumentException.
                                    val canvas = Canvas(bitmap)
                                    mBinding.viewTopBg.draw(canvas)
                                    // The toast confirming success follows the call that saves the
                                    // bitmap to the gallery.
                                    FileUtil.saveBitmapToGallery(requireContext(), bitmap)
                                    ToastUtils.showShortRes(requireContext(), R.string.person_save_successfully)
                                } else {
                                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                                }
                            }
            )
        } else {
            compositeDisposable.add(
                    RxPermissions(this).request(*permissions)
                            .subscribe { aBoolean ->
                                if (aBoolean) {
                                    //截图
                                    val bitmap = Bitmap.createBitmap(mBinding.viewTopBg.width, mBinding.viewTopBg.height, Bitmap.Config.ARGB_8888)
                                    val canvas = Canvas(bitmap)
                                    mBinding.viewTopBg.draw(canvas)
                                    FileUtil.saveBitmapToGallery(requireContext(), bitmap)
                                    ToastUtils.showShortRes(requireContext(), R.string.person_save_successfully)
                                } else {
                                    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                                }
                            }
            )
        }
    }

    override fun onEvent(what: Int) {
        // The base class handles the event first; codes not listed here are ignored.
        super.onEvent(what)
        when (what) {
            4098 -> {
                // Loads qrCode into ivShareCode and builds the tabs from the view model's tabs
                // list.
                loadUrlWithTransparentPlaceholder(mBinding.ivShareCode, mViewModel.qrCode)
                initMessageTypeTabLayout(mViewModel.tabs)
            }
            // Asks the view model for web view information, passing 1 and "Ruledetails".
            4115 -> mViewModel.fetchWebViewInfo(1, "Ruledetails")
            4114 -> {
                // Shares a link built from qrCodeTitle, qrCodeContent and qrCodeUr, with
                // R.mipmap.icon as its image.
                ShareUtils.shareLinkWithResImage(requireActivity(), mViewModel.qrCodeTitle, R.mipmap.icon, mViewModel.qrCodeContent, mViewModel.qrCodeUr)
            }
            4112 -> requireActivity().finish()
            4113 -> saveViewAsImage()
            // Starts SeldenorWebView with the value 1.
            12336 -> SeldenorWebView.start(requireContext(), 1)
        }
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
