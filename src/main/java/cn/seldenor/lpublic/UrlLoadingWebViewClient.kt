/*
 * WebView client that loads every requested URL in the same view and returns true to mark the
 * navigation handled.
 */
package cn.seldenor.lpublic

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlLoadingWebViewClient : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        view.loadUrl(url)
        return true
    }
}
