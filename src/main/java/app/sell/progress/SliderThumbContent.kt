/*
 * Draws the slider thumb: a filled checkmark once progress is exactly 1.0 and showCheckmark is
 * set, otherwise a small 8 dp disabled Material3 thumb in the given colors. It reads progress from
 * its own State, not from the SliderState it receives, so the swap follows that State.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.sell.progress

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

internal class SliderThumbContent(
    private val showCheckmark: Boolean,
    private val colors: SliderColors,
    private val progress: State<Float>
) : @Composable (SliderState) -> Unit {
    @Composable
    override fun invoke(sliderState: SliderState) {
        // The comparison is exact, so 0.999f still shows the dot and only 1.0f gives the
        // checkmark.
        if (progress.value == 1.0f && showCheckmark) {
            Image(
                painter = painterResource(id = R.drawable.checkmark_filled_20px),
                contentDescription = null,
                modifier = Modifier.offset(x = 6.dp)
            )
        } else {
            SliderDefaults.Thumb(
                interactionSource = remember {
                    MutableInteractionSource()
                },
                thumbSize = DpSize(8.dp, 8.dp),
                colors = colors,
                enabled = false,
                modifier = Modifier.offset(x = 2.dp, y = 4.dp)
            )
        }
    }
}
