/*
 * Shows the user's car list, bound to CarListVModel, and opens other screens for adding or
 * auditing a car. initData loads the list, and bindViewModel wires the title, the add-car
 * visibility and the row click listener. A row click opens the audit screen with request code
 * 2000. Event 8193 opens the route screen with request code 1002. A successful return from either
 * screen reloads the list in onActivityResult.
 */
package com.bellano.module_person.ui.car

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalCarListBinding
import com.bellano.module_person.ui.car.audit.CarAuditFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import cn.seldenor.lpublic.item.ListItem
import base.lib.common.router.RouteService
import io.github.prototypez.appjoint.AppJoint
class CarListFragment : PersonalBaseFragment<CarListVModel,PersonalCarListBinding>(),
    BindingRecycleViewAdapter.OnItemClickListener {
    override fun getLayout(): Int = R.layout.personal_car_list

    override fun getViewModelClass(): Class<CarListVModel> = CarListVModel::class.java

    override fun init() {

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both branches do the same thing: a successful return from the route screen (1002) or
        // from the audit screen (2000) fetches the car list again.
        if (requestCode==1002&& resultCode== Activity.RESULT_OK){
            viewModel.httpGetCarList()
        }else if (requestCode==2000&& resultCode== Activity.RESULT_OK){
            viewModel.httpGetCarList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.person_my_car))
        mBinding.viewModel = viewModel
        // User type 5 hides the add-car entry, and every other value shows it, including the
        // default 2 read in the view model.
        if (viewModel.userType==5){
            mBinding.tvAddCar.visibility = View.GONE
        }else{
            mBinding.tvAddCar.visibility = View.VISIBLE
        }
        bindAdapterListener()
    }

    //车辆点击
    override fun onItemClick(iBean: ListItem) {
        if (iBean is CarListVModel.CarItem){
            val bundle = Bundle()
            bundle.putInt("ID",iBean.getCertifyId())
            SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(CarAuditFragment::class.java), bundle,
                    requestCode = 2000)
        }
    }

    //绑定监听
    private fun bindAdapterListener(){
        val rv = requireView().findViewById<AutoBindingRecycleView>(R.id.rv_car)
        val adapter = rv.adapter
        // The listener is attached only when the list's adapter is a BindingRecycleViewAdapter, so
        // with any other adapter row clicks reach nothing here.
        if (adapter is BindingRecycleViewAdapter){
            adapter.setOnItemClickListener(this)
        }
    }

    override fun onEvent(code: Int) {
        if (code == 8193){
            val service =
                AppJoint.service(RouteService::class.java)
            service?.openForResult(requireActivity(), 0, 1002)
        }
        super.onEvent(code)
    }

    override fun initData() {
        viewModel.httpGetCarList()
    }
}
