/*
 * Runs the personal center screen. On every resume it reloads the user's profile, then shows or
 * hides the car and withdrawal rows by role and account type. It reacts to the numeric status
 * codes posted by PersonalCenterVModel. Code 4112 opens the album with request code 1, and the
 * picked image comes back through onActivityResult. There it is compressed and its path is handed
 * to the view model for upload. Other codes open sub-pages inside SimpleFragmentActivity or update
 * the title.
 */
package com.bellano.module_person.ui.center

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.cache.init.CacheInitializer
import app.util.CameraUtils
import com.yanzhenjie.album.Album
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonFragmentInfoBinding
import com.bellano.module_person.ui.car.CarListFragment
import com.bellano.module_person.ui.detection.PersonalDerectionFragment
import com.bellano.module_person.ui.setting.updatepassword.PersonalCenterUpdatePhoneFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity
import com.bellano.module_person.ui.wallet.PersonalWithdrawManagerFragment
import top.zibin.luban.OnCompressListener
import java.io.File

class PersonalCenterFragment :
    PersonalBaseFragment<PersonalCenterVModel, PersonFragmentInfoBinding>() {

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("个人中心")
        // Puts the view model into the binding so the layout's expressions can read its observable
        // fields.
        mBinding.viewModel = viewModel
    }

    override fun init() {

    }

    override fun getLayout(): Int {
        return R.layout.person_fragment_info
    }

    override fun getViewModelClass(): Class<PersonalCenterVModel> {
        return PersonalCenterVModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1 is the request code used by openAlbum()
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the first selected image is used.
                val file = File(Album.parseResult(data)[0])
                // The picked image is compressed first, and only the compressed file given to
                // onSuccess is uploaded; a null file becomes an empty path.
                CacheInitializer.initCache(
                    requireContext(),
                    file,
                    object : OnCompressListener {
                        override fun onStart() {

                        }

                        override fun onError(e: Throwable?) {

                        }

                        override fun onSuccess(file: File?) {
                            uploadPortrait(file?.absolutePath ?: "")
                        }
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // loadUserInfo is asynchronous, and it never changes userRole or accountType, so the
        // checks below use the values read from preferences when the view model was created.
        viewModel.loadUserInfo()
        // With role 1, account type 2 or 5 shows both rows, type 4 shows only the withdrawal row
        // and type 6 hides both; any other type leaves the rows unchanged. Every other role,
        // including the default 3, hides both.
        if (viewModel.userRole == 1) {
            if (viewModel.accountType == 2 || viewModel.accountType == 5) {
                mBinding.flWithdrawalWay.visibility = View.VISIBLE
                mBinding.flCar.visibility = View.VISIBLE
                return
            }
            if (viewModel.accountType == 4) {
                mBinding.flWithdrawalWay.visibility = View.VISIBLE
                mBinding.flCar.visibility = View.GONE
                return
            }

            if (viewModel.accountType == 6) {
                mBinding.flCar.visibility = View.GONE
                mBinding.flWithdrawalWay.visibility = View.GONE
                return
            }
        } else {
            mBinding.flCar.visibility = View.GONE
            mBinding.flWithdrawalWay.visibility = View.GONE
        }
    }

    override fun onEvent(state: Int) {
        // These codes match values the view model posts to statusLiveData: 4098 to 4101 and 4112
        // come from dispatchAction, and 8193 comes from loadUserInfo.
        when (state) {
            4112 -> {
                openAlbum()
            }
            8193 -> {
                mBinding.textTitle.text = viewModel.realNameField.get()
            }
            // The host activity returns RESULT_OK to its caller when it finishes.
            8194 -> requireActivity().setResult(Activity.RESULT_OK)
            4098 -> {

                // Account type 6 never reaches the phone-change page. Other types open it with the
                // current mobile number under "PHONE", which is null if no profile has loaded yet.
                if (viewModel.accountType != 6) {
                    val bundle = Bundle()
                    val entity = viewModel.userInfoField.get()
                    bundle.putString("PHONE", entity?.mobile)
                    SimpleFragmentActivity.start(
                        requireContext(),
                        SimpleClazzEntity(
                            PersonalCenterUpdatePhoneFragment::class.java
                        ),
                        bundle
                    )
                }
            }
            4099 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(CarListFragment::class.java))
            }
            4100 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalDerectionFragment::class.java))
            }
            4101 -> {
                SimpleFragmentActivity.start(requireContext(), SimpleClazzEntity(PersonalWithdrawManagerFragment::class.java))
            }
            else -> {

            }
        }
        // The base handler still runs for every code, including the ones handled above.
        super.onEvent(state)
    }

    //上传头像
    private fun uploadPortrait(path: String) {
        viewModel.uploadPortrait(path)
    }

    /**
     * 调用相册
     */
    private fun openAlbum() {
        // Request code 1 must match the check in onActivityResult, or the picked image is never
        // processed.
        CameraUtils.openAlbum(requireActivity(), 1)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
