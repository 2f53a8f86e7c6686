/*
 * Runs the first step of a certification flow. The user picks photos of the driving licence and ID
 * card, and each photo is compressed, shown in its image view and passed to the view model. Front
 * sides also go to OCR, which fills the name, number and date fields. Integer action codes in
 * handleAction open the album with request codes 16 to 19, show the date or city dialog, start a
 * face liveness scan or move to the next step. onActivityResult maps those request codes back to
 * image types 1 to 4. For request code 22 it checks the captured face against the name and number
 * before the view model advances.
 */
package cn.seldenor.apublic.cert.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthOneBinding
import cn.seldenor.apublic.cert.dialog.PublicCertCityDialog
import cn.seldenor.apublic.cert.dialog.PublicCertTimePickerDialog
import cn.seldenor.apublic.cert.viewmodel.CertAuthOneViewModel
import cn.seldenor.area.address.picker.AddressPicker
import core.api.APIService
import core.api.ApiConfig
import core.api.FaceCallback as ApiCallback
import core.api.FaceResult
import cn.seldenor.face.listener.IBaseFragment
import cn.seldenor.lbaidu.OfflineFaceLivenessActivity
import cn.seldenor.lbaidu.faceutils.bean.DrivingLicenseEntity
import cn.seldenor.lbaidu.faceutils.exception.FaceException
import cn.seldenor.lbaidu.viewmodel.BaiduSharedViewModel
import app.cache.init.CacheInitializer
import app.common.FileUtil
import app.common.loadUrlWithPlaceholder
import app.common.JsonUtil
import app.common.LogUtil2 as LogConfig
import app.common.NetUtils
import app.common.ToastUtils
import cn.seldenor.lpublic.config.loadImageUri
import cn.seldenor.lpublic.event.Event
import cn.seldenor.lpublic.inter.DateSelectCallback
import cn.seldenor.lpublic.inter.IHaveFragment
import cn.qqtheme.framework.entity.City
import cn.qqtheme.framework.entity.County
import cn.qqtheme.framework.entity.Province

import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.tbruyelle.rxpermissions2.RxPermissions
import com.yanzhenjie.album.Album

import top.zibin.luban.OnCompressListener

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.io.File
import java.util.Date

class CertAuthOneFragment : PublicCertBaseFragment<CertAuthOneViewModel, CertFragmentAuthOneBinding>(), IBaseFragment {
    override fun onAfterInit() {
    }

    /**
     * Activity-scoped view model assigned in init; its bundleResult events carry a certifyId into
     * this fragment's view model.
     */
    lateinit var model: BaiduSharedViewModel

    /**
     * Both dialogs are created in init, so handleAction codes 4100 and 4101 throw
     * UninitializedPropertyAccessException if they run before init.
     */
    private lateinit var certTimePickerDialog: PublicCertTimePickerDialog
    private lateinit var certCityDialog: PublicCertCityDialog


    /**
     * Opens a three-level address picker whose initial selection uses the same string for
     * province, city and county.
     */
    private fun showCityPicker() {
        val cityPicker = AddressPicker(activity!!)
        cityPicker.setHideProvince(false)
        cityPicker.setHideCounty(false)
        cityPicker.setOnAddressPickListener(object : AddressPicker.OnAddressPickListener {
            override fun onAddressPicked(province: Province, city: City, county: County) {
                // Only the city's areaName is kept; province and county are dropped, and cityText
                // is not touched, unlike the certCityDialog path.
                viewModel.city.set(city.areaName)
            }

            override fun onCancel() {
                ToastUtils.showShortRes(context!!, R.string.public_data_error)
            }
        })
        cityPicker.execute(arrayOf(getString(R.string.public_beijing), getString(R.string.public_beijing), getString(R.string.public_beijing)))
    }

