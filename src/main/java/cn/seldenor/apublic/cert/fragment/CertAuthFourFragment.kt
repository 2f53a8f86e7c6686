/*
 * Runs one step of a certification flow that collects two certificate photos and a plate-region
 * city. Event codes handled in handleEvent start each action: two open a photo album with request
 * codes 16 and 17, one opens a city picker with 32, one finishes or moves to the reauth
 * destination, and 4116 shows stored photo URLs. onActivityResult matches those request codes,
 * hands the chosen photo to CacheInitializer and shows the result in the matching icon while
 * telling the view model, or stores the picked city. init starts certification with the certifyId
 * argument and requests an access token only if none is ready.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.CertFragmentAuthFourBinding
import cn.seldenor.apublic.cert.viewmodel.CertAuthFourViewModel
import cn.seldenor.common.CommonCityActivity
import cn.seldenor.lpublic.config.loadImageUri
import com.yanzhenjie.album.Album
import cn.seldenor.lpublic.inter.IHaveFragment
import app.common.FileUtil
import app.common.loadUrlWithPlaceholder
import app.common.LogUtil2 as LogUtil
import app.cache.init.CacheInitializer
import top.zibin.luban.OnCompressListener as a
import java.io.File

class CertAuthFourFragment : PublicCertBaseFragment<CertAuthFourViewModel, CertFragmentAuthFourBinding>() {

    override fun handleEvent(event: Int) {
        super.handleEvent(event)
        when (event) {
            // Request codes 16 and 17 must match the branches in onActivityResult; 16 ends up in
            // secondIcon, 17 in firstIcon.
            4096 -> {
                openAlbum(getString(R.string.cert_service_supervision_certificate), 16)
            }
            4097 -> {
                openAlbum(getString(R.string.cert_qualification_certificate), 17)
            }
            4098 -> {
                startActivityForResult(
                    Intent(
                        activity,
                        CommonCityActivity::class.java
                    ), 32
                )
            }
            // With the isReauth argument true, the host activity is closed with RESULT_OK instead
            // of navigating, so the caller receives the result; a missing argument or bundle
            // counts as false.
            4102 -> {
                val isReAuth = this.arguments?.getBoolean("isReauth", false) ?: false
                if (isReAuth) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                    return
                }
                navigateToReauth()
            }
            // sourceType 2 sends both through loadUrlWithPlaceholder, so a drawable stands in for
            // the remote URL; the supervise URL goes to secondIcon and the work URL to firstIcon,
            // the same icons the album results fill.
            4116 -> {
                loadImage(
                    2,
                    mViewDataBinding.secondIcon,
                    mViewModel.taxiPhotoSuperviseUrl,
                    R.mipmap.post_supervisioncard_img
                )
                loadImage(
                    2,
                    mViewDataBinding.firstIcon,
                    mViewModel.taxiPhotoWorkUrl,
                    R.mipmap.post_certificate_img
                )
            }
            else -> {
            }
        }
    }

    /**
     * The host gets an intent with flag 19 only when it implements IHaveFragment; navigation to
     * the reauthing destination happens either way, after doOtherThing.
     */
    private fun navigateToReauth() {
        doOtherThing()
        if (this.activity is IHaveFragment) {
            val intent = Intent().apply {
                putExtra("flag", 19)
            }
            val fragment = this.activity as IHaveFragment
            fragment.handleIntent(intent)
        }
        findNavController().navigate(R.id.cert_action_global_cert_reauthing_fragment)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val message = "" + requestCode + "----------" + resultCode
        if (LogUtil.isLogEnabled()) {
            Log.i(
                "GLOBL_LOG_PREFIX-->" + CertAuthFourFragment::class.simpleName,
                message.toString()
            )
        }
        val picFile = FileUtil.getPicFile(context!!)
        picFile.absolutePath
        // Only the first path of the album result is used; request 16 maps to image type 1 and 17
        // to type 2, and results other than RESULT_OK are ignored.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            compressAndDisplay(Album.parseResult(data)[0], 1)
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            compressAndDisplay(Album.parseResult(data)[0], 2)
        } else if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            val cityMessage = "-----------" + data?.getStringExtra("Selectcity")
            if (LogUtil.isLogEnabled()) {
                Log.i(
                    "GLOBL_LOG_PREFIX-->" + CertAuthFourFragment::class.simpleName,
                    cityMessage.toString()
                )
            }
            // If data is null or lacks the Selectcity extra, licensePlateArea is set to null.
            mViewModel.licensePlateArea.set(data?.getStringExtra("Selectcity"))
        }
    }


    // imageType 1: supervision card, 2: qualification certificate
    private fun compressAndDisplay(path: String, imageType: Int) {
        // onSuccess receives a File; a null file becomes an empty path for both the icon and the
        // view model. Type 1 fills secondIcon and reports code 4357, type 2 fills firstIcon and
        // reports 4358, and any other type does nothing.
        CacheInitializer.initCache(requireContext(), File(path), object : a {
            override fun onStart() {
                if (LogUtil.isLogEnabled()) Log.e(
                    "GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName,
                    "Compress Start".toString()
                )
            }

            override fun onSuccess(file: File?) {
                when (imageType) {
                    1 -> {
                        loadImageUri(mViewDataBinding.secondIcon, file?.absolutePath ?: "")
                        mViewModel.updateImage(4357, file?.absolutePath ?: "")
                    }
                    2 -> {
                        loadImageUri(mViewDataBinding.firstIcon, file?.absolutePath ?: "")
                        mViewModel.updateImage(4358, file?.absolutePath ?: "")
                    }
                    else -> {
                    }
                }
            }

            override fun onError(e: Throwable?) {
                val message = "" + e
                if (LogUtil.isLogEnabled()) Log.e(
                    "GLOBL_LOG_PREFIX-->" + CertAuthOneFragment::class.simpleName,
                    message.toString()
                )
            }
        })
    }

    /**
     * sourceType 1 treats url as a local path or URI with no placeholder; any other value shows
     * the placeholder drawable.
     */
    private fun loadImage(sourceType: Int, view: ImageView, url: String, @DrawableRes type: Int) {
        if (sourceType == 1) {
            loadImageUri(view, url)
        } else {
            loadUrlWithPlaceholder(view, url, type)
        }
    }

    override fun loadData() {

    }

    override fun init() {
        // certifyId falls back to 0 when arguments are missing; the tokenReady check keeps a
        // repeated init from requesting another access token.
        mViewModel.startCertify(this.arguments?.getInt("certifyId", 0) ?: 0)
        if (!mViewModel.tokenReady) {
            mViewModel.initAccessToken()
        }
    }

    override fun bindData(bundle: Bundle?) {
        mViewDataBinding.viewModel = mViewModel
    }

    override fun getViewModelClass(): Class<CertAuthFourViewModel> = CertAuthFourViewModel::class.java


    override fun getLayout(): Int = R.layout.cert_fragment_auth_four
}
