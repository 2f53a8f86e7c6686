/*
 * Builds the brand picker list for the certification flow. On creation it sets the page title and
 * starts `loadBrands` in `viewModelScope`, which requests car models using the last stored user's
 * token. `BrandListObserver` receives the response and passes it to `buildBrandList`. That method
 * turns the flat model list into letter headers and brand rows, records header positions in
 * `letterIndex` and picks the preselected brand.
 */
package cn.seldenor.apublic.cert.viewmodel

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.seldenor.lpublic.item.ListItem
import cn.seldenor.apublic.cert.BR
import app.certify.viewmodel.CertifyViewModel
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.model.PublicCertBaseViewModel
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarModel
import kotlinx.coroutines.launch

class CertBrandViewModel : PublicCertBaseViewModel() {
    var brandName = ""
    var selectedBrand: BrandItem? = null
    val items = ObservableArrayList<ListItem>()
    var brandLabel = ObservableField<String>()
    val letterIndex = HashMap<String, Int>()

    init {
        observableText.set(application.getString(R.string.cert_brand_model))
        viewModelScope.launch {
            loadBrands()
        }
    }

    override fun isFastClick(id: Int): Boolean {
        if (!super.isFastClick(id)) {
            return false
        }
        // Id -2 clears the shown brand label, but only after the base check has let the click
        // through.
        when (id) {
            -2 -> {
                brandLabel.set(null)
            }
        }
        return super.isFastClick(id)
    }

    private fun buildBrandList(data: ArrayList<CarModel>) {
        // `i` is each row's position in the final list, counting headers and brands alike: for
        // letters A, A, B the rows are A-header 0, brands 1 and 2, B-header 3, brand 4, so
        // `letterIndex` maps A to 0 and B to 3.
        var i = 0
        var currentLetter: String? = null
        val brandList = ArrayList<ListItem>()
        // A letter header goes before each new initial letter; its list position is kept in letterIndex
        data.forEach {
            // Input must be grouped by letter, since a letter that reappears later gets a second
            // header and its index is overwritten.
            if (it.letter != currentLetter) {
                brandList += LetterItem(it.letter)
                letterIndex[it.letter] = i++
                currentLetter = it.letter
            }
            brandList += BrandItem(it.img, it.name)
            i++
        }
        if (TextUtils.isEmpty(brandName)) {
            // With no `brandName`, index 1 is taken, which is the first brand because index 0 is
            // always a header. An empty response gives null and clears the label.
            selectedBrand = brandList.getOrNull(1) as BrandItem?
            brandLabel.set(selectedBrand?.contentStr)
        } else {
            // Every match is applied, so with duplicate names the last one wins. With no match,
            // `selectedBrand` and the label stay as they were.
            for (item in brandList) {
                if (item is BrandItem && brandName == item.contentStr) {
                    selectedBrand = item
                    brandLabel.set(selectedBrand?.contentStr)
                }
            }
        }
        items.addAll(brandList)
    }

    suspend fun loadBrands() {
        val user = application.database.userDao().queryLastUser()
        // Without a stored user no request is made and the list stays empty.
        if (user != null) {
            val observer = BrandListObserver()
            (model as CertifyViewModel).getCarModels(user.tokenType, user.accessToken).subscribe(observer)
        }
    }

    inner class BrandListObserver : BaseObserver<Results<ArrayList<CarModel>>>(statusLiveData) {

        override fun onSuccess(t: Results<ArrayList<CarModel>>) {
            if (t.code == 0 && t.data != null) {
                buildBrandList(t.data!!)
            }
        }
    }

    inner class LetterItem(val contentStr: String) : ListItem() {
        val content = ObservableField<String>(contentStr)
        override fun getLayout(): Int {
            return R.layout.cert_activity_brand_item_letter
        }

        override fun getvariableId(): Int {
            return BR.letterItem
        }
    }


    inner class BrandItem(val iconUrl: String, val contentStr: String) : ListItem() {
        val content = ObservableField<String>(contentStr)
        override fun getLayout(): Int {
            return R.layout.cert_activity_brand_item
        }

        override fun getvariableId(): Int {
            return BR.brandItem
        }
    }
}
