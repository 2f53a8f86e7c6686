/*
 * Runs the second step of a vehicle certification form. The base class sends action flags to
 * handleAction, which either shows a picker dialog or opens the photo album with a request code. A
 * dialog's callback writes the pick into one of the view model's observable fields.
 * onActivityResult turns an album request code into an image slot, and compressAndUpload
 * compresses the picked file, shows it in that slot's ImageView and asks the view model to upload
 * it under a numeric code; the front of the vehicle license is also sent to OCR, which fills the
 * plate, owner, date, engine and frame fields. Vehicle type 5 hides several slots and reuses two
 * others for car photos, and flag 8192 ends the step by returning to the caller or navigating
 * onward with certifyId.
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
import androidx.navigation.fragment.findNavController

import app.cache.init.CacheInitializer
import app.common.FileUtil
import app.common.loadUrlWithPlaceholder
import app.common.JsonUtil
import app.common.LogUtil2
import cn.seldenor.lpublic.util.StringUtil
import cn.seldenor.lpublic.inter.DateSelectCallback
import cn.seldenor.lpublic.inter.IHaveFragment

import cn.seldenor.apublic.cert.CertBrandActivity
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthTwoBinding
import cn.seldenor.apublic.cert.dialog.CertBoolDialog
import cn.seldenor.apublic.cert.dialog.CertLicensePlateDialog
import cn.seldenor.apublic.cert.dialog.CertSeatsDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.viewmodel.CertAuthTwoViewModel
import cn.seldenor.lbaidu.ocr.ui.bean.VehicleLicenseEntity
import cn.seldenor.lpublic.config.loadImageUri

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.yanzhenjie.album.Album

import top.zibin.luban.OnCompressListener as CompressCallback

import java.io.File
import java.util.Date

/**
 * The generic arguments tie this fragment to CertAuthTwoViewModel, whose fields the layout binds
 * through mBinding.viewModel and which every handler below reads or writes.
 */
class CertAuthTwoFragment : PublicCertBaseFragment<CertAuthTwoViewModel, CertFragmentAuthTwoBinding>() {
    override fun getLayout(): Int = R.layout.cert_fragment_auth_two

    override fun init() {
        // Reads certifyId from the fragment arguments and falls back to 0 when the key or the
        // whole bundle is missing; loadData reads the same key again with the same fallback.
        mViewModel.updateCertifyId(arguments?.getInt("certifyId", 0) ?: 0)

        // Requests the access token only while the view model reports it is not ready, so running
        // init again with the same view model does not start a second request.
        if (!mViewModel.tokenReady) {
            mViewModel.initAccessToken()
        }

        // Sets the co-driver choice to the true string by default; the bool dialog and flag 4116
        // compare against this same resource to decide whether llVisi is shown.
        mViewModel.coDriverFlag.set(getString(R.string.cert_true))

        // Each dialog is built once here, with a callback that writes the pick into one view-model
        // field and then dismisses the dialog. handleAction only shows them, so init must run
        // before any action flag arrives, or reading the lateinit fields will throw.
        certLicensePlateDialog = CertLicensePlateDialog(object : DateSelectCallback<String> {
            override fun onCancel() {
                certLicensePlateDialog.dismiss()
            }

            // The parameter is named date, but here it carries the chosen plate province string.
            override fun onSelect(date: String) {
                mViewModel.plateProvince.set(date)
                certLicensePlateDialog.dismiss()
            }

        })
        certBoolDialog = CertBoolDialog(object : DateSelectCallback<String> {
            override fun onCancel() {
                certBoolDialog.dismiss()
            }

            override fun onSelect(date: String) {
                mViewModel.coDriverFlag.set(date)
                // Shows the co-driver document block only when the picked value equals the true
                // string; any other value hides it.
                if (getString(R.string.cert_true) == date) {
                    mBinding.llVisi.visibility = View.VISIBLE
                } else {
                    mBinding.llVisi.visibility = View.GONE
                }

                certBoolDialog.dismiss()
            }

        })

        certSeatsDialog = CertSeatsDialog(object : DateSelectCallback<String> {
            override fun onCancel() {
                certSeatsDialog.dismiss()
            }

            override fun onSelect(date: String) {
                mViewModel.seats.set(date)
                certSeatsDialog.dismiss()
            }

        })

        // Both time pickers use the registration-date title. This one writes
        // vehicleRegistrationDate and the next one writes coDriverReceiveDate, so each date keeps
        // its own dialog instance.
        val timePickerTitle = getString(R.string.cert_date_registration)
        certTimePickerDialog = PublicCertTimePickerDialog(timePickerTitle,
                object : DateSelectCallback<String> {
                    override fun onCancel() {
                        certTimePickerDialog.dismiss()
                    }

                    override fun onSelect(date: String) {
                        mViewModel.vehicleRegistrationDate.set(date)
                        certTimePickerDialog.dismiss()
                    }

                })

        val timePickerTitle1 = getString(R.string.cert_date_registration)
        certTimePickerdeputyDialog = PublicCertTimePickerDialog(timePickerTitle1,
                object : DateSelectCallback<String> {
                    override fun onCancel() {
                        certTimePickerdeputyDialog.dismiss()
                    }

                    override fun onSelect(date: String) {
                        mViewModel.coDriverReceiveDate.set(date)
                        certTimePickerdeputyDialog.dismiss()
                    }

                })
        // For vehicle type 5, the body image and operating licence slots are hidden, and the
        // commercial policy and driver licence views switch to car-photo placeholders; flag 4116
        // later loads carPhotoOneUrl and carPhotoTwoUrl into those same two views for this type.
        if (mViewModel.vehicleType == 5) {
            mBinding.ivTwoBodyImage2.visibility = View.GONE
            mBinding.ivTwoBodyImage1.visibility = View.GONE
            mBinding.ivTwoVehicleOperatingLicense.visibility = View.GONE
            mBinding.ivTwoCommercialPolicy.setImageResource(R.mipmap.upload_image_rchy)
            mBinding.ivTwoDriverLicense.setImageResource(R.mipmap.upload_image_carimg)

            //隐藏副驾驶和辅助证件
            mBinding.rlDeputyDriver.visibility = View.GONE
            mBinding.llVisi.visibility = View.GONE
        }
    }

