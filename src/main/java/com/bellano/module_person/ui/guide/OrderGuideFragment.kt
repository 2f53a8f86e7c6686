/*
 * Shows a server-hosted page inside this fragment's layout. init sets the title, builds a WebView
 * and inserts it into the binding's container, configures it, and links page progress to the
 * pbLoadProgress bar. initData then loads the page through serverUrl. initData dereferences
 * webView with !!, so it depends on init having run first. The view model's status 4128 shows a
 * StatusDialog, and onDestroy clears and destroys the WebView.
 */
package com.bellano.module_person.ui.guide

import cn.seldenor.lpublic.network.serverUrl
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import app.base.common.dialog.StatusDialog
import com.bellano.module_person.R
import com.bellano.module_person.base.PersonalBaseFragment
import com.bellano.module_person.databinding.PersonOrderGuideBinding

class OrderGuideFragment : PersonalBaseFragment<OrderGuideViewModel, PersonOrderGuideBinding>() {

    /**
     * Assigned in init and reset to null in onDestroy, so it is null before init and after
     * destruction.
     */
    var webView: WebView? = null

    override fun bindViewModel(bundle: Bundle?) {
        mBinding.viewModel = viewModel
    }

    override fun initData() {
        webView!!.loadUrl(serverUrl("http://api.service.example/user/ad/pageOtherVice/12?tenantId=33"))
    }

    override fun getLayout(): Int {
        return R.layout.person_order_guide
    }

    override fun init() {
        val title = getString(R.string.person_order_popup).also {
            setTitle(it);
        }
        val eWebView = WebView(requireContext()).also {
            webView = it;
        }
        // A height of 0 with weight 1 lets the WebView take the vertical space that the
        // container's other weighted LinearLayout children leave free.
        val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
        param.weight = 1f
        eWebView.layoutParams = param;
        // Index 1 puts the WebView right after the container's first child rather than at the end.
        mBinding.container.addView(eWebView, 1);
        configureWebSettings(eWebView)
        eWebView.webViewClient = GuideWebViewClient()
        eWebView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                mBinding.pbLoadProgress.progress = newProgress
                // The bar hides only at exactly 100. Any lower value, including a reload
                // restarting at 0, shows it again.
                mBinding.pbLoadProgress.visibility = if (newProgress == 100) View.GONE else View.VISIBLE

            }
        }
    }

    private fun configureWebSettings(eWebView: WebView) {
        val settings = eWebView.settings
        settings.javaScriptEnabled = true
        settings.allowFileAccess = true
        settings.domStorageEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.setNeedInitialFocus(false)
        settings.setSupportMultipleWindows(true)
    }

    private fun showDialog() {
        StatusDialog(requireContext()).show()
    }

    override fun getViewModelClass(): Class<OrderGuideViewModel> {
        return OrderGuideViewModel::class.java
    }

    /**
     * Loading the URL in the same view and returning true keeps every link navigation inside this
     * WebView instead of passing it to another app.
     */
    class GuideWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // clearCache(true) also removes cached files on disk. The WebView is then destroyed and
        // the reference is dropped so it is not reused.
        webView?.let { eWebView ->
            eWebView.clearCache(true)
            eWebView.destroy()
            webView = null
        }
    }

    override fun onEvent(action: Int) {
        super.onEvent(action)
        when (action) {
            // posted by OrderGuideViewModel for action 1
            4128 -> {
                showDialog()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
