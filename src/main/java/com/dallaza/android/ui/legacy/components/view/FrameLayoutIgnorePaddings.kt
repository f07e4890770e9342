package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Keep

/**
 * Keeps the class and its constructors through code shrinking.
 */
@Keep
open class FrameLayoutIgnorePaddings : FrameLayout {
  constructor(context: Context) : super(context)
  constructor(context: Context, attr: AttributeSet?) : super(context, attr)
  constructor(context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(context, attr, defStyleAttr)

  /**
   * Every setPadding call is dropped, so padding set this way never changes.
   */
  override fun setPadding(left: Int, top: Int, right: Int, bottom: Int) {
    // Do nothing
  }
}
