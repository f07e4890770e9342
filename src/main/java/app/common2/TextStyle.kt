/*
 * Draws a circular progress indicator using the given modifier, color, stroke width and track
 * color. In inspection mode it shows a fixed arc filled to 0.75. Otherwise it shows the animated
 * indicator with butt stroke caps.
 */
package app.common2

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp

/**
 * The track color defaults to transparent, so unless a caller passes one, only the arc itself is
 * visible.
 */
@Composable
internal fun RenderText(modifier: Modifier, color: Color, strokeWidth: Dp, trackColor: Color = Color.Transparent) {
    when {
        // in inspection mode a determinate indicator is shown instead of the animated one
        LocalInspectionMode.current -> CircularProgressIndicator(
            progress = { 0.75f },
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth,
            trackColor = trackColor,
        )
        else -> CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth,
            trackColor = trackColor,
            strokeCap = StrokeCap.Butt,
        )
    }
}
