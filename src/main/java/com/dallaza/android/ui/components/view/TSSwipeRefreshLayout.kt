/*
 * Swipe-to-refresh layout that, once inflated from XML, sets its spinner background to
 * colorSpaceLightest and its spinner color to colorEarth.
 */
package com.dallaza.android.ui.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallaza.android.R

class TSSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

	override fun onFinishInflate() {
		super.onFinishInflate()
		setProgressBackgroundColorSchemeColor(ContextCompat.getColor(context, R.color.colorSpaceLightest))
		setColorSchemeColors(ContextCompat.getColor(context, R.color.colorEarth))
	}
}
