/*
 * Shows a searchable city list and returns the chosen city to the calling screen. The view model's
 * cities LiveData builds a new CityAdapter on each emission. Typing in the search field filters
 * that list through CityFilter off the main thread, and clearing the field restores the full list
 * with the header shown again. Tapping a city puts its string into the result Intent and finishes
 * the activity.
 */
package cn.seldenor.common

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.LogUtil2
import app.result.filter.CityFilter
import cn.seldenor.common.adapter.CityAdapter
import cn.seldenor.common.databinding.ActivitySelectCityBinding
import cn.seldenor.common.entity.SortCityEntity
import cn.seldenor.common.vm.CityViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 共用选择城市界面
 */
class CommonCityActivity : CommonBaseActivity<CityViewModel, ActivitySelectCityBinding>(), TextWatcher {

    override fun observeCities() {
        // Each emission replaces the adapter with one built from the full new list.
        viewModel.cities.observe(this, Observer { initCityAdapter(it) })
    }

    override fun getLayout(): Int {
        return R.layout.activity_select_city
    }

    override fun init() {
        binding.tvCancel.setOnClickListener {
            binding.etSearchCityInput.setText("")
            onBackPressed()
        }

        binding.etSearchCityInput.addTextChangedListener(this)
    }

    override fun getViewModelClass(): Class<CityViewModel> {
        return CityViewModel::class.java
    }

    /**
     * Null until cities first emits, so the safe calls below do nothing for text changes made
     * before then.
     */
    var adapter: CityAdapter? = null
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val text = s?.toString() ?: ""
        if (TextUtils.isEmpty(text)) {
            // A null list falls back to an empty one, so the adapter is still reset.
            adapter?.updateCities(viewModel.cities.value ?: mutableListOf())
        } else {
            /*防止重复过滤数据*/
            if (text != (viewModel.lastQuery)) {
                // Filtering runs on a background dispatcher, and only the adapter update goes back
                // to Main; if the text is still "be" after the last query was "be", this step is
                // skipped.
                GlobalScope.launch {
                    val filerCity = CityFilter.filterCities(text, viewModel.cities.value)
                    withContext(Dispatchers.Main) {
                        adapter?.updateCities(filerCity)
                    }
                }
            }
        }
        /*记录最新输入的值*/
        viewModel.lastQuery = text

        /*是否显示头部*/
        if (TextUtils.isEmpty(viewModel.lastQuery)) {
            // The header row is shown only while the query is empty.
            adapter?.setHeadVisible(true)
        } else {
            adapter?.setHeadVisible(false)
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
    }

    /*添加返回值*/
    private fun setResultAndFinish(data: String) {
        val string = "-----------$data"
        if (LogUtil2.isEnabled()) Log.i("GLOBL_LOG_PREFIX-->" + CommonCityActivity::class.simpleName, string.toString())
        val intent = Intent()
        intent.putExtra("Selectcity", data)
        // -1 is RESULT_OK, and the city string travels under the "Selectcity" extra.
        setResult(-1, intent)
        finish()
    }

    /*初始化城市列表*/
    private fun initCityAdapter(list: List<SortCityEntity>) {
        // The click callback passes the selected city's string straight to setResultAndFinish.
        adapter = CityAdapter(list) { setResultAndFinish(it) }
        binding.rvCity.layoutManager = LinearLayoutManager(this)
        binding.rvCity.adapter = adapter
    }
}
