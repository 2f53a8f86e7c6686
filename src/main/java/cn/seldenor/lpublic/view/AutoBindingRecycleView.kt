package cn.seldenor.lpublic.view

import android.content.Context
import android.util.AttributeSet

/** The same list as [BindingRecycleView], under the name some layouts use. */
class AutoBindingRecycleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BindingRecycleView(context, attrs)
