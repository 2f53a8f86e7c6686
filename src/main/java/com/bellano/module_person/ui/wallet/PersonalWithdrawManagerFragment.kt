/*
 * Lets the user link WeChat, Alipay and a bank card as withdrawal targets, and shows whether each
 * one is bound. Layout events arrive in onEvent as integer codes and lead to WeChat authorization,
 * Alipay authorization, local unbinding, a status refresh or the bank picker. Account values and
 * the per-channel module flags live in PersonalWithdrawManagerModel, which this fragment both
 * writes and reads back. Alipay authorization runs on a worker thread and returns through
 * authHandler, while the WeChat result comes back through a ShareUtils callback; both paths end in
 * viewModel.bindAccount. refreshBindingStatus repaints the three rows from the model state.
 */
package com.bellano.module_person.ui.wallet

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import app.callback.ResultCallback
import app.common.JsonUtil
import app.common.LogUtil2 as LogUtil
import app.common.ToastUtils
import platform.share.auth.util.AuthResult
import app.util.ShareUtils
import com.alipay.sdk.app.AuthTask
import com.umeng.socialize.bean.SHARE_MEDIA
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonalWithdrawmanagerFragmentBinding
import com.bellano.module_person.ui.bank.mybank.PersonalBankFragment
import com.bellano.module_person.ui.simple.SimpleClazzEntity
import com.bellano.module_person.ui.simple.SimpleFragmentActivity

