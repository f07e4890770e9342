/*
 * Draws the slider track as a disabled Material3 track, 4 dp tall, in the caller's colors, so
 * their disabled entries set its look. It has no stop indicator and no gap beside the thumb, so
 * the filled part runs right up to it.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sell.progress

import androidx.compose.foundation.layout.height
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class SliderContent(private val sliderColors: SliderColors) :
    @Composable (SliderState) -> Unit {
    @Composable
    override fun invoke(sliderState: SliderState) {
        SliderDefaults.Track(
            sliderState = sliderState,
            modifier = Modifier.height(4.dp),
            enabled = false,
            colors = sliderColors,
            drawStopIndicator = null,
            thumbTrackGapSize = 0.dp,
        )
    }
}
