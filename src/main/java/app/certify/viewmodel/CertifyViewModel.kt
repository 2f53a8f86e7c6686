package app.certify.viewmodel

import android.app.Application
import android.util.ArrayMap

import cn.seldenor.lpublic.base.BaseViewModel2

import cn.seldenor.lpublic.data.entry.Results
import cn.seldenor.lpublic.data.entry.data.cert.CarInfoEntity
import cn.seldenor.lpublic.data.entry.data.cert.CarModel
import cn.seldenor.lpublic.data.entry.data.cert.CertInfo
import cn.seldenor.lpublic.data.entry.data.cert.CertifyCityBean
import cn.seldenor.lpublic.data.entry.data.cert.CertifyOne
import cn.seldenor.lpublic.data.entry.data.cert.CertifyPay
import cn.seldenor.lpublic.data.entry.data.cert.CertifyResult
import cn.seldenor.lpublic.data.entry.data.cert.CertifyThree
import cn.seldenor.lpublic.data.entry.data.cert.CertifyTwo
import cn.seldenor.lpublic.data.entry.data.cert.CityCode
import cn.seldenor.lpublic.data.entry.data.cert.Traffic
import cn.seldenor.lpublic.data.entry.data.cert.UpdateImageBean
import cn.seldenor.lpublic.data.entry.data.cert.VehicleModel

import java.io.File
import java.util.ArrayList

import k.b.z

import q.d0
import q.y

class CertifyViewModel(application: Application) : BaseViewModel2(application){




    /**
     * 上传车辆照片
     */
    fun uploadDrivingPhoto(token_type:String,access_token:String,drivingPhoto:String):z<Results<UpdateImageBean>>{
        val builder = q.z.a().a(q.z.j)
        builder.a("file", File(drivingPhoto).name, d0.Companion.a(File(drivingPhoto), y.i.d("multipart/form-data")))
        return observe(service.a("$token_type $access_token", builder.a()))
    }

    /**
     * 根据certifyId 获取认证信息
     */
    fun getCertInfo(token_type:String,access_token:String,certifyId:Int) :z<Results<CertInfo>>{
        return observe(service.l("$token_type $access_token", certifyId))
    }


    fun searchVehicleModels(token_type:String,access_token:String,name:String): z<Results<ArrayList<VehicleModel>>> {
        return observe(service.a("$token_type $access_token",name))
    }

    fun getCarModels(token_type: String,access_token: String): z<Results<ArrayList<CarModel>>> {
        return observe(service.i("$token_type $access_token"))
    }

    /**
     * 获取交管数据列表
     */
    fun getTrafficRecords(token_type:String,access_token:String,cityId:Int): z<Results<ArrayList<Traffic>>> {
        return observe(service.h("$token_type $access_token", cityId, 33))
    }
    /**
     * 根据城市名称获取城市编码
     */
    fun getCityCode(token_type:String,access_token:String,cityName:String): z<Results<CityCode>> {
        return observe(service.c("$token_type $access_token", cityName))
    }

    /**
     * 自认证第一步接口（1. 自认证申请提交）
     */
    fun submitCertifyOne(uid:Long,
                         token_type: String,
                         access_token: String,
                         drivingLicensePhoto:String,
                         drivingLicenseDeputy:String,
                         identityCardFront:String,
                         identityCardBack:String,
                         realName:String,
                         drivingLicenseNumber:String,
                         receiveDate:Long,
                         cityName:String,
                         serviceType:Int
    ): z<Results<CertifyOne>> {
        val builder=q.z.a().a(q.z.j)
        builder.a("uid", "$uid")
        builder.a("realName", realName)
        builder.a("drivingLicenseNumber", drivingLicenseNumber)
        builder.a("receiveDate", "$receiveDate")
        builder.a("cityName", cityName)
        builder.a("tenantId", "33")
        builder.a("drivingLicensePhoto", drivingLicensePhoto)
        builder.a("drivingLicenseDeputy", drivingLicenseDeputy)
        builder.a("identityCardFront", identityCardFront)
        builder.a("identityCardBack", identityCardBack)
        builder.a("serviceType", "$serviceType")


        return observe(service.c("$token_type $access_token", builder.a()))
    }

