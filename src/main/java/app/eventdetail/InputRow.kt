/*
 * Draws a selectable row with an optional leading icon, a title label and a trailing control
 * picked by state.controlType, where the whole row is also toggleable. Taps on the row and on the
 * control both call onChange with the requested new checked value. When the row is disabled,
 * everything in it is dimmed with the theme's disabled opacity. While loading, the control is
 * disabled and dimmed, and once loading has lasted long enough a spinner fades in beside it.
 */
package app.eventdetail

import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.leading.Label
import app.ui.leading.LabelStyle
import app.ui.leading.Variant
import app.ui.leading.showVariant as VariantView
import kotlinx.coroutines.delay
import theme.LocalSolarOpacity
import ui.checkbox.Checkbox
import ui.checkbox.RadioButton
import ui.checkbox.SwitchWithIcon
import ui.checkbox.ToggleButton

@Composable
fun InputRow(modifier: Modifier = Modifier, state: InputRowState, onChange: (Boolean) -> Unit = {}) {
    // This flag controls whether the spinner is visible; it is remembered across recompositions
    // and only the effect below changes it.
    val showSpacer: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The indicator only appears once loading has lasted 300 ms
    LaunchedEffect(key1 = state.isLoading, block = {
        when (state.isLoading) {
            // When isLoading changes, the effect restarts and cancels any pending delay, so
            // loading that ends within 300 ms never sets the flag.
            true -> {
                delay(300L)
                showSpacer.value = true
            }

            // Hiding happens at once, with no delay, so the spinner disappears as soon as loading
            // ends.
            false -> {
                showSpacer.value = false
            }
        }
    })
    // This alpha is applied to the inner Row, so the leading icon, the label and the control are
    // all dimmed together.
    val alpha = when (state.isEnabled) {
        true -> 1f
        false -> LocalSolarOpacity.current.disabled
    }

    // Putting toggleable on the outer Box makes the whole row one tap target, and each tap sends
    // the inverse of isChecked to onChange; role is null, so no role is reported for the row.
    Box(
        modifier = Modifier.toggleable(
            value = state.isChecked,
            enabled = state.isEnabled,
            role = null,
            onValueChange = { onChange(it) }
        )
    ) {
        // The caller's modifier goes on this inner Row, not on the Box, so any padding or size it
        // adds stays inside the toggleable area.
        Row(
            modifier = modifier.fillMaxWidth().alpha(alpha).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // require throws IllegalArgumentException during composition for any leading Variant
            // other than Icon or StylisedIcon.
            state.leading?.let { leadingContent ->
                require(leadingContent is Variant.Icon || leadingContent is Variant.StylisedIcon) {
                    "Invalid leading slot type, ask design"
                }
                VariantView(leadingContent)
            }

            // weight(1f) lets the label fill the remaining width, which pushes the trailing
            // controls to the row's end.
            Label(
                modifier = Modifier.weight(1f),
                text = state.title,
                style = if (state.isEmphasised) LabelStyle.EMPHASISED else LabelStyle.DEFAULT,
                subtitle = state.subtitle,
                badge = state.badge
            )

            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Top-level overload on purpose, not the RowScope one
                androidx.compose.animation.AnimatedVisibility(visible = showSpacer.value, enter = fadeIn()) {
                    CircularProgressIndicator()
                }
                // Providing Dp.Unspecified stops controls from being enlarged to the minimum
                // touch-target size, so they keep their own size in the row.
                CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
                    // This alpha is applied on top of the row alpha, so a control that is both
                    // disabled and loading is dimmed twice.
                    val controlAlpha = if (state.isLoading) LocalSolarOpacity.current.disabled else 1f
                    Box(modifier = Modifier.alpha(controlAlpha)) {
                        when (state.controlType) {
                            // Every branch is enabled only when the row is enabled and not
                            // loading.
                            InputControlType.ToggleButton -> ToggleButton(
                                Modifier,
                                enabled = state.isEnabled && !state.isLoading,
                                checked = state.isChecked,
                                onCheckedChange = onChange
                            )

                            InputControlType.Checkbox -> Checkbox(
                                enabled = state.isEnabled && !state.isLoading,
                                checked = state.isChecked,
                                onCheckedChange = onChange
                            )

                            // onChange receives the inverse of isChecked, as the row toggle does.
                            InputControlType.Radio -> RadioButton(
                                Modifier,
                                selected = state.isChecked,
                                enabled = state.isEnabled && !state.isLoading,
                                onClick = { onChange(!state.isChecked) }
                            )

                            InputControlType.Switch -> SwitchWithIcon(
                                Modifier,
                                enabled = state.isEnabled && !state.isLoading,
                                checked = state.isChecked,
                                onCheckedChange = onChange
                            )
                        }
                    }
                }
            }
        }
    }
}
