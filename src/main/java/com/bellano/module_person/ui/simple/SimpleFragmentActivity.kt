/*
 * Hosts one fragment whose class and arguments come in through intent extras, optionally topped by
 * a status-bar spacer and an inflated toolbar. Launcher.start packs the extras. preInit styles the
 * status bar, then init reads the same toolbar flag, sizes the spacer, installs the toolbar and
 * adds the fragment. The fragment reports back through the ResultCallback methods, which set the
 * toolbar title or the right-hand text, whose clicks go to the registered RightClickListener.
 */
package com.bellano.module_person.ui.simple

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.chart.callback.ResultCallback
import app.common.LogUtil2
import app.common.StatusBarUtils
import app.data.person.PersonRepository
import cn.seldenor.lpublic.base.BaseActivity
import com.bellano.module_person.R
import com.bellano.module_person.databinding.PersonActivityFragmentBinding

open class SimpleFragmentActivity : BaseActivity<SimpleVModel, PersonRepository, PersonActivityFragmentBinding>(), ResultCallback {
    var toolbar: Toolbar? = null
    /**
     * Only called from the click handler set in onResultReceived; while null, those clicks do
     * nothing.
     */
    private var rightClickListener: RightClickListener? = null;

    interface RightClickListener {
        fun onRightClick()
    }

    // 实例化传入的Fragment并添加到页面
    private fun addIntentFragment() {
        val extraFragment: Any? = intent.getSerializableExtra(EXTRA_FRAGMENT)
        // A missing extra or one of another type adds no fragment; it only logs, and only when
        // LogUtil2 is enabled.
        if (extraFragment is SimpleClazzEntity) {
            try {
                // newInstance needs a public no-argument constructor; any failure is printed and
                // leaves the container empty.
                val fragment: Fragment = extraFragment.clazz.newInstance()
                fragment.arguments = intent.getBundleExtra(EXTRA_PARAMS)
                supportFragmentManager.beginTransaction().add(R.id.fl_fragment, fragment).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (LogUtil2.isEnabled()) {
                Log.d("GLOBL_LOG_PREFIX-->${SimpleFragmentActivity::class.simpleName}", "Fragment : Error")
            }
        }
    }

    override fun onMessage(str: String) {
        // toolbar stays null when the toolbar flag was false, so title messages are then ignored.
        val view = toolbar?.findViewById<TextView>(R.id.tv_toolbar_title)
        if (view != null) {
            view.text = str
        }
    }

    override fun getLayout(): Int {
        return R.layout.person_activity_fragment
    }

    override fun init() {
        // Defaults to true, like start's useToolbar, so a missing extra still shows the toolbar.
        with(intent.getBooleanExtra(EXTRA_USE_TOOLBAR, true)){
            if (this){
                //此处设置statebar的在渐变色条下的高度
                val view = findViewById<View>(R.id.view_state_bar)
                // Sizing the spacer to the status bar height keeps the toolbar below the
                // transparent status bar set in preInit.
                view.layoutParams.height = StatusBarUtils.getStatusBarHeight(this@SimpleFragmentActivity)
                val toolbarLayout = findViewById<FrameLayout>(R.id.fl_toolbar)
                initToolBar(toolbarLayout, createToolbar())
            }
        }

        // After recreation the fragment manager restores the fragment into fl_fragment, so adding
        // it again would stack a duplicate.
        if (supportFragmentManager.findFragmentById(R.id.fl_fragment) == null) {
            addIntentFragment()
        }
    }

    override fun getViewModelClass(): Class<SimpleVModel> {
        return SimpleVModel::class.java
    }

    override fun preInit() {
        with(intent.getBooleanExtra(EXTRA_USE_TOOLBAR, true)){
            if (this){
                StatusBarUtils.setStatusBarTransparent(window)
                StatusBarUtils.setStatusBarDarkMode(window)
            }else{
                StatusBarUtils.setStatusBarTransparent(window)
            }
        }


    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every attached fragment receives every result, so each must check requestCode itself.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    @SuppressLint("InflateParams")
    fun createToolbar(): Toolbar {
        // Inflated without a parent; initToolBar attaches it to the container.
        return LayoutInflater.from(this).inflate(R.layout.person_include_toolbar_title, null) as Toolbar
    }

    fun initToolBar(viewGroup: ViewGroup, toolbar: Toolbar = createToolbar()) {
        viewGroup.addView(toolbar)
        toolbar.title = ""
        setSupportActionBar(toolbar)
        // The navigation icon acts like the back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }
        // Stored last; the ResultCallback methods look up their TextViews through this field.
        this.toolbar = toolbar
    }

    override fun onResultReceived(success: Boolean, str: String) {
        // A false success hides the text, but the text and click listener are still set.
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.visibility = if (success) View.VISIBLE else View.GONE
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.text = str
        toolbar?.findViewById<TextView>(R.id.tv_toolbar_right)?.setOnClickListener {
            rightClickListener?.onRightClick()
        }
    }

    fun setOnRightClickListener(sb: RightClickListener) {
        rightClickListener = sb
    }

    override fun bindViewModel(savedInstanceState: Bundle?) {
    }

    override fun initData() {
    }

    companion object Launcher {
        const val EXTRA_USE_TOOLBAR = "IS_USE_TOOLBAR"
        const val EXTRA_FRAGMENT = "SIMPLE_FRAGMENT"
        const val EXTRA_PARAMS = "SIMPLE_PARAMS"

        fun start(context: Context, entity: SimpleClazzEntity, bundle: Bundle? = null, useToolbar: Boolean = true, requestCode: Int? = null) {
            val intent = Intent(context, SimpleFragmentActivity::class.java)
            intent.putExtra(EXTRA_FRAGMENT, entity)
            intent.putExtra(EXTRA_PARAMS, bundle)
            intent.putExtra(EXTRA_USE_TOOLBAR, useToolbar)
            // With a requestCode, the activity starts only if context is an Activity; otherwise
            // nothing is launched.
            if (requestCode == null) {
                context.startActivity(intent)
            } else if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            }
        }
    }
}
