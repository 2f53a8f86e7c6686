/*
 * Applies a fetched order-mode response to a ModelSettingViewModel. Only a response with code 0 is
 * used. Its fields are copied into the view model's properties, with defaults for missing data.
 * The car-level list is turned into a comma-separated line of level names in addressInput. Finally
 * statusLiveData is set to 8200 so the view can react. Because it uses the LiveData value setter
 * rather than postValue, onSuccess must run on the main thread.
 */
package cn.seldenor.fengdudriver.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import cn.seldenor.fengdudriver.R
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.main.OrderModeBean

import app.common.LogUtil2 as DebugLog
class OrderModeObserver(
    private val viewModel: ModelSettingViewModel,
    data: MutableLiveData<Int>) : BaseObserver<Results<OrderModeBean>>(data){
    override fun onSuccess(t: Results<OrderModeBean>) {
        if(t.code == 0) {
            viewModel.orderState = t.data?.order_type ?: 0
            viewModel.modeSelection = t.data?.type ?: 1
            viewModel.radius = t.data?.start_time ?: 0
            viewModel.timeout = t.data?.end_time ?: 0
            viewModel.orderType = t.data?.car_level ?: 1
            // A missing list becomes "[]", which after the brackets are stripped reaches the same
            // fallback as an empty string.
            viewModel.address = t.data?.use_car_level?:"[]"
            // With no list, the single level in orderType is shown. A level outside 1 to 5 leaves
            // addressInput as it was.
            if(TextUtils.isEmpty(viewModel.address)){
                when (viewModel.orderType) {
                    1 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_one))
                    2 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_two))
                    3 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_three))
                    4 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_four))
                    5 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_five))
                }
            }else{
                // strip the surrounding brackets of the stored list
                val kk = viewModel.address.substring(1, viewModel.address.length - 1)
                if (DebugLog.enabled) {
                    Log.i("GLOBL_LOG_PREFIX-->" + ModelSettingViewModel::class.simpleName, "----kk------$kk")
                }
                // For example, "[]" gives an empty kk and falls back to orderType, while "[2,4]"
                // gives "2,4".
                if(TextUtils.isEmpty(kk)){
                    when (viewModel.orderType) {
                        1 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_one))
                        2 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_two))
                        3 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_three))
                        4 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_four))
                        5 -> viewModel.addressInput.set(viewModel.application.getString(R.string.public_car_level_five))
                    }
                }else{
                    // Each piece must be a bare integer, because parseInt throws on spaces or
                    // other text. For example, "2,4" becomes the level-two name, a comma, then the
                    // level-four name.
                    val split = kk.split(",")
                    val text=StringBuilder()
                    for (elem in split.indices){
                        if (DebugLog.enabled) {
                            Log.i("GLOBL_LOG_PREFIX-->" + ModelSettingViewModel::class.simpleName, "----ffrefrefe------" + split[elem])
                        }

                        // Any number outside 1 to 5 is shown with the level-one name.
                        val car_level_name = when (Integer.parseInt(split[elem])) {
                            1 -> viewModel.application.getString(R.string.public_car_level_one)
                            2 -> viewModel.application.getString(R.string.public_car_level_two)
                            3 -> viewModel.application.getString(R.string.public_car_level_three)
                            4 -> viewModel.application.getString(R.string.public_car_level_four)
                            5 -> viewModel.application.getString(R.string.public_car_level_five)
                            else -> viewModel.application.getString(R.string.public_car_level_one)
                        }
                        // A separator goes before every name except the first, so there is no
                        // leading or trailing comma.
                        if (text.isNotEmpty()) {
                            text.append(",")
                        }
                        text.append(car_level_name)

                    }

                    viewModel.addressInput.set(text.toString())

                }
            }

            // Set only on the code 0 path, after addressInput has been updated.
            viewModel.statusLiveData.value = 8200
        }
    }
}