    /**
     * 获取已开通自认证城市列表
     */
    fun getCertifyCityList(token_type:String,access_token:String): z<Results<List<CertifyCityBean>>> {
        return observe(service.j("$token_type $access_token",  33))
    }

    /**
     * 查询成功后返回自认证认证结果
     */
    fun getCertifyResult(token_type:String,access_token:String,certifyId:Int): z<Results<CertifyResult>> {
        return observe(service.o("$token_type $access_token",  certifyId))
    }

    /**
     * 自认证第二步接口（1. 自认证申请提交）
     */
    fun submitCertifyTwo(uid:Long,
                         token_type: String,
                         access_token: String,
                         certifyId:Int,
                         hasCoDriver:Boolean,
                         coDriverMobile:String,
                         coDriverName:String,
                         coDrivingLicenseNumber:String,
                         coDriverReceiveDate:Long,
                         emissions:String,                         engineNumber:String,
                         licencePlate:String,
                         ownerName:String,
                         vehicleIdentificationNumber:String,
                         vehicleBrand:String,
                         vehicleRegistrationDate:Long,
                         seatsNum:Int,
                         carPhotoOne:String,
                         carPhotoTwo:String,
                         coDrivingLicenseDeputy:String,
                         coDrivingLicensePhoto:String,
                         commercialPolicyPhoto:String,
                         driverQualificationCertificate:String,
                         drivingPermitDeputyPage:String,
                         drivingPermitPhoto:String,
                         vehicleOperatingLicense:String,
                         serviceType:Int
    ): z<Results<CertifyTwo>> {
        val builder=q.z.a().a(q.z.j)
        builder.a("uid", "$uid")
        builder.a("certifyId", "$certifyId")
        if (hasCoDriver){
            builder.a("coDriver", "1")
            builder.a("coDriverMobile", coDriverMobile)
            builder.a("coDriverName", coDriverName)
            builder.a("coDrivingLicenseNumber", coDrivingLicenseNumber)
            builder.a("coDrivingLicenseDeputy", coDrivingLicenseDeputy)
            builder.a("coDrivingLicensePhoto", coDrivingLicensePhoto)
            builder.a("coDriverReceiveDate",coDriverReceiveDate.toString())
        }else{
            builder.a("coDriver", "0")
        }

        builder.a("emissions",emissions)
        builder.a("engineNumber",engineNumber)
        builder.a("licencePlate",licencePlate)
        builder.a("ownerName",ownerName)
        builder.a("vehicleIdentificationNumber",vehicleIdentificationNumber)
        // vehicleBrand holds "brand model color" separated by spaces
        builder.a("vehicleBrand",vehicleBrand.split(" ")[0])
        builder.a("vehicleModel",vehicleBrand.split(" ")[1])
        builder.a("vehicleColor",vehicleBrand.split(" ")[2])
        builder.a("vehicleRegistrationDate","$vehicleRegistrationDate")
        builder.a("seatsNum","$seatsNum")
        builder.a("carPhotoOne", carPhotoOne)
        builder.a("carPhotoTwo", carPhotoTwo)
        builder.a("commercialPolicyPhoto", commercialPolicyPhoto)
        builder.a("driverQualificationCertificate", driverQualificationCertificate)
        builder.a("drivingPermitDeputyPage", drivingPermitDeputyPage)
        builder.a("drivingPermitPhoto", drivingPermitPhoto)
        builder.a("vehicleOperatingLicense", vehicleOperatingLicense)
        builder.a("serviceType", "$serviceType")

        return observe(service.g("$token_type $access_token", builder.a()))
    }

    /**
     * 自认证第二步接口（1. 自认证申请提交）-- 出租车专用
     */
    fun submitTaxiInfo(uid:Long,
                         token_type: String,
                         access_token: String,
                         certifyId:Int,
                         jobNumber:String,
                         licensePlateArea:String,
                         taxiCompany:String,
                         taxiPhotoSupervise:String,
                         taxiPhotoWork:String,
                         serviceType:Int
    ): z<Results<Any>> {
        val builder=q.z.a().a(q.z.j)
        builder.a("uid", "$uid")
        builder.a("certifyId", "$certifyId")
        builder.a("jobNumber", jobNumber)
        builder.a("licensePlateArea", licensePlateArea)
        builder.a("taxiCompany", taxiCompany)
        builder.a("taxiPhotoSupervise", taxiPhotoSupervise)
        builder.a("taxiPhotoWork", taxiPhotoWork)
        builder.a("serviceType", "$serviceType")
        return observe(service.d("$token_type $access_token", builder.a()))
    }