    override fun getViewModelClass(): Class<CertAuthTwoViewModel> = CertAuthTwoViewModel::class.java

    /**
     * Request codes here match those that handleAction passes to openAlbum; for example, code 16
     * from flag 4096 becomes slot 1. Results other than RESULT_OK are ignored, and only the first
     * picked file is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val cacheRoot = FileUtil.getPicFile(context!!).absolutePath
        when {
            requestCode == 16 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 1)
            }
            requestCode == 17 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 2)
            }
            requestCode == 33 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 3)
            }
            requestCode == 34 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 4)
            }
            requestCode == 20 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 5)
            }
            requestCode == 21 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 6)
            }
            requestCode == 22 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 7)
            }
            requestCode == 23 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 8)
            }
            requestCode == 24 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 9)
            }
            // Code 32 comes from startBrandSelect. The returned brandModelColor string replaces
            // the field, and the field becomes null if the extra is absent.
            requestCode == 32 && resultCode == Activity.RESULT_OK -> {
                mViewModel.vehicleBrandModelColor.set(data?.getStringExtra("brandModelColor"))
            }
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        // Hands the view model to data binding, so layout expressions read and write its
        // observable fields.
        mViewModel.let {
            mBinding.viewModel = it
        }
    }

    override fun loadData() {
        // getInt without a default returns 0 when the key is missing, the same fallback that init
        // uses.
        mViewModel.certifyId = arguments?.getInt("certifyId") ?: 0
    }

    /**
     * All five dialogs are created in init and only shown from handleAction: bool for 4113, seats
     * for 4112, the two time pickers for 4105 and 4117, and the licence plate dialog for 4103.
     */
    private lateinit var certBoolDialog: CertBoolDialog
    private lateinit var certSeatsDialog: CertSeatsDialog
    private lateinit var certTimePickerDialog: PublicCertTimePickerDialog
    private lateinit var certTimePickerdeputyDialog: PublicCertTimePickerDialog
    private lateinit var certLicensePlateDialog: CertLicensePlateDialog

