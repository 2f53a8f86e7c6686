/*
 * Shows a WebView-based certification page. loadData sets certifyId, defaulting to 2, and asks the
 * view model for web-view info with the arguments 1 and an empty string; event 12336 then loads
 * the URL kept in PrefsStore under the web URL key. init applies the settings and clients that
 * govern every later load. An activity result with code 17 records step 1, pops this destination
 * and passes certifyId to a host implementing IHaveFragment.
 */
package cn.seldenor.apublic.cert.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import cn.seldenor.apublic.cert.R
import cn.seldenor.apublic.cert.databinding.PublicCertFragmentMainBinding
import cn.seldenor.apublic.cert.viewmodel.CertMainViewModel
import cn.seldenor.lpublic.constant.IntentKeys
import cn.seldenor.lpublic.inter.IHaveFragment
import app.common.LogUtil2 as LogUtil
import app.common.PrefsStore

class CertMainFragment : PublicCertBaseFragment<CertMainViewModel, PublicCertFragmentMainBinding>() {


    override fun handleEvent(event: Int) {
        super.handleEvent(event)
        when (event) {
            12336 -> {
                // A missing stored value yields an empty string, which is still passed to loadUrl.
                mViewDataBinding.webView.loadUrl(PrefsStore.loadValue(requireActivity(), IntentKeys.webUrlKey(), "").toString())
            }
            else -> {
            }
        }
    }

    override fun bindData(bundle: Bundle?) {
        mViewDataBinding.viewModel = mViewModel
    }

    override fun loadData() {
        mViewModel.certifyId = this.arguments?.getInt(IntentKeys.certifyIdKey(), 2) ?: 2
        mViewModel.fetchWebViewInfo(1, "")
    }

    override fun init() {
        mViewDataBinding.webView.apply {
            configureWebSettings(this)
            webViewClient = UrlLoadingClient()
            webChromeClient = ProgressChromeClient()
        }
    }

    override fun getViewModelClass(): Class<CertMainViewModel> = CertMainViewModel::class.java

    override fun getLayout(): Int = R.layout.public_cert_fragment_main

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Code 16 only logs; code 17 acts only when the host implements IHaveFragment, and
        // navigateUp runs before the intent reaches the host.
        if (requestCode == 16 && resultCode == Activity.RESULT_OK) {
            if (LogUtil.isLogEnabled()) Log.d(
                "GLOBL_LOG_PREFIX-->" + CertMainFragment::class.simpleName,
                "认证第一步返回成功".toString()
            )
        } else if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            if (activity is IHaveFragment) {
                val intent = Intent()
                PrefsStore.saveValue(context!!, IntentKeys.stepKey(), 1)
                intent.putExtra(IntentKeys.certifyIdKey(), mViewModel.certifyId)
                findNavController().navigateUp()
                val fragment = activity as IHaveFragment
                fragment.handleIntent(intent)
            }
        }
    }

    // 配置WebView参数
    private fun configureWebSettings(webView: WebView) {
        // Wide viewport with overview mode fits pages to the screen width; file access and DOM
        // storage let pages read local files and use web storage.
        webView.settings.apply {
            javaScriptEnabled = true//支持JavaScript
            allowFileAccess = true
            domStorageEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
            setSupportZoom(true)
            setNeedInitialFocus(false)
            setSupportMultipleWindows(true)
        }
    }


}
