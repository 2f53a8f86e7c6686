/*
 * Fetches the user's cars, turns each entry into a bindable row and lets the user pick the active
 * car. httpGetCarList replaces carList in place and then posts 4097 to statusLiveData. A row's
 * onClickView with id 1 calls httpPutSelectCar for an unchosen car, and its success reloads the
 * list. CarItem is an inner class, so its getters and its click handler can reach the view model's
 * application and request methods.
 */
package com.bellano.module_person.ui.car

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import cn.seldenor.lpublic.base.BaseApplication
import cn.seldenor.lpublic.base.BaseObserver
import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.person.CarItemEntity
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseViewModel
import app.common.PrefsStore
import app.common.ToastUtils
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.item.ListItem
import com.bellano.module_person.BR

class CarListVModel : PersonalBaseViewModel(){
    /**
     * Read once, when the view model is built, from preferences with a default of 2. It is sent
     * with the list request and also decides add-car visibility in the fragment.
     */
    val userType  = PrefsStore.loadValue(application, IntentKeys.getUserTypeKey(),2).toString().toInt()

    /**
     * Kept as one instance and cleared and refilled, so anything bound to this list sees the
     * update.
     */
    var carList = ObservableArrayList<ListItem>()

    fun httpGetCarList(){
        withUserToken { _, token ->
            model.getCarList(token,userType)
                .subscribe(object : BaseObserver<Results<List<CarItemEntity>>>(statusLiveData){
                    override fun onSuccess(t: Results<List<CarItemEntity>>) {
                        val cars = ArrayList<CarItem>()
                        val data: List<CarItemEntity>? = t.data
                        // A null data list stops at the non-null assertion before any row is
                        // built. An empty list leaves carList empty.
                        for (i in 0 until data!!.size){
                            //已选中且有车牌的车辆发送车牌广播
                            if (data[i].isChoose==1){
                                if (!TextUtils.isEmpty(data[i].licencePlate)) {
                                    val intent = Intent("userlicenceplate.action")
                                    intent.putExtra("LicenseId", PrefsStore.loadValue(application, "LicenseId", "").toString())
                                    intent.putExtra("VehicleNo", data[i].licencePlate)
                                    application.sendBroadcast(intent)
                                }
                            }
                            cars.add(CarItem(data[i].carId,
                                data[i].serviceType,
                                data[i].state,
                                data[i].carCertifyId,
                                data[i].coDriverName,
                                data[i].coDriverMobile,
                                data[i].isChoose,
                                data[i].licencePlate,
                                data[i].vehicleBrand,
                                data[i].carLevelId))
                        }
                        if (carList.isNotEmpty()){
                            carList.clear()
                        }
                        carList.addAll(cars)
                        // 4097 is posted only after carList already holds the new rows.
                        statusLiveData.setValue(4097)
                    }
                })
        }
    }

    //car item
    inner class CarItem(val carId: Int, val serviceType: Int?, val state: Int?, val carCertifyId: Int,
                        val coDriverName: String?,
                        val coDriverMobile: String?,
                        val chosen :Int?,
                        val licencePlate: String,
                        val vehicleBrand :String? ,
                        val carLevelId: Int
    ): ListItem(){
        override fun getvariableId(): Int = BR.carItem

        override fun getLayout(): Int = R.layout.person_item_car

        fun isChosen():Boolean{
            return chosen == 1
        }

        /**
         * Any serviceType other than 2, 4, 5, 6 or 7, including null, gets the same suffix as 2.
         */
        fun getCarTypeName():String{
            val carType = application.getString(R.string.person_car_type)
            return when(serviceType){
                2-> carType + application.getString(R.string.public_specially)
                4-> carType + application.getString(R.string.public_substitute)
                5-> carType + application.getString(R.string.public_taxi)
                6-> carType + application.getString(R.string.public_city_bus)
                7-> carType + application.getString(R.string.public_errand)
                else -> carType + application.getString(R.string.public_specially)
            }
        }
        /**
         * Any level outside 1 to 5 falls back to the level-one text.
         */
        fun getCarLevelName():String{
            return when(carLevelId){
                1->application.getString(R.string.public_car_level_one)
                2->application.getString(R.string.public_car_level_two)
                3->application.getString(R.string.public_car_level_three)
                4->application.getString(R.string.public_car_level_four)
                5->application.getString(R.string.public_car_level_five)
                else -> application.getString(R.string.public_car_level_one)
            }
        }
        /**
         * Only 0 shows the off icon. 1, null and any other value show the on icon.
         */
        fun getSwitchIcon(): Int{
            return when(chosen){
                1-> R.mipmap.icon_switch
                0-> R.mipmap.icon_switch_off
                else-> R.mipmap.icon_switch
            }
        }

        fun getDisplayText() :String{
            return "$licencePlate  $vehicleBrand"
        }

        fun getSubDriverText():String{
            return BaseApplication.get().getString(R.string.person_sub_driver) + " ${coDriverName} "+" ${coDriverMobile}"
        }

        fun getCertifyId() = carCertifyId

        /**
         * Any state other than 1 or 3 returns 0, not an icon resource.
         */
        fun getAuditIcon():Int{
            return when(state){
                1-> R.mipmap.driver_recruitment_hot
                3-> R.mipmap.driver_audit_failure
                else-> 0
            }
        }

        fun getCoDriverVisibility():Int = if (TextUtils.isEmpty(coDriverName)) View.GONE else View.VISIBLE

        /**
         * The method returns false at once if the base check refuses. For id 1, the car is
         * selected only when chosen is exactly 0. A chosen car, or a null value, shows a toast
         * instead.
         */
        override fun onClickView(id: Int): Boolean {
            if (!super.onClickView(id)){
                return false
            }
            if (id == 1){
                if (chosen!=0) {
                    val app = application
                    ToastUtils.showShort(app, app.getString(R.string.person_car_check))
                }else{
                    httpPutSelectCar(carId)
                }
            }
            return super.onClickView(id)
        }
    }

    //选择车辆
    fun httpPutSelectCar(carId:Int){
        // userId must parse as an Int. After the request succeeds, the list is fetched again so
        // the switch icons reflect the new choice.
        withUserToken { userId, token ->
            model.getOrderSummary(userId.toInt(),token,carId)
                .subscribe(object : BaseObserver<Results<Any>>(statusLiveData){
                    override fun onSuccess(t: Results<Any>) {
                        httpGetCarList()
                    }
                })
        }
    }

    override fun dispatchAction(code: Int): Boolean {
        if (!super.dispatchAction(code)){
            return false
        }
        // 8193 is the code the fragment's onEvent handles by opening the route screen with request
        // code 1002.
        if (code == 1){
            statusLiveData.setValue(8193)
        }
        return super.dispatchAction(code)
    }

}
