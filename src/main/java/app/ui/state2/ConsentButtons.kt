/*
 * Draws two Compose buttons, one filled and one outlined, that follow one state rule. The button
 * can be clicked only in ButtonState.Idle. ButtonState.Loading also draws a small spinner over the
 * button's end edge. Any other state leaves the button disabled and shows no spinner.
 */
package app.ui.state2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun primaryButton(
    modifier: Modifier,
    text: String,
    state: ButtonState,
    onClick: () -> Unit,
) = Box(modifier = modifier) {
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
        enabled = state == ButtonState.Idle
    ) {
        Text(text = text)
    }
    if (state == ButtonState.Loading) {
        // Padding comes after size, so it is taken out of the 24 by 24 dp box. That leaves 16 dp
        // of width and 20 dp of height for the ring, shifted down and in from the end edge.
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(24.dp)
                .padding(top = 4.dp, end = 8.dp),
            strokeWidth = 3.dp
        )
    }
}

@Composable
internal fun secondaryButton(
    modifier: Modifier,
    text: String,
    state: ButtonState,
    onClick: () -> Unit,
) = Box(modifier = modifier) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().align(Alignment.Center),
        enabled = state == ButtonState.Idle
    ) {
        Text(text)
    }
    // Spinner size, padding and alignment match primaryButton, so both buttons look the same while
    // loading.
    if (state == ButtonState.Loading) {
        CircularProgressIndicator(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(24.dp)
                .padding(top = 4.dp, end = 8.dp),
            strokeWidth = 3.dp
        )
    }
}
