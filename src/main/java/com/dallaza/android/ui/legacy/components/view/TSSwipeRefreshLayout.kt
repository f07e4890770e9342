/*
 * Once inflation finishes, applies theme colors to the refresh indicator: the default background
 * attribute for the progress circle and the primary accent attribute for the spinner.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dallaza.android.ui.R
import theme.resolveColorAttr

/**
 * Swipe to refresh layout that takes its colors from the theme.
 */
class TSSwipeRefreshLayout(context: Context, attrs: AttributeSet?) : SwipeRefreshLayout(context, attrs) {

    override fun onFinishInflate() {
        super.onFinishInflate()

        // The colors are resolved through the view's context, so they follow the theme that
        // inflated it. A layout built in code is never inflated, so it never reaches
        // onFinishInflate and keeps the default colors.
        setProgressBackgroundColorSchemeColor(resolveColorAttr(context, R.attr.defaultBackgroundColor))
        setColorSchemeColors(resolveColorAttr(context, R.attr.accentPrimaryColor))
    }
}