    /**
     * All four permissions are requested together before the liveness scan starts.
     */
    private val permissions: Array<String> = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )


    private fun requestPermissionsAndScan(){
        // RxPermissions emits a single Boolean that is true only when every permission is granted;
        // one denial shows the toast and the scan does not start.
        RxPermissions(this).request(*permissions).subscribe {
            if(it){
                val intent = Intent(context, OfflineFaceLivenessActivity::class.java)
                // Request code 22 is matched in onActivityResult, which also expects the custom
                // result code 3333 from this activity.
                startActivityForResult(intent, 22)
            }else{
                Toast.makeText(context,R.string.public_permission_photo, Toast.LENGTH_SHORT).show()
            }
        }.addTo(CompositeDisposable())
    }

    /**
     * Tells an IHaveFragment host about the step with flag 17, then picks a destination by
     * certType, passing certifyId and isReauth false.
     */
    private fun navigateNext() {
        doOtherThing()
        if (activity is IHaveFragment) {
            val intent = Intent()
            intent.putExtra("flag", 17)
            (activity as IHaveFragment).handleIntent(intent)
        }

        val bundle = Bundle()
        bundle.putInt("certifyId", viewModel.certifyId)
        bundle.putBoolean("isReauth", false)
        // Types 2 and 5 share the same destination and 4 goes to the reauthing screen; any other
        // value, such as 3, does not navigate, although the host was already sent flag 17.
        when (viewModel.certType) {
            2 -> {
                findNavController().navigate(R.id.cert_action_global_cert_auth_two_fragment, bundle)
            }
            5 -> {
                findNavController().navigate(R.id.cert_action_global_cert_auth_two_fragment, bundle)
            }
            4 -> {
                findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment, bundle)
            }
        }
    }

    override fun getLayout(): Int = R.layout.cert_fragment_auth_one


    /**
     * Wires the shared view model, prepares the face and OCR tokens, and builds the two dialogs;
     * it throws if the fragment has no activity.
     */
    override fun init() {
        activity?.let {
            model = ViewModelProviders.of(it).get(BaiduSharedViewModel::class.java)
            model.bundleResult.observe(this,
                    Observer<Event<Bundle>> {
                        it?.let { ev ->
                            ev.getIfNotHandled()?.let {
                                viewModel.setCertifyIdAndCertify(it.getInt("certifyId", 0))
                            }
                        }
                    })
        } ?: throw Exception("Invalid Activity")
        // The access token is started only when the view model does not already report it as
        // ready.
        if (!viewModel.tokenReady) viewModel.initAccessToken()
        APIService.getInstance().init(requireContext())
        // A token callback with the default timeout and retry is registered only while the face
        // API token is blank.
        if (NetUtils.isBlank(APIService.getInstance().token)) {
            APIService.getInstance().registerCallback(AccessTokenCallback(), ApiConfig.DEFAULT_TIMEOUT, ApiConfig.DEFAULT_RETRY)
        }
        val dateTitle = getString(R.string.cert_driving_license_date_registration)
        certTimePickerDialog = PublicCertTimePickerDialog(dateTitle, object : DateSelectCallback<String> {

            override fun onSelect(t: String) {
                if (LogConfig.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "" + t)
                }
                // The dialog's string is stored exactly as returned, while the OCR path stores an
                // eight-character date.
                viewModel.date.set(t)
                certTimePickerDialog.dismiss()
            }

            override fun onCancel() {
                certTimePickerDialog.dismiss()
            }

        })
        certCityDialog = PublicCertCityDialog(object : DateSelectCallback<String> {
            override fun onSelect(t: String) {
                if (LogConfig.isDebug()) {
                    Log.d("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "" + t)
                }
                viewModel.city.set(t)
                // The selected string must contain a comma. Its second part becomes the display
                // text, so "Beijing,Haidian" gives cityText "Haidian"; a string without a comma
                // throws IndexOutOfBoundsException.
                viewModel.cityText.set(t.split(",")[1])
                certCityDialog.dismiss()
            }

            override fun onCancel() {
                certCityDialog.dismiss()
            }
        })
    }



    override fun getViewModelClass(): Class<CertAuthOneViewModel> = CertAuthOneViewModel::class.java

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picture file path is only logged here and is not used by any branch below.
        val filePic = FileUtil.getPicFile(context!!).absolutePath
        if (LogConfig.isDebug()) {
            Log.i("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "$filePic")
        }
        when {
            requestCode == 16 && resultCode == Activity.RESULT_OK -> {
                // Only the first selected image is used, so the album result must hold at least
                // one path. Request codes 16 to 19 map to types 1 to 4.
                compressAndUpload(Album.parseResult(data)[0], 1)
            }
            requestCode == 17 && resultCode == Activity.RESULT_OK -> {
                compressAndUpload(Album.parseResult(data)[0], 2)
            }
            requestCode == 18 && resultCode == Activity.RESULT_OK ->{
                compressAndUpload(Album.parseResult(data)[0], 3)
            }
            requestCode == 19 && resultCode == Activity.RESULT_OK ->{
                compressAndUpload(Album.parseResult(data)[0], 4)
            }
            requestCode == 22 && resultCode == 3333->{
                // The liveness screen returns its best frame as a file path; data must be non-null
                // for this result code.
                val filePath = data!!.getStringExtra("bestimage_path")
                if (TextUtils.isEmpty(filePath)) {
                    ToastUtils.showShort(context!!,getString(R.string.baidu_please_retest))
                    return
                }
                // The name and number come from the OCR fields, and the ID card OCR may have
                // written the ID number into drivingLicenseNo.
                APIService.getInstance().verifyFace(viewModel.name.get(), viewModel.drivingLicenseNo.get(), filePath, object : ApiCallback<FaceResult>{
                    override fun onResult(result: FaceResult?) {
                        // A null result or a score below 80, such as 79, asks for another scan and
                        // keeps the image file. A score of 80 or more deletes the temporary image
                        // and advances the view model.
                        if (result!=null&&result.score>=80){
                            deleteFileAt(filePath)//删除临时生成的人脸图片
                            viewModel.nextStep()
                        }else{
                            ToastUtils.showShortResource(viewModel.application, R.string.baidu_please_scan_again)
                        }
                    }

                    override fun onError(e: FaceException?) {
                        ToastUtils.showShortResource(viewModel.application, R.string.baidu_please_scan_again)
                    }
                })
            }
            else -> {

            }
        }
    }


    override fun onItemClick(position: Int) {
        ToastUtils.showShort(requireContext(),"人脸识别成功")
    }

    /**
     * Gives the layout binding the view model so bound views can read its fields.
     */
    override fun bindViewModel(savedInstanceState: Bundle?) {
        mBinding.viewModel = viewModel
    }

    /**
     * Compresses the picked image and, on success, shows it and passes the compressed path to the
     * view model. A null file becomes an empty path.
     */
    private fun compressAndUpload(filePath: String, type: Int) {
        CacheInitializer.initCache(requireContext(), File(filePath), object : OnCompressListener {
            override fun onStart() {
                if (LogConfig.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "Compress Start")
                }
            }

            override fun onSuccess(file: File?) {

                // Type 1 is the licence front (slot 4353, plus licence OCR), 2 the licence back
                // (4354), 3 the ID card front (4355, plus ID card OCR) and 4 the ID card back
                // (4356). Any other type is ignored.
                when (type) {
                    1 -> {
                        val absolutePath = file?.absolutePath.orEmpty()
                        recognizeDrivingLicense(absolutePath)
                        loadImageUri(mBinding.ivOneDrivingLicencePositive, file?.absolutePath.orEmpty())
                        viewModel.updateImage(4353, file?.absolutePath.orEmpty())
                    }
                    2 -> {
                        loadImageUri(mBinding.ivOneDrivingLicencehDeputy, file?.absolutePath.orEmpty())
                        viewModel.updateImage(4354, file?.absolutePath.orEmpty())
                    }
                    3  -> {
                        recognizeIdCard(IDCardParams.ID_CARD_SIDE_FRONT,file?.absolutePath.orEmpty())
                        loadImageUri(mBinding.ivOneIdCardPositive, file?.absolutePath.orEmpty())
                        viewModel.updateImage(4355, file?.absolutePath.orEmpty())
                    }
                    4  -> {
                        loadImageUri(mBinding.ivOneIdCardDeputy, file?.absolutePath.orEmpty())
                        viewModel.updateImage(4356, file?.absolutePath.orEmpty())
                    }
                }
            }

            // A compression failure is only logged in debug builds; no image is shown and the view
            // model is not updated.
            override fun onError(e: Throwable?) {
                if (LogConfig.isDebug()) {
                    Log.e("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "" + e)
                }
            }
        })
    }

    /**
     * Sends the compressed licence image to OCR and parses the raw JSON into DrivingLicenseEntity;
     * a null parse or zero recognised words leaves every field unchanged.
     */
    private fun recognizeDrivingLicense(filePath: String) {
        val param=OcrRequestParams()
        val fl= File(filePath)
        param.setImageFile(fl)
        OCR.getInstance(context).recognizeDrivingLicense(param, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult?) {
                result?.run {
                    if (LogConfig.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "${result.jsonRes}")
                    }
                    var obj = result.jsonRes
                    var drivingLicenseEntity = JsonUtil.fromJson2(obj, DrivingLicenseEntity::class.java)
                    if(drivingLicenseEntity==null||drivingLicenseEntity.words_result_num==0){
                        return
                    }
                    if (drivingLicenseEntity != null) {
                        drivingLicenseEntity.words_result.证号?.words.let {
                            // When the number field is missing, it is null, so an empty string is
                            // stored and any earlier number is cleared.
                            viewModel.drivingLicenseNo.set(if (TextUtils.isEmpty(it)) "" else it!!)
                        }
                        drivingLicenseEntity.words_result.初次领证日期?.words.let {
                            if (!TextUtils.isEmpty(it)) {
                                // Joining the three substrings with empty strings gives the first
                                // eight characters, so "20150312" stays "20150312". The recognised
                                // text must be at least eight characters long, or substring
                                // throws.
                                var date=it!!.substring(0,4)+""+
                                        it.substring(4,6)+""+
                                        it.substring(6,8)+""
                                viewModel.date.set(if (TextUtils.isEmpty(date)) "" else date)
                            }
                        }
                    }
                }

            }

            // OCR failures are only logged in debug builds and leave the fields as they were.
            override fun onError(error: OCRError) {
                if (LogConfig.isDebug()) {
                    Log.i("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "${error.errorCode}-----${error.message}")
                }
            }

        })
    }

    /**
     * Reads the given side of an ID card with direction detection on and image quality 50, then
     * copies the name and ID number into the view model.
     */
    private fun recognizeIdCard(isCardSide:String,filePath: String) {
        val param=IDCardParams()
        param.setImageFile(File(filePath))
        param.setIdCardSide(isCardSide)//IDCardParams.ID_CARD_SIDE_FRONT   IDCardParams.ID_CARD_SIDE_BACK
// 设置方向检测
        param.setDetectDirection(true)
        param.setImageQuality(50)
        OCR.getInstance(context).recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                result?.run {
                    if (LogConfig.isDebug()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName, "${result.name}")
                    }
                    if(result.name!=null){
                        viewModel.name.set(if (TextUtils.isEmpty(result.name.words)) "" else result.name.words)
                    }
                    if(result.idNumber!=null){
                        // This writes the ID number into the same field the licence OCR fills, so
                        // whichever recognition finishes last sets the value.
                        viewModel.drivingLicenseNo.set(if (TextUtils.isEmpty(result.idNumber.words)) "" else result.idNumber.words)
                    }
                }
            }

            // ID card recognition errors are ignored, with no log and no user message.
            override fun onError(error: OCRError) {
            }
        })
    }


    override fun handleAction(action: Int) {
        super.handleAction(action)
        when (action) {
            4096 -> {
                // Codes 4096 to 4099 open the album with request codes 16 to 19, which
                // onActivityResult turns into image types 1 to 4.
                openAlbum(getString(R.string.cert_driving_licence_positive), 16)
            }
            4097 -> {
                openAlbum(getString(R.string.cert_driving_licence_deputy), 17)
            }
            4098 -> {
                openAlbum(getString(R.string.cert_id_card_positive), 18)
            }
            4099 -> {
                openAlbum(getString(R.string.cert_id_card_deputy), 19)
            }
            4100 -> {
                // The date picker opens on the current date in mode 1.
                certTimePickerDialog.updateDateAndMode(Date(), 1)
                certTimePickerDialog.showDialog(activity!!.supportFragmentManager)
            }
            4101 -> {
                certCityDialog.showDialog(activity!!.supportFragmentManager)
            }
            4102 -> {
                val callbackIntent = (activity as? IHaveFragment)?.getActivityIntent()
                // When the host's intent has isReauth set, this step returns RESULT_OK and closes
                // the activity instead of navigating onward.
                if (callbackIntent != null && callbackIntent.getBooleanExtra("isReauth", false)) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else {
                    navigateNext()
                }

            }
            4103 -> {
                requestPermissionsAndScan()
            }
            4104->{
                // All four views are reloaded from the view model's URLs with type 2, so each goes
                // through the remote loader with its own placeholder drawable.
                mBinding.ivOneDrivingLicencePositive.loadImage(2,viewModel.drivingLicensePhotoUrl,R.mipmap.upload_image_driving_licence_home1 )
                mBinding.ivOneDrivingLicencehDeputy.loadImage(2,viewModel.drivingLicenseDeputyUrl,R.mipmap.upload_image_driving_licence_back1)
                mBinding.ivOneIdCardPositive.loadImage(2,viewModel.identityCardFrontUrl,R.mipmap.upload_image_id_main)
                mBinding.ivOneIdCardDeputy.loadImage(2,viewModel.identityCardBackUrl,R.mipmap.upload_image_id_back)
            }
            else -> {

            }
        }
    }

    /**
     * A missing file is skipped, and the result of delete is ignored.
     */
    private fun deleteFileAt(path: String) {
        val file = File(path)
        if (file.exists()) file.delete()
    }

    // type 1 loads a local file, anything else loads a remote url with a placeholder
    private fun ImageView.loadImage(type: Int, imgUrl: String, @DrawableRes default: Int) {
        // handleAction only calls this with type 2, so local files are loaded through
        // compressAndUpload, not through this branch.
        if (type == 1) {
            loadImageUri(this, imgUrl)
        } else {
            loadUrlWithPlaceholder(this, imgUrl, default)
        }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