    /**
     * 自认证第二步接口（1. 自认证申请提交）-- 网约车专用
     */
    fun submitCertifyTwoCity(uid:Long,
                             token_type: String,
                             access_token: String,
                             hasCoDriver: Boolean,
                             coDriverMobile:String,
                             coDriverName:String,
                             coDrivingLicenseNumber:String,
                             coDriverReceiveDate:Long,
                             emissions:String,
                             engineNumber:String,
                             licencePlate:String,
                             ownerName:String,
                             vehicleIdentificationNumber:String,
                             vehicleBrand:String,
                             vehicleRegistrationDate:Long,
                             seatNum:Int,
                             carPhotoOne:String,
                             carPhotoTwo:String,
                             coDrivingLicenseDeputy:String,
                             coDrivingLicensePhoto:String,
                             commercialPolicyPhoto:String,
                             driverQualificationCertificate:String,
                             drivingPermitDeputyPage:String,
                             drivingPermitPhoto:String,
                             vehicleOperatingLicense:String,
                             serviceType:Int,
                             cityName:String
    ): z<Results<Any>> {
        val builder=q.z.a().a(q.z.j)
        builder.a("uid", "$uid")
        if (hasCoDriver){
            builder.a("coDriver", "1")
            builder.a("coDriverMobile", coDriverMobile)
            builder.a("coDriverName", coDriverName)
            builder.a("coDrivingLicenseNumber", coDrivingLicenseNumber)
            builder.a("coDrivingLicenseDeputy", coDrivingLicenseDeputy)
            builder.a("coDrivingLicensePhoto", coDrivingLicensePhoto)
            builder.a("coDriverReceiveDate", coDriverReceiveDate.toString())
        }else{
            builder.a("coDriver", "0")
        }
        builder.a("serviceType",serviceType.toString())
        builder.a("cityName",cityName)


        builder.a("emissions",emissions)
        builder.a("engineNumber",engineNumber)
        builder.a("licencePlate",licencePlate)
        builder.a("ownerName",ownerName)
        builder.a("vehicleIdentificationNumber",vehicleIdentificationNumber)
        builder.a("vehicleBrand",vehicleBrand)
        builder.a("vehicleRegistrationDate","$vehicleRegistrationDate")
        builder.a("seatNum","$seatNum")
        builder.a("carBodyOne", carPhotoOne)
        builder.a("carBodyTwo", carPhotoTwo)
        builder.a("commercialPolicyPhoto", commercialPolicyPhoto)
        builder.a("driverQualificationCertificate", driverQualificationCertificate)
        builder.a("drivingPermitDeputyPage", drivingPermitDeputyPage)
        builder.a("drivingPermitPhoto", drivingPermitPhoto)
        builder.a("vehicleOperatingLicense", vehicleOperatingLicense)


        return observe(service.f("$token_type $access_token", builder.a()))
    }


    /**
     * 根据jobType 查询第三步信息
     */
    fun queryCertifyThree(uid:Long,
                          token_type: String,
                          access_token: String,
    certifyId:Int,jobType:Int
    ): z<Results<CertifyThree>> {
        val map: MutableMap<String, String> = ArrayMap<String, String>()

        map["uid"] = "$uid"
        map["certifyId"] ="$certifyId"
        map["jobType"] = "$jobType"

        return observe(service.b("$token_type $access_token", map))
    }

    /**
     * 根据cityCode查询支付信息
     */
    fun queryCertifyPay(uid:Long,
                        token_type: String,
                        access_token: String,
                         cityCode:String,flowId:Int,
                         payCode:Int) : z<Results<CertifyPay>> {

        val map: MutableMap<String, String> = ArrayMap<String, String>()


        map["uid"] = "$uid"
        map["cityCode"] =cityCode
        map["flowId"] ="$flowId"
        map["payCode"] = "$payCode"
        return observe(service.H("$token_type $access_token", map))
    }






    //获取拓展服务车辆信息
    fun getCarInfo(token: String,carId:Int): z<Results<CarInfoEntity>>{
        return observe(service.k(token,carId))
    }



}