class PersonalWithdrawManagerFragment :
    PersonalBaseFragment<PersonalWithdrawManagerModel, PersonalWithdrawmanagerFragmentBinding>() {

    override fun getLayout(): Int {
        return R.layout.personal_withdrawmanager_fragment
    }

    override fun getViewModelClass(): Class<PersonalWithdrawManagerModel> =
        PersonalWithdrawManagerModel::class.java

    /**
     * Only the bind-status request is issued here; repainting happens in refreshBindingStatus,
     * which this method does not call.
     */
    override fun initData() {
        viewModel.requestBindStatus()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result that carries data for request code 8224 is used. A missing extra
        // becomes an empty string, and an empty bankCardType shows the bank row as not bound.
        if (resultCode == Activity.RESULT_OK && requestCode == 8224 && data != null) {
            viewModel.bankCardNumber = data.getStringExtra("cnapsBranchId") ?: ""
            viewModel.bankCardType = data.getStringExtra("detailName") ?: ""
            refreshBindingStatus()
        }
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
        setTitle("提现")
        mBinding.setViewModel(viewModel)
    }

    /**
     * Codes not listed here get only the base class handling.
     */
    override fun onEvent(actionType: Int) {
        super.onEvent(actionType)
        when (actionType) {
            8192 -> startWeixinLogin()
            8193 -> unbindAccount(0)
            8194 -> startAlipayAuth()
            8195 -> refreshBindingStatus()
            8196 -> unbindAccount(1)
            // 8224 is the request code checked in onActivityResult for the bank selection
            8197 -> SimpleFragmentActivity.start(
                requireContext(),
                SimpleClazzEntity(PersonalBankFragment::class.java),
                requestCode = 8224
            )
        }
    }

    /**
     * A value of 0 clears the WeChat account and 1 clears the Alipay account, each followed by a
     * repaint; any other value does nothing. No request is sent from here, so only the in-memory
     * model changes.
     */
    private fun unbindAccount(aliType: Int) {
        if (aliType == 0) {
            viewModel.wxAccount = ""
            refreshBindingStatus()
        } else if (aliType == 1) {
            viewModel.aliAccount = ""
            refreshBindingStatus()
        }
    }

    /**
     * authV2 is called on a new thread and its result map is not touched there. The map is posted
     * to authHandler with what set to authMsgWhat, so toasts and model updates run on the
     * handler's thread.
     */
    private fun startAlipayAuth() {
        object : Thread() {
            override fun run() {
                val alipay = AuthTask(activity)
                val result: Map<String, String> = alipay.authV2(viewModel.authInfo, true)
                val msg = Message()
                msg.what = authMsgWhat
                msg.obj = result
                authHandler.sendMessage(msg)
            }
        }.start()
    }

    private fun startWeixinLogin() {
        showdLog("--------$context")
        ShareUtils.authorize(context, SHARE_MEDIA.WEIXIN, object : ResultCallback {
            override fun onResult(map: Map<String, String>) {
                // The callback map is turned into JSON text so that openid and access_token can be
                // read with JsonUtil.getJsonValue.
                val text = "${JsonUtil.toJsonString(map)}"
                showdLog("认证回调返回----$text")
                // The openid becomes wxAccount and is bound together with the access token as type
                // 0.
                viewModel.wxAccount = "${JsonUtil.getJsonValue(text, "openid")}"
                val authToken: String = "${JsonUtil.getJsonValue(text, "access_token")}"
                viewModel.bindAccount(viewModel.wxAccount, authToken, 0)
            }
        })
    }

    /**
     * Each channel whose module flag is 1 has its row made visible. Its label shows the not-bound
     * text in public_gray_656 when the account is empty, and the binding text in public_gray_1ca
     * otherwise. A flag other than 1 leaves that row's visibility and text as they were.
     */
    private fun refreshBindingStatus() {
        if (viewModel.weChatModule == 1) {
            mBinding.bandWxpay.visibility = View.VISIBLE
            if (TextUtils.isEmpty(viewModel.wxAccount)) {
                mBinding.weixinInfo.setText(getString(R.string.person_not_bound))
                mBinding.weixinInfo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.public_gray_656
                    )
                )
            } else {
                mBinding.weixinInfo.setText(getString(R.string.person_binding))
                mBinding.weixinInfo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.public_gray_1ca
                    )
                )
            }
        }
        if (viewModel.aliModule == 1) {
            mBinding.bandAlipay.visibility = View.VISIBLE
            if (TextUtils.isEmpty(viewModel.aliAccount)) {
                mBinding.alipayInfo.setText(getString(R.string.person_not_bound))
                mBinding.alipayInfo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.public_gray_656
                    )
                )
            } else {
                mBinding.alipayInfo.setText(getString(R.string.person_binding))
                mBinding.alipayInfo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.public_gray_1ca
                    )
                )
            }
        }
        if (viewModel.bankModule == 1) {
            mBinding.bandBankcard.visibility = View.VISIBLE
            // The bank row is judged by bankCardType, not by bankCardNumber, so a card counts as
            // bound once a detail name is set.
            if (TextUtils.isEmpty(viewModel.bankCardType)) {
                mBinding.bankcardInfo.setText(getString(R.string.person_not_bound))
                mBinding.bankcardInfo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.public_gray_656
                    )
                )
            } else {
                mBinding.bankcardInfo.setText(getString(R.string.person_binding))
                mBinding.bankcardInfo.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.public_gray_1ca
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun init() {

    }

    /**
     * Logs at info level only when LogUtil reports logging as enabled. The tag is a fixed prefix
     * followed by this class's simple name.
     */
    private fun showdLog(msg: String) {
        if (LogUtil.isLogEnabled()) {
            Log.i("GLOBL_LOG_PREFIX-->" + PersonalWithdrawManagerFragment::class.simpleName, msg)
        }
    }

    /**
     * Shared by startAlipayAuth and authHandler so the handler can recognize the Alipay result
     * message.
     */
    private val authMsgWhat = 1
    private val authHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler() {
        override fun handleMessage(msg: Message) {
            // The result is dropped if the fragment is no longer added or has no activity, because
            // both branches below need the activity for toasts and strings.
            if (msg.what == authMsgWhat && isAdded && activity != null) {
                showdLog("----"+msg.obj.toString())
                val result = msg.obj as Map<String, String>
                val authResult = AuthResult(result, true)
                showdLog("----"+authResult)
                // Success requires resultStatus "9000" and resultCode "200" together. Any other
                // pair, including a null in either field, falls to the failure toast.
                if (TextUtils.equals(authResult.resultStatus, "9000") && TextUtils.equals(
                        authResult.resultCode,
                        "200"
                    )
                ) {
                    ToastUtils.showShort(
                        activity!!,
                        getString(R.string.person_authorization_success)
                    )
                    // The Alipay open id becomes aliAccount and is bound together with the auth
                    // code as type 1, in the same way the WeChat path binds with type 0.
                    viewModel.aliAccount = authResult.getAlipayOpenId()
                    viewModel.bindAccount(
                        viewModel.aliAccount,
                        authResult.authCode,
                        1
                    )
                } else {
                    showdLog("${authResult}")
                    ToastUtils.showShort(
                        activity!!,
                        getString(R.string.person_authorization_failure)
                    )
                }
            }
        }
    }
}
