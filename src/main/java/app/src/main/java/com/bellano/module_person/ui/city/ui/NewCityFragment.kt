/*
 * Shows a city list that CityViewModel loads from the fragment arguments, lets the user filter it
 * through a search box, and returns the tapped city to the host activity as the "city" extra with
 * RESULT_OK. onCreateView creates the view model and the data binding. onViewCreated then observes
 * the list and wires up the search box. Each new list rebuilds the adapter, and each text change
 * either restores the full list or filters it in the background. The view model's pendingCity
 * keeps the last query so that identical text is not filtered again.
 */
package com.bellano.module_person.ui.city.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonalFragmentCityNewBinding
import com.bellano.module_person.ui.city.adapter.CityAdapter
import com.bellano.module_person.ui.city.vm.CityViewModel
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import cn.seldenor.common.entity.SortCityEntity as CityItem
import city.select.app.helper.data.util.CityFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NewCityFragment : Fragment(), TextWatcher {
    private lateinit var mVModel : CityViewModel
    private var cityAdapter : CityAdapter?= null
    private lateinit var mFragmentBinding: PersonalFragmentCityNewBinding

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Only a SimpleFragmentActivity host receives the title message; any other host shows
        // none.
        if(activity is SimpleFragmentActivity){
            (activity as SimpleFragmentActivity).onMessage(getString(R.string.person_select_city))
        }
        val   cityViewModel=  ViewModelProviders.of(this).get(CityViewModel::class.java)
        this.mVModel=cityViewModel
        mVModel.loadCityFromBundle(arguments)
        // The layout is inflated without a parent; the fragment framework attaches the returned
        // root.
        mFragmentBinding = DataBindingUtil.inflate(inflater,  R.layout.personal_fragment_city_new, null, false)
        mFragmentBinding.viewModel=mVModel
        return mFragmentBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            // Every non-null emission builds a new adapter from a mutable copy of the list instead
            // of updating the existing one.
            mVModel.mDataList.observe(viewLifecycleOwner, Observer {
                if(it!=null) {
                initCityAdapter(it.toMutableList())
            }
        })
        // Clearing the field calls onTextChanged with empty text, which restores the full list and
        // shows the header again.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            requireView().findViewById<EditText>(R.id.ed_search).setText("")
        }
        requireView().findViewById<EditText>(R.id.ed_search).addTextChangedListener (this)
    }
    /**
     * The result goes to whichever activity started the host; the fragment closes its whole
     * activity.
     */
    private fun finishWithCity(city: String) {
        val intent = Intent()
        intent.putExtra("city", city)
        requireActivity()!!.setResult(Activity.RESULT_OK, intent)
        requireActivity()!!.finish()
    }

    private fun initCityAdapter(data: MutableList<CityItem>) {
        cityAdapter = CityAdapter(data) {
            finishWithCity(it)
        }
        requireView().findViewById<RecyclerView>(R.id.rv_city).layoutManager = LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.rv_city).adapter = this.cityAdapter
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text becomes an empty string, so it is treated the same as a cleared search.
        val target = s?.toString()?.let {
            it
        } ?: ""
        if (TextUtils.isEmpty(target)) {
            cityAdapter?.updateData(mVModel.mDataList.value?:ArrayList())
        } else {
            // If the text equals the previous query, for example "a" set again as "a", no new
            // filter is launched.
            if (target != mVModel.pendingCity){
                // Filter in the background, then show the result on the main thread
                GlobalScope.launch {
                    // Filtering runs over the view model's current list, and only the adapter
                    // update switches to the main thread.
                    val filterResult = CityFilter.filter(target,mVModel.mDataList.value)
                    withContext(Dispatchers.Main){
                        cityAdapter?.updateData(filterResult)
                    }
                }
            }

        }
        // pendingCity is stored after the comparison, so the next call compares against this
        // query.
        mVModel.pendingCity = target
        // Before the first list arrives there is no adapter, so header visibility is left
        // unchanged.
        if(cityAdapter!=null) {
            if(TextUtils.isEmpty(mVModel.pendingCity)){
                cityAdapter?.setHeadVisible(true)
            }else{
                cityAdapter?.setHeadVisible(false)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {

    }
}
