/*
 * Embeds a Compose input row in a classic view hierarchy. The row takes its model, change callback
 * and horizontal padding from three MutableState fields. Content copies the model's label, checked
 * and enabled values into an InputRowState, and it passes the callback unchanged as the row's
 * onChange. Writing any of the three fields recomposes the view.
 */
package com.dallaza.android.ui.legacy.components.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.AbstractComposeView
import app.eventdetail.InputRow
import app.eventdetail.InputControlType
import app.eventdetail.InputRowState
import app.eventdetail.SwitchModel as InputState
import theme.SolarTheme

class InputRowView(context: Context, attrs: AttributeSet?) : AbstractComposeView(context, attrs) {

    val state: MutableState<InputState?> = mutableStateOf(null)
    val onCheckedChange: MutableState<((Boolean) -> Unit)?> = mutableStateOf(null)
    /**
     * This is horizontal padding in dp, applied on both sides of the row. It defaults to 0, so by
     * default the row fills the view's width.
     */
    val horizontalPaddingDp: MutableState<Int> = mutableStateOf(0)

    @Composable
    override fun Content() {
        // The values are copied into locals because a MutableState value read through its property
        // cannot be smart-cast. The null checks below need stable values that the nested
        // composable lambdas can use as non-null.
        val stateValue = state.value
        val onCheckedChangeValue = onCheckedChange.value
        val stateHorizontalPaddingDp = horizontalPaddingDp.value
        // Nothing is drawn until both state and onCheckedChange are set.
        // The row's theme comes from this host view, as BigButtonView's does.
        if (stateValue != null && onCheckedChangeValue != null) SolarTheme {
            Box(
                modifier = Modifier.padding(horizontal = stateHorizontalPaddingDp.dp)
            ) {
                InputRow(
                    state = InputRowState(
                        title = stateValue.label,
                        isChecked = stateValue.checked,
                        isEnabled = stateValue.enabled,
                        controlType = when (stateValue.type) {
                            // This when is used as a value, so it must be exhaustive. Checkbox is
                            // the only case it maps, so any added Type needs its own branch here.
                            InputState.Type.Checkbox -> InputControlType.Checkbox
                        }
                    ),
                    onChange = onCheckedChangeValue
                )
            }
        }
    }
}
