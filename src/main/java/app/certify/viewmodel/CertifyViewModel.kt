/*
 * Builds the requests for a driver self-certification flow and hands each one to the inherited
 * service, returning what the inherited observe gives back as an RxJava Observable (imported under
 * the alias z). Most methods join token_type and access_token with one space and pass that as the
 * first argument, while getCarInfo passes its token unchanged. Submission methods pack their
 * fields as multipart form parts, two query methods pass a string map, and the rest pass plain
 * arguments. The class keeps no state of its own, so it enforces no call order, and any value
 * carried between steps, such as a certifyId, must be passed in by the caller.
 */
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

import io.reactivex.Observable as z

import okhttp3.MultipartBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Declares no fields of its own. service and observe come from BaseViewModel2, and the Application
 * is only forwarded to it.
 */
class CertifyViewModel(application: Application) : BaseViewModel2(application){




    /**
     * 上传车辆照片
     */
    fun uploadDrivingPhoto(token_type:String,access_token:String,drivingPhoto:String):z<Results<UpdateImageBean>>{
        // Setting the FORM type makes the body go out as multipart/form-data. The photo file is
        // its only part.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The part's filename is the last path segment, so "/sdcard/a/car.jpg" gives "car.jpg".
        // asRequestBody does not read the file at this point. Its bytes are read when the body is
        // written, so a missing path only fails then.
        builder.addFormDataPart("file", File(drivingPhoto).name, File(drivingPhoto).asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        // Example of the joined credential: token_type "Bearer" and access_token "abc" give
        // "Bearer abc".
        return observe(service.uploadPhoto("$token_type $access_token", builder.build()))
    }

    /**
     * 根据certifyId 获取认证信息
     */
    fun getCertInfo(token_type:String,access_token:String,certifyId:Int) :z<Results<CertInfo>>{
        // certifyId goes to the service as an Int with the joined credential. Nothing is checked
        // locally.
        return observe(service.getCertify("$token_type $access_token", certifyId))
    }


    /**
     * name is passed unchanged, with no trimming or empty check here, so blank input is still
     * sent.
     */
    fun searchVehicleModels(token_type:String,access_token:String,name:String): z<Results<ArrayList<VehicleModel>>> {
        return observe(service.getVehicleModelsByName("$token_type $access_token",name))
    }

    /**
     * Sends only the joined credential, with no search term.
     */
    fun getCarModels(token_type: String,access_token: String): z<Results<ArrayList<CarModel>>> {
        return observe(service.getVehicleModelList("$token_type $access_token"))
    }

    /**
     * 获取交管数据列表
     */
    fun getTrafficRecords(token_type:String,access_token:String,cityId:Int): z<Results<ArrayList<Traffic>>> {
        // The third argument is the fixed literal 33. The same value is sent as the tenantId part
        // in submitCertifyOne and passed in getCertifyCityList.
        return observe(service.getDriverJoinList("$token_type $access_token", cityId, 33))
    }
    /**
     * 根据城市名称获取城市编码
     */
    fun getCityCode(token_type:String,access_token:String,cityName:String): z<Results<CityCode>> {
        // cityName is sent as given. The returned CityCode is not stored here, so a caller that
        // needs it later must keep it.
        return observe(service.getCityCode("$token_type $access_token", cityName))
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
        // Every part in this form is text. The four photo arguments go as string values, not as
        // file parts as in uploadDrivingPhoto.
        val builder=MultipartBody.Builder().setType(MultipartBody.FORM)
        // Numbers become decimal text through string templates, so uid 1024 gives "1024".
        // receiveDate and serviceType are converted the same way.
        builder.addFormDataPart("uid", "$uid")
        builder.addFormDataPart("realName", realName)
        builder.addFormDataPart("drivingLicenseNumber", drivingLicenseNumber)
        builder.addFormDataPart("receiveDate", "$receiveDate")
        builder.addFormDataPart("cityName", cityName)
        // tenantId is not a parameter. It is always the literal "33".
        builder.addFormDataPart("tenantId", "33")
        builder.addFormDataPart("drivingLicensePhoto", drivingLicensePhoto)
        builder.addFormDataPart("drivingLicenseDeputy", drivingLicenseDeputy)
        builder.addFormDataPart("identityCardFront", identityCardFront)
        builder.addFormDataPart("identityCardBack", identityCardBack)
        builder.addFormDataPart("serviceType", "$serviceType")


        // Parts are written in the order they were added. Nothing is validated locally, so an
        // empty string is sent as an empty part.
        return observe(service.submitCertifyOne("$token_type $access_token", builder.build()))
    }

    /**
     * 获取已开通自认证城市列表
     */
    fun getCertifyCityList(token_type:String,access_token:String): z<Results<List<CertifyCityBean>>> {
        // Passes the literal 33 rather than a parameter, matching the tenantId part in
        // submitCertifyOne.
        return observe(service.getCertifyCities("$token_type $access_token",  33))
    }

    /**
     * 查询成功后返回自认证认证结果
     */
    fun getCertifyResult(token_type:String,access_token:String,certifyId:Int): z<Results<CertifyResult>> {
        // Calls service.getCertifyDetails, which is a different service call from the one
        // getCertInfo uses, although both take a certifyId.
        return observe(service.getCertifyDetails("$token_type $access_token",  certifyId))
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
        // Adds certifyId alongside uid. The caller supplies it, because this class does not keep
        // it from step one.
        val builder=MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("uid", "$uid")
        builder.addFormDataPart("certifyId", "$certifyId")
        // coDriver is a "1"/"0" flag. When hasCoDriver is false, only the flag is sent and the six
        // co-driver arguments are ignored, so callers may pass empty strings and any date for
        // them.
        if (hasCoDriver){
            builder.addFormDataPart("coDriver", "1")
            builder.addFormDataPart("coDriverMobile", coDriverMobile)
            builder.addFormDataPart("coDriverName", coDriverName)
            builder.addFormDataPart("coDrivingLicenseNumber", coDrivingLicenseNumber)
            builder.addFormDataPart("coDrivingLicenseDeputy", coDrivingLicenseDeputy)
            builder.addFormDataPart("coDrivingLicensePhoto", coDrivingLicensePhoto)
            // toString on a Long gives the same decimal text as the string templates used
            // elsewhere.
            builder.addFormDataPart("coDriverReceiveDate",coDriverReceiveDate.toString())
        }else{
            builder.addFormDataPart("coDriver", "0")
        }

        builder.addFormDataPart("emissions",emissions)
        builder.addFormDataPart("engineNumber",engineNumber)
        builder.addFormDataPart("licencePlate",licencePlate)
        builder.addFormDataPart("ownerName",ownerName)
        builder.addFormDataPart("vehicleIdentificationNumber",vehicleIdentificationNumber)
        // vehicleBrand holds "brand model color" separated by spaces
        builder.addFormDataPart("vehicleBrand",vehicleBrand.split(" ")[0])
        // vehicleBrand needs at least two spaces. Otherwise split(" ")[1] here and [2] on the next
        // line throw IndexOutOfBoundsException before the request is built. Example: "X Y Z" sends
        // X, Y and Z. A fourth word is dropped, and a double space yields an empty part.
        builder.addFormDataPart("vehicleModel",vehicleBrand.split(" ")[1])
        builder.addFormDataPart("vehicleColor",vehicleBrand.split(" ")[2])
        builder.addFormDataPart("vehicleRegistrationDate","$vehicleRegistrationDate")
        // The part is named seatsNum here but seatNum in submitCertifyTwoCity.
        builder.addFormDataPart("seatsNum","$seatsNum")
        builder.addFormDataPart("carPhotoOne", carPhotoOne)
        builder.addFormDataPart("carPhotoTwo", carPhotoTwo)
        builder.addFormDataPart("commercialPolicyPhoto", commercialPolicyPhoto)
        builder.addFormDataPart("driverQualificationCertificate", driverQualificationCertificate)
        builder.addFormDataPart("drivingPermitDeputyPage", drivingPermitDeputyPage)
        builder.addFormDataPart("drivingPermitPhoto", drivingPermitPhoto)
        builder.addFormDataPart("vehicleOperatingLicense", vehicleOperatingLicense)
        builder.addFormDataPart("serviceType", "$serviceType")

        return observe(service.submitCertifyTwo("$token_type $access_token", builder.build()))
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
        // Sends only taxi-specific fields tied to certifyId, with no vehicle or co-driver data.
        // The result is typed Results<Any>.
        val builder=MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("uid", "$uid")
        builder.addFormDataPart("certifyId", "$certifyId")
        builder.addFormDataPart("jobNumber", jobNumber)
        builder.addFormDataPart("licensePlateArea", licensePlateArea)
        builder.addFormDataPart("taxiCompany", taxiCompany)
        builder.addFormDataPart("taxiPhotoSupervise", taxiPhotoSupervise)
        builder.addFormDataPart("taxiPhotoWork", taxiPhotoWork)
        builder.addFormDataPart("serviceType", "$serviceType")
        // The form goes to service.submitTaxiThree with the joined credential.
        return observe(service.submitTaxiThree("$token_type $access_token", builder.build()))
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
        // Differs from submitCertifyTwo in five ways: there is no certifyId part, cityName is
        // added, vehicleBrand is sent whole without splitting, seats go under seatNum, and car
        // photos go under carBodyOne and carBodyTwo.
        val builder=MultipartBody.Builder().setType(MultipartBody.FORM)
        builder.addFormDataPart("uid", "$uid")
        // Follows the same co-driver rule as submitCertifyTwo. When the flag is false, none of the
        // co-driver arguments are sent.
        if (hasCoDriver){
            builder.addFormDataPart("coDriver", "1")
            builder.addFormDataPart("coDriverMobile", coDriverMobile)
            builder.addFormDataPart("coDriverName", coDriverName)
            builder.addFormDataPart("coDrivingLicenseNumber", coDrivingLicenseNumber)
            builder.addFormDataPart("coDrivingLicenseDeputy", coDrivingLicenseDeputy)
            builder.addFormDataPart("coDrivingLicensePhoto", coDrivingLicensePhoto)
            builder.addFormDataPart("coDriverReceiveDate", coDriverReceiveDate.toString())
        }else{
            builder.addFormDataPart("coDriver", "0")
        }
        // serviceType and cityName are added before the vehicle fields, so the part order differs
        // from submitCertifyTwo.
        builder.addFormDataPart("serviceType",serviceType.toString())
        builder.addFormDataPart("cityName",cityName)


        builder.addFormDataPart("emissions",emissions)
        builder.addFormDataPart("engineNumber",engineNumber)
        builder.addFormDataPart("licencePlate",licencePlate)
        builder.addFormDataPart("ownerName",ownerName)
        builder.addFormDataPart("vehicleIdentificationNumber",vehicleIdentificationNumber)
        // Sent unchanged, so unlike submitCertifyTwo no space-separated format is required and a
        // value without spaces does not throw.
        builder.addFormDataPart("vehicleBrand",vehicleBrand)
        builder.addFormDataPart("vehicleRegistrationDate","$vehicleRegistrationDate")
        builder.addFormDataPart("seatNum","$seatNum")
        builder.addFormDataPart("carBodyOne", carPhotoOne)
        builder.addFormDataPart("carBodyTwo", carPhotoTwo)
        builder.addFormDataPart("commercialPolicyPhoto", commercialPolicyPhoto)
        builder.addFormDataPart("driverQualificationCertificate", driverQualificationCertificate)
        builder.addFormDataPart("drivingPermitDeputyPage", drivingPermitDeputyPage)
        builder.addFormDataPart("drivingPermitPhoto", drivingPermitPhoto)
        builder.addFormDataPart("vehicleOperatingLicense", vehicleOperatingLicense)


        // The form goes to service.saveCar rather than to service.submitCertifyTwo.
        return observe(service.saveCar("$token_type $access_token", builder.build()))
    }


    /**
     * 根据jobType 查询第三步信息
     */
    fun queryCertifyThree(uid:Long,
                          token_type: String,
                          access_token: String,
    certifyId:Int,jobType:Int
    ): z<Results<CertifyThree>> {
        // Builds an android.util.ArrayMap with three string entries instead of a multipart body.
        // Every value is turned into text, so jobType 2 gives "2".
        val map: MutableMap<String, String> = ArrayMap<String, String>()

        map["uid"] = "$uid"
        map["certifyId"] ="$certifyId"
        map["jobType"] = "$jobType"

        // The map is handed to service.submitCertifyThree with the joined credential.
        return observe(service.submitCertifyThree("$token_type $access_token", map))
    }

    /**
     * 根据cityCode查询支付信息
     */
    fun queryCertifyPay(uid:Long,
                        token_type: String,
                        access_token: String,
                         cityCode:String,flowId:Int,
                         payCode:Int) : z<Results<CertifyPay>> {

        // Builds a map with four entries. cityCode is already a String and goes in unchanged,
        // while uid, flowId and payCode are turned into decimal text.
        val map: MutableMap<String, String> = ArrayMap<String, String>()


        map["uid"] = "$uid"
        map["cityCode"] =cityCode
        map["flowId"] ="$flowId"
        map["payCode"] = "$payCode"
        return observe(service.certifyPay("$token_type $access_token", map))
    }






    //获取拓展服务车辆信息
    fun getCarInfo(token: String,carId:Int): z<Results<CarInfoEntity>>{
        // token is passed as is. No token_type is joined to it as in the other methods, so the
        // caller decides the full string sent.
        return observe(service.getCarInfo(token,carId))
    }



}
