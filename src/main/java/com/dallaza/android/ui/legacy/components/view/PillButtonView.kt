/*
 * Reuses the text state and configuration state inherited from BigButtonView, but draws a small
 * themed button instead. The configuration's style, availability and emphasis become the button's
 * semantic, state and variant.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import ui.button.SmallButtonWithOptions
import theme.SolarTheme

class PillButtonView(
    context: Context,
    attrs: AttributeSet?
) : BigButtonView(context, attrs) {

    @Composable
    override fun Content() {
        val buttonText = textState.value
        val cfg = stateState.value
        val buttonSemantic = cfg.style
        val buttonState = cfg.availability
        val buttonVariant = cfg.emphasis

        SolarTheme {
        // The click lambda is remembered for this view instance and routes taps to performClick,
        // so click listeners set on the view receive them.
        SmallButtonWithOptions(
            semantic = buttonSemantic,
            state = buttonState,
            variant = buttonVariant,
            text = buttonText.toString(),
            onClick = remember<() -> Unit>(this) { { performClick() } }
        )
        }
    }
}
