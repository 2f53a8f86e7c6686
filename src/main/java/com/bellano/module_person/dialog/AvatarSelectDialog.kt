/*
 * A bottom-anchored dialog lets the user take a photo, pick one from the gallery or cancel. Each
 * click goes through onClick to requestPermissionsThen, which asks RxPermissions for runtime
 * permissions through the host activity. If they are granted, it launches CameraUtils.capturePhoto
 * with request code 1 or a gallery pick with request code 2. Both are started on the activity, so
 * their results land in the activity, not in this dialog. If permission is denied, it logs only
 * when DebugLog is enabled and then closes. Errors from the permission stream go to the shared
 * StackTraceConsumer.
 */
package com.bellano.module_person.dialog

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.common.LogUtil2 as DebugLog
import cn.seldenor.lpublic.base.BaseDialogFragment
import com.bellano.module_person.R
import app.util.CameraUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.io.File

class AvatarSelectDialog : BaseDialogFragment(), View.OnClickListener {

    private var disposable: Disposable? = null
    private var listener: AvatarSelectListener? = null
    private val avatarFileName = "avatar.jpg"


    /**
     * Creates the directory and any missing parents when it is absent, then returns the File
     * either way; the result of mkdirs is not checked.
     */
    private fun ensureDirectory(path: String): File {
        File(path).apply {
            if (!this.exists()) {
                mkdirs()
            }
            return this
        }
    }

    private fun pickFromGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)

        intent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )
        // Uses the activity's startActivityForResult, so request code 2 reaches the activity's
        // onActivityResult; that is why the dialog can dismiss straight away. The activity!!
        // assertion throws if the fragment is detached.
        activity!!.startActivityForResult(intent, 2)
        this.dismiss()
    }


    override fun getLayoutId(): Int {
        return R.layout.person_dialog_avatar
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        // Cancel and any other view registered with this listener fall into the else branch and
        // just dismiss.
        when (v.id) {
            R.id.tv_take_photo -> {
                requestPermissionsThen(true)

            }
            R.id.tv_select_from_gallery -> {
                requestPermissionsThen(false)

            }
            else -> {
                this.dismiss()
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //拍照
        view.findViewById<TextView>(R.id.tv_take_photo).setOnClickListener(this)
        //相册
        view.findViewById<TextView>(R.id.tv_select_from_gallery).setOnClickListener(this)
        //取消
        view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener(this)

    }

    private fun requestPermissionsThen(takePhoto: Boolean) {
        // The camera flow needs CAMERA plus both storage permissions, while the gallery flow needs
        // only the two storage permissions.
        val ss: Array<String> = if (takePhoto) {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }
        // The subscription is kept in disposable; the host activity is the one passed to
        // RxPermissions, so the system prompts come from it.
        disposable = RxPermissions(activity!!)
            .request(*ss)
            .subscribe(object : Consumer<Boolean> {
                @Throws(Exception::class)
                override fun accept(aBoolean: Boolean) {

                    // This value is true only when every permission in ss was granted; a single
                    // denial takes the else branch.
                    if (aBoolean!!) {
                        if (takePhoto) {
                            // Request code 1 lets the activity tell a camera result apart from the
                            // gallery's code 2; the dialog closes once the capture is launched.
                            CameraUtils.capturePhoto(requireActivity(), avatarFileName, 1)
                            dismiss()
                        } else {
                            pickFromGallery()
                        }


                    } else {
                        if (DebugLog.isEnabled()) {
                            Log.e("GLOBL_LOG_PREFIX-->" + AvatarSelectDialog::class.simpleName, "权限被拒绝！")
                        }
                        dismiss()
                    }
                }
            }, StackTraceConsumer.instance)

    }


    /**
     * Returns this so the call can be chained before show.
     */
    fun setListener(listener: AvatarSelectListener): AvatarSelectDialog {
        this.listener = listener
        return this
    }

    interface AvatarSelectListener {
        fun onAvatarSelected(path: String)
    }


    /**
     * A single shared instance is passed as the onError consumer; e!! throws if a null Throwable
     * is delivered.
     */
    class StackTraceConsumer : Consumer<Throwable> {
        override fun accept(e: Throwable?) {
            e!!.printStackTrace()
        }

        companion object {
            val instance = StackTraceConsumer()
        }
    }
}
