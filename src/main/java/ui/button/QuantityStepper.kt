/*
 * Shows a minus button, the current number and a plus button in a row. The incoming value is
 * clamped before it is displayed or handed to either action. Each button is disabled when the
 * whole stepper is disabled or when the clamped value sits on that button's bound.
 */
package ui.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.SolarCompositionLocals

/**
 * With minValue 1, maxValue 5 and value 9, maxOf gives 9 and minOf gives 5, so 5 is shown and plus
 * is disabled. If minValue exceeds maxValue, the result is always maxValue.
 */
@Composable
fun stepper(modifier: Modifier = Modifier, value: Int, onValueChange: (Int) -> Unit, minValue: Int, maxValue: Int, enabled: Boolean = true) {
    // Clamp without requiring minValue <= maxValue
    val clampedValue = minOf(maxValue, maxOf(minValue, value))
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // remember is keyed on the bound, the clamped value and the callback, so after each change
        // a new action is built around the current value.
        Button(
            state = if (!enabled) ButtonState.Disabled else if (clampedValue == minValue) ButtonState.Disabled else ButtonState.Enabled,
            variant = ButtonVariant.Secondary,
            width = ButtonWidth.Hug,
            icon = painterResource(R.drawable.minus),
            onClick = remember(minValue, clampedValue, onValueChange) { DecrementAction(minValue, clampedValue, onValueChange) },
        )

        // widthIn sets a 24dp minimum width for the number between the buttons.
        Text(
            text = clampedValue.toString(),
            modifier = Modifier.widthIn(min = 24.dp),
            textAlign = TextAlign.Center,
            style = SolarCompositionLocals.LocalSolarTypography.current.largeTitle,
        )

        Button(
            state = if (!enabled) ButtonState.Disabled else if (clampedValue == maxValue) ButtonState.Disabled else ButtonState.Enabled,
            variant = ButtonVariant.Secondary,
            width = ButtonWidth.Hug,
            icon = painterResource(R.drawable.plus),
            onClick = remember(maxValue, clampedValue, onValueChange) { IncrementAction(maxValue, clampedValue, onValueChange) },
        )
    }
}