    /**
     * Compresses the picked file asynchronously and, only on success, shows the result and uploads
     * it. flag is the slot number chosen in onActivityResult, and each slot pairs one ImageView
     * with one upload code; for example, slot 6 loads into ivTwoBodyImage1 and uploads with 4368.
     */
    private fun compressAndUpload(filePathSource: String, flag: Int) {
        CacheInitializer.initCache(requireContext(), File(filePathSource), object : CompressCallback {
            override fun onSuccess(file: File?) {
                // If the compressor returns no file, the path is an empty string, and it is still
                // passed to the view and upload calls.
                val path: String = file?.absolutePath ?: ""
                // flag 对应选择图片时的证件类型, 1 为行驶证正面并进行识别
                when (flag) {
                    1 -> {
                        // OCR starts on the compressed file before the upload; its results arrive
                        // later in their own callback and overwrite the form fields they cover.
                        recognizeVehicleLicense2(path)
                        loadImageUri(mBinding.ivTwoVehicleLicensePositive, path)
                        mViewModel.uploadImage(4357, path)
                    }
                    2 -> {
                        loadImageUri(mBinding.ivTwoVehicleLicenseDeputy, path)
                        mViewModel.uploadImage(4358, path)
                    }
                    3 -> {
                        loadImageUri(mBinding.ivTwoCommercialPolicy, path)
                        mViewModel.uploadImage(4359, path)
                    }
                    4 -> {
                        loadImageUri(mBinding.ivTwoDriverLicense, path)
                        mViewModel.uploadImage(4360, path)
                    }
                    5 -> {
                        loadImageUri(mBinding.ivTwoVehicleOperatingLicense, path)
                        mViewModel.uploadImage(4361, path)
                    }
                    6 -> {
                        loadImageUri(mBinding.ivTwoBodyImage1, path)
                        mViewModel.uploadImage(4368, path)
                    }
                    7 -> {
                        loadImageUri(mBinding.ivTwoBodyImage2, path)
                        mViewModel.uploadImage(4369, path)
                    }
                    8 -> {
                        loadImageUri(mBinding.ivTwoDeputyDriverDrivingLicencePositive, path)
                        mViewModel.uploadImage(4370, path)
                    }
                    9 -> {
                        loadImageUri(mBinding.ivTwoDeputyDriverDrivingLicenceDeputy, path)
                        mViewModel.uploadImage(4371, path)
                    }
                }
            }

            // A compression failure is only logged, and only when logging is enabled; the slot
            // keeps its old image and nothing is uploaded.
            override fun onError(e: Throwable?) {
                if (LogUtil2.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Error ：$e")
                }
            }

            override fun onStart() {
                if (LogUtil2.isLogEnabled()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                }
            }

        })
    }

    /**
     * Sends the image file to the OCR vehicle-license recognizer and, when words come back, splits
     * them into the view model's plate, owner, date, engine and frame fields. Fields missing from
     * the result are set to empty strings, except the registration date, which is left unchanged.
     */
    private fun recognizeVehicleLicense2(path: String) {
        val param = OcrRequestParams()
        param.imageFile = File(path)

        OCR.getInstance(context).recognizeVehicleLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult) {
                if (result.jsonRes != null) {
                    val jsonRes = result.jsonRes
                    val vehicleLicenseEntity: VehicleLicenseEntity? = JsonUtil.fromJson2(jsonRes, VehicleLicenseEntity::class.java)
                    // A parse that returns null passes this check, because null differs from 0, so
                    // the inner null check is what actually guards the entity.
                    if (vehicleLicenseEntity?.words_result_num != 0) {
                        if (vehicleLicenseEntity != null) {
                            val manufactureID: String? = vehicleLicenseEntity.words_result.注册日期?.words
                            val engineNumber: String? = vehicleLicenseEntity.words_result.发动机号码?.words
                            val plateNumber: String? = vehicleLicenseEntity.words_result.号牌号码?.words
                            val ownerName: String? = vehicleLicenseEntity.words_result.所有人?.words
                            val frameNumber: String? = vehicleLicenseEntity.words_result.车辆识别代号?.words
                            // The first two characters of the plate go to plateProvince and the
                            // rest go to plateNumber; for example, a plate of AB12345 gives AB and
                            // 12345.
                            val province: String = if (TextUtils.isEmpty(plateNumber)) "" else plateNumber!!.take(2)
                                    mViewModel.plateProvince.set(province)
                            val number: String = if (TextUtils.isEmpty(plateNumber)) "" else plateNumber!!.drop(2)
                                    mViewModel.plateNumber.set(number)
                            val owner: String? = if (TextUtils.isEmpty(ownerName)) "" else ownerName
                            mViewModel.ownerName.set(owner)
                            // Expects the date to start with eight digits in yyyyMMdd order and
                            // reformats it; for example, 20190305 becomes 2019年03月05日. Shorter
                            // values leave vehicleRegistrationDate as it was.
                            if (!TextUtils.isEmpty(manufactureID)) {
                                if (manufactureID!!.length >= 8) {
                                    val year: String = manufactureID.substring(0, 4)
                                    val month: String = manufactureID.substring(4, 6)
                                    var day: String = manufactureID.substring(6, 8)
                                    day = "${year}年${month}月${day}日"
                                    val dayString: String = if (TextUtils.isEmpty(day)) "" else day
                                    mViewModel.vehicleRegistrationDate.set(dayString)
                                }
                            }
                            // Keeps only the last six characters; for example, ABC1234567 gives
                            // 234567. Values of six characters or fewer are kept whole, and empty
                            // ones become an empty string.
                            val engineNumberSub: String = if (TextUtils.isEmpty(engineNumber)) "" else if (engineNumber!!.length >= 6) engineNumber.substring(engineNumber.length - 6, engineNumber.length) else engineNumber
                                    mViewModel.engineNumber.set(engineNumberSub)
                            // Applies the same last-six-character rule as the engine number.
                            val frameNumberSub: String = if (TextUtils.isEmpty(frameNumber)) "" else if (frameNumber!!.length >= 6) frameNumber.substring(frameNumber.length - 6, frameNumber.length) else frameNumber

                                    mViewModel.frameNumber.set(frameNumberSub)
                        }
                    }
                }
            }

