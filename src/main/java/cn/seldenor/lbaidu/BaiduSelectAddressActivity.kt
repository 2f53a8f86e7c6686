/*
 * Lets the user pick an address from a point-of-interest search. The location passed in the intent
 * supplies the city, and the view model searches that city using the search box text, or a default
 * keyword when the box is empty. Each new non-empty text triggers another search. Clicking an
 * AddressItem asks the view model to reverse-geocode it. handleResult then either closes the
 * screen or returns the selected item's title, coordinates and adcode to the caller.
 */
package cn.seldenor.lbaidu

import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import cn.seldenor.lbaidu.databinding.BaiduActivitySelectAddressBinding
import cn.seldenor.lbaidu.viewmodel.BaiduSelectAddressViewModel
import cn.seldenor.lpublic.view.AutoBindingRecycleView
import cn.seldenor.lpublic.view.adapter.BindingRecycleViewAdapter
import com.jakewharton.rxbinding2.widget.RxTextView
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent
import cn.seldenor.lpublic.item.ListItem
import app.common.StatusBarUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class BaiduSelectAddressActivity : BaiduBaseActivity<BaiduSelectAddressViewModel, BaiduActivitySelectAddressBinding>(), BindingRecycleViewAdapter.OnItemClickListener {
    /**
     * Passed to setResult; handleResult's parameter shadows it, so it is read there as
     * this.resultCode.
     */
    val resultCode = 1001

    override fun getLayout(): Int {
        return R.layout.baidu_activity_select_address
    }

    override fun getViewModelClass(): Class<BaiduSelectAddressViewModel> {
        return BaiduSelectAddressViewModel::class.java
    }

    override fun bindViewModel(bundle: Bundle?) {
        mBinding.viewModel = mViewModel
    }

    override fun preInit() {
        super.preInit()
        StatusBarUtils.setStatusBarTransparent(window)
        StatusBarUtils.setStatusBarDarkMode(window)
    }

    override fun init() {
    }

    override fun setupViews() {
        // Read from the intent's "location" extra. Each search below dereferences its extras with
        // !!, so a missing location or extras bundle throws.
        mViewModel.location = intent.getParcelableExtra("location") as Location?

        if (TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
            mViewModel.searchPoi(mViewModel.location?.extras!!.getString("city", ""), getString(R.string.baidu_zhan))
        } else {
            mViewModel.searchPoi(mViewModel.location?.extras!!.getString("city", ""), mBinding.etSearch.text.toString())
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) return
                // mCurrentCity holds the last searched text, so repeating the same text does not
                // search again.
                if (s.toString() != mViewModel.mCurrentCity) {
                    mViewModel.mCurrentCity = s.toString()
                    if (TextUtils.isEmpty(mBinding.etSearch.text.toString())) {
                        mViewModel.searchPoi(mViewModel.location?.extras!!.getString("city", ""), getString(R.string.baidu_zhan))
                    } else {
                        debounceTextChanges(mBinding.etSearch)
                        mViewModel.searchPoi(mViewModel.location?.extras!!.getString("city", ""), mBinding.etSearch.text.toString())
                    }
                }
            }

        })
        // The activity is registered as click listener only when the list's adapter is a
        // BindingRecycleViewAdapter.
        this.findViewById<AutoBindingRecycleView>(R.id.ar_list).adapter.apply {
            if (this is BindingRecycleViewAdapter) {
                this.setOnItemClickListener(this@BaiduSelectAddressActivity)
            }
        }
    }

    override fun handleResult(resultCode: Int) {
        super.handleResult(resultCode)
        // 4096 just closes the screen. 8224 returns the chosen address, and mselectedItem must be
        // non-null then or !! throws.
        if (resultCode == 4096) {
            finish()
        } else if (resultCode == 8224) {
            val intent = Intent()
            intent.putExtra("RESULT_ADDRESS", mViewModel.mselectedItem!!.title.get())
            intent.putExtra("RESULT_LAT", mViewModel.mselectedItem!!.lat.get())
            intent.putExtra("RESULT_LON", mViewModel.mselectedItem!!.lon.get())
            intent.putExtra("RESULT_ADCODE", mViewModel.adcode)
            // The caller receives result code 1001 with extras RESULT_ADDRESS, RESULT_LAT,
            // RESULT_LON and RESULT_ADCODE.
            this.setResult(this.resultCode, intent)
            this.finish()
        }
    }

    override fun onItemClick(iBean: ListItem) {
        // Only AddressItem clicks start reverse geocoding; other ListItem types are ignored.
        if (iBean is BaiduSelectAddressViewModel.AddressItem) {
            mViewModel.reverseGeocode(iBean)
        }
    }

    /**
     * 延时检查是否编辑完毕
     */
    fun debounceTextChanges(view: TextView): Observable<TextViewAfterTextChangeEvent> {
        // Emits an after-change event only once 200 ms pass with no further edit, and delivers it
        // on the main thread.
        return RxTextView.afterTextChangeEvents(view).debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
    }
}
