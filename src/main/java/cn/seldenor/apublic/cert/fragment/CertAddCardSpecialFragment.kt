/*
 * Collects the vehicle and co-driver details for a certification form. Numeric click ids either
 * open selection dialogs, which write straight into observable fields on CertAddCarSViewModel, or
 * open the album with a request code. onActivityResult turns each request code into an image type.
 * compressAndShowImage then processes the file through a Luban OnCompressListener callback, shows
 * it and records it with updateImage. For the vehicle-license front and the co-driver license
 * front, it also runs Baidu OCR to prefill fields. init must run before any dialog click is
 * handled, and observeMid loads existing car data through an activity-scoped view model.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertActivityCarAddSpecialBinding
import cn.seldenor.apublic.cert.dialog.CertBoolDialog
import cn.seldenor.apublic.cert.dialog.CertLicensePlateDialog
import cn.seldenor.apublic.cert.dialog.CertSeatsDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.viewmodel.CertAddCarSViewModel
import cn.seldenor.apublic.cert.viewmodel.CertAddCarVModel
import cn.seldenor.lbaidu.faceutils.bean.DrivingLicenseEntity
import cn.seldenor.lbaidu.ocr.ui.bean.VehicleLicenseEntity
import cn.seldenor.lpublic.config.loadImageUri
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.yanzhenjie.album.Album
import cn.seldenor.lpublic.inter.DateSelectCallback
import app.cache.init.CacheInitializer
import app.common.FileUtil
import app.common.loadUrlWithPlaceholder
import app.common.JsonUtil
import app.common.LogUtil2 as LogUtil
import cn.seldenor.lpublic.util.StringUtil
import top.zibin.luban.OnCompressListener as a
import java.io.File
import java.util.Date

class CertAddCardSpecialFragment : PublicCertBaseFragment<CertAddCarSViewModel, CertActivityCarAddSpecialBinding>(){
    /**
     * These dialogs are lateinit and are only created in init, so showing one before init has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var certBoolDialog: CertBoolDialog
    private lateinit var certSeatsDialog: CertSeatsDialog
    private lateinit var certTimePickerDialog: PublicCertTimePickerDialog
    private lateinit var certLicensePlateDialog: CertLicensePlateDialog
    private lateinit var certTimePickerdeputyDialog: PublicCertTimePickerDialog

    /**
     * Raw values read by runVehicleLicenseOcr. They start as empty strings and become null when
     * the recognised JSON lacks the field, because they are assigned through safe calls.
     */
    private var firstIssueDate : String? = ""
    private var engineNumber : String? = ""
    private var licensePlate : String? = ""
    var owner : String? = ""
    var vin : String? = ""

    override fun getLayout(): Int = R.layout.cert_activity_car_add_special

    /**
     * Sends the current brand's first space-separated token as the "brand" extra, or an empty
     * string when the brand is blank. For example, "BrandA ModelB White" sends "BrandA". Request
     * code 32 is matched in onActivityResult, which stores the returned "brandModelColor" extra.
     */
    private fun openBrandPicker() {
        val intent = Intent(context, CertBrandActivity::class.java)
        if(!StringUtil.isBlank(mViewModel.vehicleBrand.get())){
            intent.putExtra("brand", mViewModel.vehicleBrand.get()!!.split(" ")[0])
        }else{
            intent.putExtra("brand","")
        }
        startActivityForResult(intent, 32)
    }

    override fun init() {
        // The access token is requested only when the view model does not already report it ready,
        // so recreating the view does not repeat the request.
        if (!mViewModel.tokenReady) {
            mViewModel.initAccessToken()
        }
        // The co-driver answer defaults to the cert_true text. This matches the bool dialog's
        // check below, which keeps llVisi visible for that value.
        mViewModel.hasCoDriver.set(getString(R.string.cert_true))
        // Each dialog callback dismisses its own dialog, whether the user cancels or selects. A
        // selection only updates the matching view-model field.
        certLicensePlateDialog = CertLicensePlateDialog(object : DateSelectCallback<String> {
            override fun onCancel() {
                certLicensePlateDialog.dismiss()
            }

            override fun onSelect(selectedDate: String) {
                mViewModel.licencePlateProvince.set(selectedDate)
                certLicensePlateDialog.dismiss()
            }
        })
        certBoolDialog = CertBoolDialog(object : DateSelectCallback<String> {
            override fun onCancel() {
                certBoolDialog.dismiss()
            }

            override fun onSelect(selectedDate: String) {
                mViewModel.hasCoDriver.set(selectedDate)
                // The co-driver section is shown only when the chosen text equals the cert_true
                // string exactly; any other choice hides it with GONE, so it takes no layout
                // space.
                if(getString(R.string.cert_true)==selectedDate) mBinding.llVisi.visibility = View.VISIBLE else mBinding.llVisi.visibility = View.GONE
                certBoolDialog.dismiss()
            }
        })
        // The registration-date picker and the co-driver date picker both get the
        // cert_date_registration string as their first argument.
        val certRegistration = getString(R.string.cert_date_registration)
        certSeatsDialog = CertSeatsDialog(object : DateSelectCallback<String> {
            override fun onCancel() {
                certSeatsDialog.dismiss()
            }

            override fun onSelect(selectedDate: String) {
                mViewModel.seatsNum.set(selectedDate)
                certSeatsDialog.dismiss()
            }
        })
        certTimePickerDialog = PublicCertTimePickerDialog(certRegistration,object : DateSelectCallback<String> {
            override fun onCancel() {
                certTimePickerDialog.dismiss()
            }

            override fun onSelect(selectedDate: String) {
                mViewModel.vehicleRegistrationDate.set(selectedDate)
                certTimePickerDialog.dismiss()
            }
        })
        val certDateDM = getString(R.string.cert_date_registration)
        // Writes coDriverReceiveDate, the same field that runDrivingLicenseOcr fills. Whichever
        // runs last wins.
        certTimePickerdeputyDialog = PublicCertTimePickerDialog(certDateDM,object :DateSelectCallback<String>{
            override fun onCancel() {
                certTimePickerdeputyDialog.dismiss()
            }

            override fun onSelect(selectedDate: String) {
                mViewModel.coDriverReceiveDate.set(selectedDate)
                certTimePickerdeputyDialog.dismiss()
            }
        })
    }

    override fun getViewModelClass(): Class<CertAddCarSViewModel> {
        return CertAddCarSViewModel::class.java
    }

    override fun handleClickEvent(clickId: Int) {
        // The base handler runs first. Id 8192 then ends the host activity with RESULT_OK and
        // returns, so it never reaches the when block.
        super.handleClickEvent(clickId)
        if(clickId == 8192){
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
            return
        }

        // Image ids map to album request codes that onActivityResult recognises. For example, 4096
        // opens the album with 16, which later becomes image type 1. Ids with no branch are
        // ignored.
        when (clickId) {
            4103 -> {//号牌号码
                certLicensePlateDialog.showDialog(activity!!.supportFragmentManager)
            }
            4104 -> {//车辆品牌
                openBrandPicker()
            }
            4105 -> {//车辆注册日期
                // Both date pickers are reset to the current date with mode 1 each time they open,
                // so a previous selection is not kept as the starting date.
                certTimePickerDialog.updateDateAndMode(Date(), 1)
                certTimePickerDialog.showDialog(activity!!.supportFragmentManager)
            }
            4100 -> {//车辆运营证
                val msg = getString(R.string.cert_vehicle_operating_license)
                openAlbum(msg, 20)
            }
            4101 -> {
                val msg = getString(R.string.cert_bodyImage1)
                openAlbum(msg, 21)
            }
            4102 -> {
                val msg = getString(R.string.cert_bodyImage2)
                openAlbum(msg, 22)
            }
            4096 -> {//行驶证(正面)
                val msg = getString(R.string.cert_vehicle_license_positive)
                openAlbum(msg, 16)
            }
            4097 -> {//行驶证(副页)
                val msg = getString(R.string.cert_vehicle_license_deputy)
                openAlbum(msg, 17)
            }
            4114 -> {//副驾驶驾驶证(正面)
                val msg = getString(R.string.cert_deputy_driver_driving_licence_positive)
                openAlbum(msg, 23)
            }
            4115 -> {//副驾驶驾驶证(副页)
                val msg = getString(R.string.cert_deputy_driver_driving_licence_deputy)
                openAlbum(msg, 24)
            }
            4098 -> {//保险单
                val msg = getString(R.string.cert_commercial_policy)
                openAlbum(msg, 33)
            }
            4099 -> {//驾驶证
                val msg = getString(R.string.cert_driver_license)
                openAlbum(msg, 34)
            }
            // Reloads every saved image URL from the view model with type 2, so each view shows
            // its placeholder drawable until the remote image loads.
            4116 -> {//加载已保存的图片
                loadImage(2, mBinding.ivVehicleLicensePositive, mViewModel.drivingPermitPhotoUrl, R.mipmap.upload_image_xxz_home)
                loadImage(2, mBinding.ivVehicleLicenseDeputy, mViewModel.drivingPermitDeputyPageUrl, R.mipmap.upload_image_xxz_back)
                loadImage(2, mBinding.ivCommercialPolicy, mViewModel.commercialPolicyPhotoUrl, R.mipmap.upload_image_sybxd)
                loadImage(2, mBinding.ivDriverLicense, mViewModel.driverQualificationCertificateUrl, R.mipmap.upload_image_jszgz)
                loadImage(2, mBinding.ivVehicleOperatingLicense, mViewModel.vehicleOperatingLicenseUrl, R.mipmap.upload_image_caryyz)
                loadImage(2, mBinding.ivBodyImage1, mViewModel.carBodyOneUrl, R.mipmap.upload_image_carimg1)
                loadImage(2, mBinding.ivBodyImage2, mViewModel.carBodyTwoUrl, R.mipmap.upload_image_carimg)
                loadImage(2, mBinding.ivDeputyDriverDrivingLicencePositive, mViewModel.coDriverPhotoUrl, R.mipmap.upload_image_driving_licence_home)
                loadImage(2, mBinding.ivDeputyDriverDrivingLicenceDeputy, mViewModel.coDriverDeputyUrl, R.mipmap.upload_image_driving_licence_back)
            }

            4117 -> {//副驾驶初次领证时间
                certTimePickerdeputyDialog.updateDateAndMode(Date(), 1)
                certTimePickerdeputyDialog.showDialog(activity!!.supportFragmentManager)
            }
            4113 -> {	//是否有副驾驶
                certBoolDialog.showDialog(activity!!.supportFragmentManager)
            }
            4112 -> {//乘车人数
                certSeatsDialog.showDialog(activity!!.supportFragmentManager)
            }

        }

    }
    /**
     * Only RESULT_OK results are acted on. Each album request code maps to an image type: 16→1,
     * 17→2, 33→3, 34→4, 20→5, 21→6, 22→7, 23→8, 24→9. Only the first selected album entry is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        FileUtil.getPicFile(context!!).absolutePath

        if (requestCode == 16 && resultCode == Activity.RESULT_OK) { // 行驶证(正面)
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 1)
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) { // 行驶证(副页)
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 2)
        }else if (requestCode == 33 && resultCode == Activity.RESULT_OK) { // 保险单
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 3)
        }else if (requestCode == 34 && resultCode == Activity.RESULT_OK) { // 驾驶证
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 4)
        }else if (requestCode == 20 && resultCode == Activity.RESULT_OK) { // 车辆运营证
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 5)
        }else if (requestCode == 21 && resultCode == Activity.RESULT_OK) { // 车身第一张图片
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 6)
        } else if (requestCode == 22 && resultCode == Activity.RESULT_OK) { // 车身第二张图片
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 7)
        }else if (requestCode == 23 && resultCode == Activity.RESULT_OK) { // 副驾驶驾驶证(正面)
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 8)
        }else if (requestCode == 24  && resultCode == Activity.RESULT_OK) { // 副驾驶驾驶证(副页)
            val result = Album.parseResult(data)
            compressAndShowImage(result[0], 9)
        }else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            mViewModel.vehicleBrand.set(data?.getStringExtra("brandModelColor"))
        }
    }

    /**
     * Sends the image file to Baidu OCR's driving-license recogniser, parses the JSON into
     * DrivingLicenseEntity, and fills the co-driver's name, license number and first-issue date.
     * Errors are ignored, so the fields simply stay as they were.
     */
    private fun runDrivingLicenseOcr(absolutePath: String) {
        val param = OcrRequestParams()
        param.setImageFile(File(absolutePath))
        OCR.getInstance(context).recognizeDrivingLicense(param, object : OnResultListener<OcrResponseResult>{
            override fun onResult(result: OcrResponseResult?) {
                if (result!=null){
                    val jsonRes = result.jsonRes
                    val drivingLicense = JsonUtil.fromJson2(jsonRes,
                        DrivingLicenseEntity::class.java)
                    // A null parse or a zero words_result_num stops here, so a failed recognition
                    // leaves the existing co-driver fields untouched.
                    if(drivingLicense==null || drivingLicense.words_result_num==0) return
                    drivingLicense.run {
                        var msg: String? = words_result.姓名.words
                        // Empty recognised text is stored as an empty string rather than null, so
                        // the bound views get a non-null value.
                        mViewModel.coDriverName.set(if(TextUtils.isEmpty(msg)) "" else msg)
                        msg = words_result.证号?.words
                        mViewModel.coDrivingLicenseNumber.set(if(TextUtils.isEmpty(msg)) "" else msg)
                        msg = words_result.初次领证日期?.words
                        if(!TextUtils.isEmpty(msg)){
                            // Reformats an eight-digit date into year, month and day parts. For
                            // example, "20150312" becomes "2015年03月12日".
                            val drivingLicenseData: String? = msg?.run{
                                this.substring(0, 4) + "年" + substring(4, 6) + "月" + substring(6, 8) + "日"
                            }
                            mViewModel.coDriverReceiveDate.set(if(TextUtils.isEmpty(drivingLicenseData)) "" else  drivingLicenseData)
                        }
                    }

                }
            }

            override fun onError(error: OCRError) {
                // do nothing
            }

        })
    }

    /**
     * Sends the image to Baidu OCR's vehicle-license recogniser. Raw values are kept in this
     * fragment's fields, and derived values are written to the view model. Errors are ignored.
     */
    private fun runVehicleLicenseOcr(absolutePath: String) {
        // VehicleLicenseOcr
        val param = OcrRequestParams()
        param.setImageFile(File(absolutePath))
        OCR.getInstance(context).recognizeVehicleLicense(param, object : OnResultListener<OcrResponseResult>{
            override fun onResult(result: OcrResponseResult) {
                if (result.jsonRes != null) {
                    val resultStr = result.jsonRes
                    val vehicleLicenseEntity = JsonUtil.fromJson2(resultStr,
                        VehicleLicenseEntity::class.java)
                    if( vehicleLicenseEntity==null || vehicleLicenseEntity.words_result_num==0) return
                    vehicleLicenseEntity.apply {
                        this@CertAddCardSpecialFragment.firstIssueDate = words_result.注册日期?.words
                        this@CertAddCardSpecialFragment.engineNumber = words_result.发动机号码?.words
                        this@CertAddCardSpecialFragment.licensePlate = words_result.号牌号码?.words
                        this@CertAddCardSpecialFragment.owner = words_result.所有人?.words
                        this@CertAddCardSpecialFragment.vin = words_result.车辆识别代号?.words
                        mViewModel.run {
                            // The plate is split after its second character. For example,
                            // "AB12345" sets the province to "AB" and the number to "12345"; an
                            // empty plate clears both.
                            licencePlateProvince.set(if (TextUtils.isEmpty(licensePlate)) "" else licensePlate!!.substring(0, 2))
                            licencePlateNumber.set(if (TextUtils.isEmpty(licensePlate)) "" else licensePlate!!.substring(2, licensePlate!!.length))
                            ownerName.set(if (TextUtils.isEmpty(owner)) "" else owner)
                            // The registration date is formatted only when at least eight
                            // characters were recognised. For example, "20180705" becomes
                            // "2018年07月05日". Otherwise the earlier registration date is left in
                            // place.
                            if (!TextUtils.isEmpty(firstIssueDate) && firstIssueDate!!.length >= 8) {
                                val format = (firstIssueDate!!.substring(0, 4) + "年" + firstIssueDate!!.substring(4, 6) + "月"
                                        + firstIssueDate!!.substring(6, 8) + "日")
                                vehicleRegistrationDate.set(if (TextUtils.isEmpty(format)) "" else  format)
                            }
                            //后六位
                            engineNumber.set(this@CertAddCardSpecialFragment.engineNumber?.takeLast(6) ?: "")
                            // Only the last six characters of the VIN are stored. For example, a
                            // recognised "…123456" stores "123456"; an empty VIN stores an empty
                            // string.
                            vehicleIdentificationNumber.set(if (TextUtils.isEmpty(vin)) "" else vin!!.substring(vin!!.length - 6, vin!!.length))

                        }
                    }

                }
            }


            override fun onError(error: OCRError) {
                // do nothing
            }
        })
    }
    /**
     * Gets CertAddCarVModel scoped to the host activity, so the activity and its fragments share
     * one instance. The observer is tied to the activity's lifecycle, not the fragment's view.
     */
    override fun observeMid() {
        val addCarViewModel = ViewModelProviders.of(requireActivity()).get(CertAddCarVModel::class.java)
        addCarViewModel.statusLiveData2.observe(requireActivity(), object : Observer<Int> {
            override fun onChanged(mid: Int?) {
                if (LogUtil.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + CertAddCardSpecialFragment::class.simpleName, "mViewModel.mid--->$mid")
                }
                // A non-zero id makes the view model request the car's information for that id. An
                // id of 0 skips the request.
                if (mid==null || mid != 0){
                    mViewModel.httpGetCarInfo(mid!!)
                }
            }
        })
    }
    /**
     * Processes the picked file through CacheInitializer. Inside onSuccess, codeType chooses the
     * image view and the updateImage key. Type 1 (vehicle license front) and type 8 (co-driver
     * license front) also start OCR on the processed file.
     */
    private fun compressAndShowImage(path: String, codeType: Int) {
        CacheInitializer.initCache(requireContext(),File(path),  object : a {
            override fun onSuccess(file: File?) {
                // If no file comes back, an empty path is passed to OCR, the image view and
                // updateImage.
                val imgUrl : String = file?.absolutePath?:""
                when (codeType) {
                    1 -> { // 行驶证(正面)
                        runVehicleLicenseOcr(imgUrl)
                        loadImageUri(mBinding.ivVehicleLicensePositive, imgUrl)
                        // Each image type has its own key for updateImage: 4372, 4373, 4374, 4375,
                        // 4376, 4377, 4384, 4385 and 4386 for types 1 to 9 in order.
                        mViewModel.updateImage( 4372, imgUrl)
                    }
                    2 -> { // 行驶证(副页)
                        loadImageUri(mBinding.ivVehicleLicenseDeputy, imgUrl)
                        mViewModel.updateImage( 4373, imgUrl)
                    }
                    3 -> { // 保险单
                        loadImageUri(mBinding.ivCommercialPolicy, imgUrl)
                        mViewModel.updateImage( 4374, imgUrl)
                    }
                    4 -> { // 驾驶证
                        loadImageUri( mBinding.ivDriverLicense, imgUrl)
                        mViewModel.updateImage( 4375, imgUrl)
                    }
                    5 -> { // 车辆运营证
                        loadImageUri(mBinding.ivVehicleOperatingLicense, imgUrl)
                        mViewModel.updateImage( 4376, imgUrl)
                    }
                    6 -> { // 车身图片
                        loadImageUri(mBinding.ivBodyImage1, imgUrl)
                        mViewModel.updateImage( 4377, imgUrl)
                    }
                    7 -> { // 车身图片
                        loadImageUri( mBinding.ivBodyImage2, imgUrl)
                        mViewModel.updateImage( 4384, imgUrl)
                    }
                    8 -> { // 副驾驶驾驶证(正面)
                        runDrivingLicenseOcr(imgUrl)
                        loadImageUri( mBinding.ivDeputyDriverDrivingLicencePositive, imgUrl)
                        mViewModel.updateImage( 4385, imgUrl)
                    }
                    9 -> { // 副驾驶驾驶证(副页)
                        loadImageUri( mBinding.ivDeputyDriverDrivingLicenceDeputy, imgUrl)
                        mViewModel.updateImage( 4386, imgUrl)
                    }
                }
            }

            override fun onError(e: Throwable?) {
                // A failed compression is only logged in debug builds, so the image view and
                // stored URL stay unchanged. The tag uses CertAuthOneFragment's name.
                if (LogUtil.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：$e")
                }
            }

            // Called when processing begins; it only writes a debug log entry.
            override fun onStart() {
                if (LogUtil.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                }
            }

        })
    }

    /**
     *  根据type 的值加载本地图片或网络图片
     */
    private fun loadImage(type : Int, imageView : ImageView, url : String,@DrawableRes drawbleId: Int){
        // Every call in this fragment passes type 2, so only the placeholder branch is used here.
        if (type == 1) {//加载本地图片
            loadImageUri(imageView, url)
        } else {
            loadUrlWithPlaceholder(imageView, url, drawbleId)
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        // Gives the layout's data-binding expressions the view model, so its observable fields set
        // by the dialogs and OCR appear in the views.
        mBinding.viewModel = mViewModel
    }



}
