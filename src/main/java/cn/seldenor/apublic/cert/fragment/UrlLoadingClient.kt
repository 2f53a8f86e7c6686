/*
 * Keeps every link inside this WebView: each URL is reloaded in the same view, and returning true
 * stops any other handling.
 */
package cn.seldenor.apublic.cert.fragment

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingClient : WebViewClient() { // 添加url启动到内置应用
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