            // Recognition errors are dropped, so the form keeps whatever the user had already
            // entered.
            override fun onError(error: OCRError) {
            }

        })
    }

    /**
     * Each album flag opens the picker with a title and a request code that onActivityResult maps
     * to an upload slot; for example, 4096 uses 16, which becomes slot 1 with OCR. The other flags
     * show dialogs or the brand picker, redisplay stored images, or finish the step.
     */
    override fun handleAction(flag: Int) {
        super.handleAction(flag)
        when (flag) {
            4096 -> {
                val title = getString(R.string.cert_vehicle_license_positive)
                openAlbum(title, 16)
            }
            4097 -> {
                val title = getString(R.string.cert_vehicle_license_deputy)
                openAlbum(title, 17)
            }
            4098 -> {
                val title = getString(R.string.cert_commercial_policy)
                openAlbum(title, 33)
            }
            4099 -> {
                val title = getString(R.string.cert_driver_license)
                openAlbum(title, 34)
            }
            4100 -> {
                val title = getString(R.string.cert_vehicle_operating_license)
                openAlbum(title, 20)
            }
            4101 -> {
                val title = getString(R.string.cert_bodyImage1)
                openAlbum(title, 21)
            }
            4102 -> {
                val title = getString(R.string.cert_bodyImage2)
                openAlbum(title, 22)
            }
            4103 -> {
                // Dialogs are shown on the activity's fragment manager. The plate dialog's pick
                // lands in plateProvince, the same field that OCR fills.
                certLicensePlateDialog.showDialog(activity!!.supportFragmentManager)
            }
            4104 -> startBrandSelect()
            4105 -> {
                // Resets the picker to today in mode 1 before every showing, so a previous pick is
                // not the starting value.
                certTimePickerDialog.updateDateAndMode(Date(), 1)
                certTimePickerDialog.showDialog(activity!!.supportFragmentManager)
            }
            4112 -> {
                certSeatsDialog.showDialog(activity!!.supportFragmentManager)
            }
            4113 -> {
                certBoolDialog.showDialog(activity!!.supportFragmentManager)
            }
            4114 -> {
                val title = getString(R.string.cert_deputy_driver_driving_licence_positive)
                openAlbum(title, 23)
            }
            4115 -> {
                val title = getString(R.string.cert_deputy_driver_driving_licence_deputy)
                openAlbum(title, 24)
            }
            4116 -> {
                // Redisplays the form from the view model: the co-driver block follows
                // coDriverFlag, and each slot loads its stored URL with a placeholder drawable.
                if (getString(R.string.cert_true) == mViewModel.coDriverFlag.get()) {
                    mBinding.llVisi.visibility = View.VISIBLE
                } else {
                    mBinding.llVisi.visibility = View.GONE
                }

                setImage(2, mBinding.ivTwoVehicleLicensePositive, mViewModel.drivingPermitPhotoUrl, R.mipmap.upload_image_xxz_home)
                setImage(2, mBinding.ivTwoVehicleLicenseDeputy, mViewModel.drivingPermitDeputyPageUrl, R.mipmap.upload_image_xxz_back)

                // For type 5, only the four slots that init leaves visible are loaded.
                if (mViewModel.vehicleType == 5) {
                    setImage(2, mBinding.ivTwoCommercialPolicy, mViewModel.carPhotoOneUrl, R.mipmap.upload_image_rchy)
                    setImage(2, mBinding.ivTwoDriverLicense, mViewModel.carPhotoTwoUrl, R.mipmap.upload_image_carimg1)
                } else {
                    setImage(2, mBinding.ivTwoCommercialPolicy, mViewModel.commercialPolicyPhotoUrl, R.mipmap.upload_image_sybxd)
                    setImage(2, mBinding.ivTwoDriverLicense, mViewModel.driverQualificationCertificateUrl, R.mipmap.upload_image_jszgz)
                    setImage(2, mBinding.ivTwoVehicleOperatingLicense, mViewModel.vehicleOperatingLicenseUrl, R.mipmap.upload_image_caryyz)
                    setImage(2, mBinding.ivTwoBodyImage1, mViewModel.carPhotoOneUrl, R.mipmap.upload_image_carimg1)
                    setImage(2, mBinding.ivTwoBodyImage2, mViewModel.carPhotoTwoUrl, R.mipmap.upload_image_carimg)
                    setImage(2, mBinding.ivTwoDeputyDriverDrivingLicencePositive, mViewModel.coDrivingLicensePhotoUrl, R.mipmap.upload_image_driving_licence_home)
                    setImage(2, mBinding.ivTwoDeputyDriverDrivingLicenceDeputy, mViewModel.coDrivingLicenseDeputyUrl, R.mipmap.upload_image_driving_licence_back)
                }

            }

            4117 -> {
                certTimePickerdeputyDialog.updateDateAndMode(Date(), 1)
                certTimePickerdeputyDialog.showDialog(activity!!.supportFragmentManager)
            }

            8192 -> {
                // In reauth mode, the host activity gets RESULT_OK and closes instead of moving to
                // the next step.
                if (arguments != null) {
                    if (arguments!!.getBoolean("isReauth", false)) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                        return
                    }
                }

                navigateNext()
            }
        }
    }

    /**
     * Type 1 loads the URL with loadImageUri and ignores defImage; any other type uses defImage as
     * the placeholder, and every call in this class passes 2.
     */
    private fun setImage(type: Int, mImageView: ImageView, url: String, @DrawableRes defImage: Int) {
        if (type == 1) {
            loadImageUri(mImageView, url)
        } else {
            loadUrlWithPlaceholder(mImageView, url, defImage)
        }
    }

    /**
     * Passes the brand as the first space-separated token of vehicleBrandModelColor, or an empty
     * string when no value is set; for example, a value of X Y Z sends X. The choice comes back
     * through request code 32.
     */
    private fun startBrandSelect() {
        val intent = Intent(context, CertBrandActivity::class.java)
        if (!StringUtil.isEmpty(mViewModel.vehicleBrandModelColor.get())) {
            val color = mViewModel.vehicleBrandModelColor.get()!!
            intent.putExtra("brand", color.split(" ")[0])
        } else {
            intent.putExtra("brand", "")
        }

        startActivityForResult(intent, 32)
    }

    /**
     * Calls doOtherThing first, then notifies a host that implements IHaveFragment with an intent
     * carrying flag 18, then navigates with certifyId in the bundle. Type 5 goes to the fourth
     * step and all other types go to the third.
     */
    private fun navigateNext() {
        doOtherThing()
        if (activity is IHaveFragment) {
            val intent = Intent()
            intent.putExtra("flag", 18)
            (activity as IHaveFragment).handleIntent(intent)
        }

        val bundle = Bundle()
        bundle.putInt("certifyId", mViewModel.certifyId)
        if (mViewModel.vehicleType == 5) {
            findNavController().navigate(R.id.cert_action_global_cert_auth_four_fragment, bundle)
        } else {
            findNavController().navigate(R.id.cert_action_global_cert_auth_three_fragment, bundle)
        }
    }
}
