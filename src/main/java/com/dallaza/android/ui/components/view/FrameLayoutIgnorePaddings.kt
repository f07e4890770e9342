/*
 * A FrameLayout whose setPadding override does nothing, so any padding passed through that call is
 * dropped. @Keep stops code shrinking from removing or renaming the class.
 */
package com.dallaza.android.ui.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Keep

@Keep
class FrameLayoutIgnorePaddings : FrameLayout {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) { }
}
