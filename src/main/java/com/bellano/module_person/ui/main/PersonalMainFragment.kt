/*
 * Runs the personal main screen: a grid of menu items whose taps open feature pages in
 * SimpleFragmentActivity. The view model supplies the layout manager, role and displayMode, and
 * these decide whether a tap opens a page or shows the certification toast. Status codes from the
 * view model either finish the activity, open the personal center for result 202, or hand off to a
 * MainNavigator service. User info is reloaded on every resume and after the center returns
 * RESULT_OK.
 */
package com.bellano.module_person.ui.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import cn.seldenor.lpublic.item.ListItem
import app.base.common.navigator.MainNavigator
import app.common.ToastUtils
import cn.seldenor.lpublic.util.MyItemDecoration
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentMainBinding
import com.bellano.module_person.ui.car.CarListFragment
import com.bellano.module_person.ui.center.PersonalCenterFragment
import com.bellano.module_person.ui.detection.PersonalDerectionFragment
import com.bellano.module_person.ui.evaluate.PersonalEvaluateChartFragment
import com.bellano.module_person.ui.main.PersonalMainVModel.MenuItem
import com.bellano.module_person.ui.order.PersonalOrderFragment
import com.bellano.module_person.ui.recommend.RecommendFragment
import com.bellano.module_person.ui.setting.PersonalSettingFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.PersonalWalletFragment
import io.github.prototypez.appjoint.AppJoint
class PersonalMainFragment : PersonalBaseFragment<PersonalMainVModel, PersonFragmentMainBinding>(), BindingRecycleViewAdapter.OnItemClickListener {

    override fun bindViewModel(bundle: Bundle?) {
        mBinding.viewModel = viewModel
        // This runs from bindViewModel because it calls requireView, which throws if the
        // fragment's view does not exist yet.
        initItemClick()
    }

    override fun init() {
    }

    private fun initItemClick() {
        val rv_main = requireView().findViewById<AutoBindingRecycleView>(R.id.rv_main)
        rv_main.layoutManager = viewModel.layoutManager
        // If the view model's layoutManager is null, no span lookup is set, while the RecyclerView
        // still receives that null manager.
        viewModel.layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // 表示哪一项占据几个单位
                return if (position == 0) {
                    2
                } else {
                    1
                }
            }
        }
        // context!! throws if the fragment is not attached when this runs.
        rv_main.addItemDecoration(MyItemDecoration(context!!))
        val adapter = rv_main.adapter
        // Clicks reach onItemClick only when the adapter is a BindingRecycleViewAdapter. With any
        // other adapter, or none, taps are ignored.
        if (adapter is BindingRecycleViewAdapter) {
            adapter.setOnItemClickListener(this)
        }
    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_main
    }

    override fun getViewModelClass(): Class<PersonalMainVModel> {
        return PersonalMainVModel::class.java
    }

    override fun onResume() {
        super.onResume()
        // This refreshes user info on every resume, including the first one and returns from pages
        // opened by menu taps.
        viewModel.loadUserInfo()
    }

    override fun onEvent(action: Int) {
        when (action) {
            // 4112 closes the hosting activity. 4113 opens the personal center with request code
            // 202, and its result is handled in onActivityResult. 4114 forwards the same code to
            // MainNavigator. If AppJoint has no such service, the safe call makes it a no-op.
            4112 -> {
                requireActivity().finish()
            }
            4113 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalCenterFragment::class.java), requestCode = 202)
            }
            4114 -> {
                val service = AppJoint.service(MainNavigator::class.java)
                service?.openPage(requireActivity(), 4114)
            }
        }
        // Super is called after the local handling, so the base class also sees every code,
        // including the three handled here.
        super.onEvent(action)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            202 -> {
                // The info is reloaded only when the center reports RESULT_OK. A cancelled or
                // failed result leaves the current data as is.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.loadUserInfo();
                }
            }
        }
    }

    override fun onItemClick(iBean: ListItem) {
        when (iBean) {
            is MenuItem -> {
                when (iBean.id) {
                    // order
                    1 -> {
                        // Roles 6 and 10 open orders without the displayMode check. Every other
                        // role needs displayMode 1, otherwise it gets the certification toast.
                        when (viewModel.role) {
                            6 -> {
                                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalOrderFragment::class.java))
                            }
                            10 -> {
                                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalOrderFragment::class.java))
                            }
                            else -> {
                                if (viewModel.displayMode == 1) {
                                    SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalOrderFragment::class.java))
                                } else {
                                    ToastUtils.showShort(requireContext(), getString(R.string.person_certification_owner))
                                }
                            }
                        }
                    }
                    // wallet
                    2 -> {
                        // Only role 6 skips the displayMode check. For example, role 10 with
                        // displayMode 0 gets the toast here, although it can open orders.
                        if (viewModel.role != 6) {
                            if (viewModel.displayMode == 1) {
                                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalWalletFragment::class.java), null, false)
                            } else {
                                ToastUtils.showShort(requireContext(), getString(R.string.person_certification_owner))
                            }
                        } else {
                            SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalWalletFragment::class.java), null, false)

                        }
                    }
                    // car
                    3 -> {
                        // Car, assess and recommend are gated on displayMode 1 for every role.
                        if (viewModel.displayMode == 1) {
                            SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(CarListFragment::class.java))
                        } else {
                            ToastUtils.showShort(requireContext(), getString(R.string.person_certification_owner))
                        }
                    }
                    // assess
                    4 -> {
                        if (viewModel.displayMode == 1) {
                            val test = Bundle()
                            // Assess and commend open the same chart fragment. Only this
                            // INTENT_KEY_IS_EVALUATE flag tells them apart: false here, true for
                            // commend.
                            test.putBoolean("INTENT_KEY_IS_EVALUATE", false);
                            SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalEvaluateChartFragment::class.java), test, false)
                        } else {
                            ToastUtils.showShort(requireContext(), getString(R.string.person_certification_owner))
                        }
                    }
                    // commend
                    5 -> {
                        // Role 6 opens the commend chart directly. Other roles need displayMode 1.
                        if (viewModel.role == 6) {
                            val test = Bundle()
                            test.putBoolean("INTENT_KEY_IS_EVALUATE", true);
                            SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalEvaluateChartFragment::class.java), test, false)
                        } else {
                            if (viewModel.displayMode == 1) {
                                val test = Bundle()
                                test.putBoolean("INTENT_KEY_IS_EVALUATE", true);
                                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalEvaluateChartFragment::class.java), test, false)
                            } else {
                                ToastUtils.showShort(requireContext(), getString(R.string.person_certification_owner))
                            }
                        }
                    }
                    // positioning
                    6 -> {
                        // Positioning and settings open for every role and displayMode, with no
                        // gate.
                        SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalDerectionFragment::class.java), null, false)
                    }
                    // setting
                    7 -> {
                        SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalSettingFragment::class.java))
                    }
                    // recommend
                    8 -> {
                        if (viewModel.displayMode == 1) {
                            SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(RecommendFragment::class.java), null, false)
                        } else {
                            ToastUtils.showShort(requireContext(), getString(R.string.person_certification_owner))
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
