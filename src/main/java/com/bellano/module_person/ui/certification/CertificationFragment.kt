/*
 * Hosts the certification screen: it picks two document photos from the album, shows them as
 * rounded thumbnails, opens guide, check and city-picker screens, and tracks the current city from
 * location broadcasts. Button actions arrive from CertificationVModel as numeric events in
 * onEvent, which opens the album with request code 1 or 2. onActivityResult then stores the chosen
 * path in the view model and loads it into the matching ImageView. A LocationReceiver is
 * registered on the host activity in bindViewModel and unregistered in onDestroy, so those two
 * calls must stay paired.
 */
package com.bellano.module_person.ui.certification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.os.Bundle
import android.util.Log
import app.common.DimenUtils
import app.common.FileUtil
import app.common.loadRoundedFile
import app.common.LogUtil2 as MLogUtil
import app.util.CameraUtils
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentCertificationBinding
import com.bellano.module_person.ui.certification.check.CertCheckOneFragment
import com.bellano.module_person.ui.certification.guide.CertGuideFragment
import com.bellano.module_person.ui.city.ui.NewCityFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.yanzhenjie.album.Album
import java.io.FileInputStream

/**
 * Request codes passed to CameraUtils.openAlbum and matched again in onActivityResult to tell
 * which photo was picked.
 */
const val REQUEST_CODE_TRANSPORT_CARD = 1
const val REQUEST_CODE_DRIVE_LICENSE = 2

class CertificationFragment :
    PersonalBaseFragment<CertificationVModel, PersonFragmentCertificationBinding>() {
    /**
     * Held so onDestroy can unregister the same instance that registerLocationReceiver registered.
     */
    private var locationReceiver: LocationReceiver? = null
    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("合规认证")
        mBinding.viewModel = mViewModel
        registerLocationReceiver()
    }

    override fun getLayout(): Int = R.layout.person_fragment_certification

    override fun getViewModelClass(): Class<CertificationVModel> =
        CertificationVModel::class.java


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Takes the first album result and falls back to FileUtil.getPicFile's path when the album
        // returns none; this runs before the result code is checked and needs an attached context
        // because of the !!.
        val imageFilePath = Album.parseResult(data).firstOrNull() ?: FileUtil.getPicFile(this@CertificationFragment.context!!).absolutePath
        // Cancelled or failed picks change nothing.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_TRANSPORT_CARD -> {
                    mViewModel.transportPhotoPath =
                        imageFilePath
                    val logMessage = "--获取的图片路径-->$imageFilePath"
                    if (MLogUtil.isLogEnabled()) {
                        Log.i("GLOBL_LOG_PREFIX-->" + CertificationFragment::class.simpleName, logMessage)
                    }
                    // The 5 dp corner radius is converted to pixels for the current screen
                    // density.
                    loadRoundedFile(
                        mBinding.ivCertTransport,
                        mViewModel.transportPhotoPath,
                        DimenUtils.dipToPx(requireContext(), 5f).toFloat()
                    )

                }
                REQUEST_CODE_DRIVE_LICENSE -> {
                    mViewModel.driveLicensePath = imageFilePath
                    loadRoundedFile(
                        mBinding.ivCertDrive,
                        mViewModel.driveLicensePath,
                        DimenUtils.dipToPx(requireContext(), 5f).toFloat()
                    )
                }
            }
        }
    }

    override fun onEvent(id: Int) {
        // These ids are the values CertificationVModel posts to statusLiveData for its actions 1,
        // 2, 3, 4 and 10.
        when (id) {
            4097 -> {
                CameraUtils.openAlbum(requireActivity(), REQUEST_CODE_TRANSPORT_CARD)
            }
            4098 -> {
                CameraUtils.openAlbum(requireActivity(), REQUEST_CODE_DRIVE_LICENSE)
            }
            4100 -> SimpleFragmentActivity.start(
                requireContext(),
                SimpleClazzEntity(CertGuideFragment::class.java)
            )
            4099 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(CertCheckOneFragment::class.java))
            }
            4112 ->{
                // The city picker receives the current city under the key city and is started with
                // request code 4112.
                val bundle = Bundle()
                bundle.putString("city",mViewModel.currentCity.get())
                SimpleFragmentActivity.start(
                    requireActivity(),
                    SimpleClazzEntity(NewCityFragment::class.java), bundle, requestCode = 4112
                )
            }

        }
        super.onEvent(id)
    }

    override fun initData() {
    }


    /**
     * Copies the file at filePath into cachecPath under a millisecond-timestamp name ending in
     * .jpg and returns FileUtil's resulting path; opening a missing source file throws
     * FileNotFoundException.
     */
    fun copyImageToCache(filePath: String, cachecPath: String): String? {
        val targetFilePath = FileUtil.writeStreamToDir(
            cachecPath, System.currentTimeMillis()
                .toString() + ".jpg", FileInputStream(
                filePath
            )
        )
        return targetFilePath
    }

    override fun init() {
    }
    private fun registerLocationReceiver() {
        locationReceiver = LocationReceiver()
        // Listens for the location service's action string, and the receiver is bound to the
        // activity, not the fragment.
        val filter = IntentFilter("cn.seldenor.lpublic.other.LocationForegroundService.Action")
        requireActivity().registerReceiver(locationReceiver, filter)
    }
    inner class LocationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The city is overwritten only when it already differs from the placeholder text, with
            // a null city treated as the placeholder; a missing location or missing extras yields
            // an empty string.
            val defaultCity = getString(R.string.person_get_city)
            val city = mViewModel.currentCity.get()?:defaultCity
            if (city != defaultCity) {
                val location = intent.getParcelableExtra<Location?>("location")
                mViewModel.currentCity.set(
                    location?.extras?.getString("city", "") ?: ""
                )
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Unregisters from the same activity used in registerLocationReceiver; requireActivity
        // throws if the fragment is no longer attached.
        requireActivity().unregisterReceiver(locationReceiver)
        super.onDestroy()
    }
}
