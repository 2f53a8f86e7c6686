/*
 * Shows a web page whose title and URL are read from PrefsStore; the intent carries only the web
 * type. The type is set by start or startForResult. Type 2 shows the settings button, and type 3
 * reports RESULT_OK when the user leaves. One WebView from the layout is used throughout:
 * JavaScript is turned on in onResume and off in onStop, and onDestroy blanks, detaches and
 * destroys it. Back key presses walk back through the page history before leaving.
 */
package cn.seldenor.lpublic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cn.seldenor.lpublic.constant.IntentKeys
import app.base.common.dialog.SettingsDialog
import app.common.DisplayUtils
import app.common.LogUtil2
import app.common.PrefsStore
import app.common.StatusBarUtils

/*
 显示网页的界面, 网页地址和标题从本地存储中读取
 */
class SeldenorWebView : AppCompatActivity() {

    /**
     * Stays 1 until onCreate reads EXTRA_WEB_TYPE. The back button and back key read it later to
     * decide whether to set RESULT_OK.
     */
    var webType: Int = 1
    var url: String = ""

    /**
     * Starts the load and then installs UrlLoadingWebViewClient, so links followed from this page
     * open in the same WebView.
     */
    private fun loadPage(url: String) {
        //加载一个网页
        findViewById<WebView>(R.id.public_activity_webview_WebView).loadUrl(url)
        //覆盖WebView默认通过第三方或者是系统浏览器打开网页的行为,使得网页可以在WebView中打开
        findViewById<WebView>(R.id.public_activity_webview_WebView).webViewClient = UrlLoadingWebViewClient()
    }

    /**
     * Runs after loadPage on the same WebView. JavaScript is not set here; onResume and onStop
     * toggle it.
     */
    private fun configureWebView() {
        var webSettings = findViewById<WebView>(R.id.public_activity_webview_WebView).settings
        webSettings.useWideViewPort = true //设置此属性,可任意比例缩放
        webSettings.loadWithOverviewMode = true //和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSupportZoom(false) //是否可以缩放
        webSettings.displayZoomControls = false //是否显示缩放按钮
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE //设置缓存模式, 不使用缓存
        webSettings.allowFileAccess = true // 设置可以访问文件
        webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webSettings.loadsImagesAutomatically = true //支持自动加载图片
        webSettings.defaultTextEncodingName = "utf-8"//设置编码格式
    }
    private fun showSettingsDialog() {
        SettingsDialog(this).show()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏透明+移动到顶部
        StatusBarUtils.setStatusBarTransparent(window)
        //状态栏文字颜色为黑色
        StatusBarUtils.setStatusBarDarkMode(window)
        setContentView(R.layout.public_activity_webview)
        DisplayUtils.adaptDisplay(this)
        // If no title is stored, the default passed here is shown.
        findViewById<TextView>(R.id.public_activity_webview_title)
            .text = PrefsStore.loadValue(this@SeldenorWebView,IntentKeys.getTitleKey(), "").toString()
        // The title-bar back button finishes at once without walking the page history, and sets
        // RESULT_OK only for type 3.
        findViewById<ImageView>(R.id.public_activity_webview_back).setOnClickListener {
            val msg = "-----发送消息1---$webType"
            if (LogUtil2.isDebug()) {
                Log.e("GLOBL_LOG_PREFIX-->" + SeldenorWebView::class.simpleName, msg)
            }
            if (webType == 3) {
            setResult(RESULT_OK)
            }
            finish()
        }
        // Read after the back listener is set, but that listener reads webType only when clicked,
        // so it sees this value. Any type other than 2, such as 3, hides the settings button.
        webType = intent.getIntExtra(EXTRA_WEB_TYPE, 1)
        val pageUrl = PrefsStore.loadValue(this@SeldenorWebView,IntentKeys.getUrlKey(), "").toString()
        when (webType) {
            1 -> findViewById<TextView>(R.id.tv_to_set).visibility = View.GONE
            2 -> findViewById<TextView>(R.id.tv_to_set).visibility = View.VISIBLE
            else -> findViewById<TextView>(R.id.tv_to_set).visibility = View.GONE
        }
        //加载一个网页
        loadPage(pageUrl)
        configureWebView()
        // Opens SettingsDialog. The button is visible only for type 2.
        findViewById<TextView>(R.id.tv_to_set).setOnClickListener {
            showSettingsDialog()
        }

    }

    override fun onDestroy() {
        // Loads a blank document and clears the history. It then removes the view from its parent
        // and destroys it, and calls super only at the end.
        var webView = findViewById<WebView>(R.id.public_activity_webview_WebView)
        webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webView.clearHistory()

        val parent = webView.parent as ViewGroup
        parent.removeView(webView)
        webView.destroy()

        super.onDestroy()
    }

    /**
     * Back first steps back through the page history and consumes the key. With no history left,
     * type 3 sets RESULT_OK and finishes. The key still reaches the base handler for every type.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            var webView = findViewById<WebView>(R.id.public_activity_webview_WebView)
            if (webView.canGoBack()) {
                webView.goBack()
                return true
            } else {
                if (webType == 3) {
                    setResult(RESULT_OK)
                    finish()
                }
            }

        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the WebView together with the activity.
        findViewById<WebView>(R.id.public_activity_webview_WebView).onPause()
    }

    /**
     * JavaScript is enabled on every resume and disabled in onStop, so scripts run only while the
     * activity is visible.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onResume() {
        super.onResume()
        var webView = findViewById<WebView>(R.id.public_activity_webview_WebView)

        webView.onResume()
        webView.settings.javaScriptEnabled = true
    }

    override fun onStop() {
        super.onStop()
        var webView = findViewById<WebView>(R.id.public_activity_webview_WebView)
        webView.settings.javaScriptEnabled = false
    }

    companion object Starter {
        const val EXTRA_WEB_TYPE = "INTENT_WEB_TYPE"

        /**
         * @param context  Context
         * @param webType  ：跳转界面类型：
         * 1为网页，不显示右上角设置按钮
         * 2为网页，显示右上角设置按钮
         * 3为网页，无右上角设置按钮，返回时设置 RESULT_OK
         */
        fun start(context: Context, webType: Int) {
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start this screen. No result
            // reaches the caller this way, so type 3's RESULT_OK matters only through
            // startForResult.
            val intent = Intent(context, SeldenorWebView::class.java).apply {
                putExtra(EXTRA_WEB_TYPE, webType)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        /**
         * The caller gets requestCode back in onActivityResult, with RESULT_OK only when webType
         * is 3.
         */
        fun startForResult(activity: Activity, webType: Int, requestCode: Int) {
            val intent = Intent(activity, SeldenorWebView::class.java).apply {
                putExtra(EXTRA_WEB_TYPE, webType)
            }
            activity.startActivityForResult(intent, requestCode)
        }

    }
}
