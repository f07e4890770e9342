/*
 * Wraps the DorsaVelProgressBar composable in a classic Android View, so layouts inflated from XML
 * can host it, and feeds it a single flag.
 */
package com.dallaza.android.feature.sell.ui.compose.progress_bar

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import app.sell.progress.DorsaVelProgressBar

class DorsaVelProgressBarView(
    context: Context,
    attrs: AttributeSet?,
) : AbstractComposeView(context, attrs) {

    /**
     * As Compose state, assigning a new value from view code recomposes Content with it; it starts
     * false.
     */
    val showCheckmarkOnComplete: MutableState<Boolean> = mutableStateOf(false)

    @Composable
    override fun Content() {
        DorsaVelProgressBar(showCheckmarkOnComplete.value)
    }
}
