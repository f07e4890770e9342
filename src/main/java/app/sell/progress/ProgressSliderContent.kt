/*
 * Renders a display-only Material3 slider whose position is read from progressState. SliderContent
 * draws the track and SliderThumbContent draws the thumb, and both use the same theme colors.
 * After composing, a LaunchedEffect passes value to AnimateSliderCoroutine, which writes it into
 * animatable.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sell.progress

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import theme.SolarTheme as ThemeLocals

internal class ProgressSliderContent(
    private val modifier: Modifier,
    private val value: Float,
    private val targetValue: Float,
    private val progressState: State<Float>,
    private val enabled: Boolean,
    private val animatable: MutableFloatState
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The slider, track and thumb are all disabled, so the disabled entries decide what is
        // drawn: the thumb and filled track in sliderActive, and the rest in sliderInactive.
        val colors = SliderColors(
            thumbColor = ThemeLocals.getColorsLocal().sliderActive,
            activeTrackColor = ThemeLocals.getColorsLocal().sliderInactive,
            activeTickColor = ThemeLocals.getColorsLocal().sliderInactive,
            inactiveTickColor = ThemeLocals.getColorsLocal().sliderInactive,
            inactiveTrackColor = ThemeLocals.getColorsLocal().sliderInactive,
            disabledThumbColor = ThemeLocals.getColorsLocal().sliderActive,
            disabledActiveTickColor = ThemeLocals.getColorsLocal().sliderInactive,
            disabledInactiveTrackColor = ThemeLocals.getColorsLocal().sliderInactive,
            disabledActiveTrackColor = ThemeLocals.getColorsLocal().sliderActive,
            disabledInactiveTickColor = ThemeLocals.getColorsLocal().sliderInactive,
        )
        // Interaction is always off here, whatever the enabled field holds; that field only lets
        // the thumb turn into the checkmark.
        Slider(
            value = progressState.value,
            onValueChange = remember { ProgressSliderCallback() },
            modifier = modifier.fillMaxWidth(),
            thumb = { SliderThumbContent(enabled, colors, progressState)(it) },
            track = { SliderContent(colors)(it) },
            colors = colors,
            enabled = false
        )

        // Keyed on value, so the same instance is reused when only targetValue changes. The effect
        // then runs it again and writes the same number once more.
        val snapValue = remember(value) { AnimateSliderCoroutine(value, animatable) }
        LaunchedEffect(value, targetValue) { snapValue.animate() }
    }
}
