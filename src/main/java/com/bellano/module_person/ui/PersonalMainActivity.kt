/*
 * Sets up an activity that makes the status bar transparent before inflating the personal main
 * layout, and does nothing else.
 */
package com.bellano.module_person.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.StatusBarUtils
import com.bellano.module_person.R

class PersonalMainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarTransparent(window)
        setContentView(R.layout.personal_activity_main)
    }
}
