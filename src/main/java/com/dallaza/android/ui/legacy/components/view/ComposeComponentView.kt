/*
 * A frame view that ignores padding calls and can carry a component id, which is null until a
 * caller sets it.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet

class ComposeComponentView(
  context: Context,
  attr: AttributeSet?,
) : FrameLayoutIgnorePaddings(context, attr) {

  var componentId: String? = null
}
