/*
 * Lists the vehicle models of one brand and remembers which one the user taps. `loadModels` looks
 * up the last stored user, requests the brand's models with that token, and on a successful
 * response `buildModelList` replaces the rows and records each model's colours. Tapping a row
 * stores its name in `selectedModel` and posts 4096 to `statusLiveData` for the screen to react
 * to.
 */
package cn.seldenor.apublic.cert.viewmodel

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
import cn.seldenor.lpublic.data.entry.data.cert.VehicleModel
import kotlinx.coroutines.launch

class CertModelViewModel : PublicCertBaseViewModel() {
    val colorsByModel = HashMap<String, List<String>>()
    val items = ObservableArrayList<ListItem>()
    var selectedModel: String? = null

    init {
        observableText.set(application.getString(R.string.cert_model_select))
    }

    private fun buildModelList(data: ArrayList<VehicleModel>) {
        var modelItems = ArrayList<ListItem>()
        for (vm in data) {
            modelItems += ItemModel(vm.name)
            // The colour field is comma-separated: "Red,Blue" becomes ["Red", "Blue"]. A repeated
            // model name overwrites the earlier entry.
            colorsByModel[vm.name] = vm.color.split(",")
        }
        // Cleared first, so each response replaces the rows instead of adding to them.
        items.clear()
        items.addAll(modelItems)
    }

    fun loadModels(brandName: String) {
        viewModelScope.launch {
            // With no stored user the coroutine ends without sending a request.
            val user = application.database.userDao().queryLastUser() ?: return@launch
            (model as CertifyViewModel).searchVehicleModels(user.tokenType, user.accessToken, brandName).subscribe(object : BaseObserver<Results<ArrayList<VehicleModel>>>(statusLiveData) {
                override fun onSuccess(t: Results<ArrayList<VehicleModel>>) {
                    if (t.code == 0 && t.data != null) {
                        buildModelList(t.data!!)
                    }
                }
            })
        }
    }

    inner class ItemModel(val contentStr: String) : ListItem() {
        val content = ObservableField<String>(contentStr)

        override fun getLayout(): Int {
            return R.layout.cert_activity_model_item
        }

        override fun getvariableId(): Int {
            return BR.item
        }


        override fun onClickView(viewId: Int): Boolean {
            if (!super.onClickView(viewId)) {
                return false
            }
            // Set before the status is posted, so observers of 4096 can read the chosen model.
            selectedModel = contentStr
            statusLiveData.value = 4096

            return super.onClickView(viewId)
        }
    }
}
