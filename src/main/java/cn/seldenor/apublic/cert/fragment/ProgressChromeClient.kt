/*
 * Chrome client whose progress override is empty, so load progress goes unhandled.
 */
package cn.seldenor.apublic.cert.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView

class ProgressChromeClient : WebChromeClient() {
    override fun onProgressChanged(view: WebView, newProgress: Int) {
    }
}
