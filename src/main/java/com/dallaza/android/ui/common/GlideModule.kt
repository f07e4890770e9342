/*
 * Configures the builder passed to b with a square size based on the display's pixel size, given
 * as both arguments to i.
 */
package com.dallaza.android.ui.common

import X7.j_2
import android.content.Context
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import e8.a_2
import g8.h_2

class GlideModule : a_2() {

  override fun b(context: Context, builder: d_2) {
    val displayMetrics = context.resources.displayMetrics
    // The size is the smaller of twice the width and twice the height; for example, a 1080 by 2400
    // display gives min(2160, 4800) = 2160.
    val dimension = Math.min(displayMetrics.widthPixels * 2, displayMetrics.heightPixels * 2).toInt()
    builder.m = e_2(h_2().f(j_2.b).i(dimension, dimension))
  }
}
