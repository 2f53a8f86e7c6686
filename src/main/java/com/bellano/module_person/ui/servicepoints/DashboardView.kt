package com.bellano.module_person.ui.servicepoints

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The service-score dial: the credit value it shows. */
class DashboardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var creditValue = 0
        private set

    fun setCreditValue(value: Int) {
        creditValue = value
        invalidate()
    }
}
