/*
 * Fills the draw area with a linear gradient at a fixed angle between the two listed colors, with
 * the second stop at 0.4612 of its length.
 */
package app.jalvavel

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Brush
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

internal fun GradientBackground(drawScope: DrawScope) {
    val degrees = 136.47
    val angleRad = Math.toRadians(degrees)

    // Direction cosines
    val dx = sin(angleRad).toFloat()
    // Negated because screen y grows downward; at 136.47° the direction is about (0.69, 0.73),
    // down and to the right.
    val dy = -cos(angleRad).toFloat()

    // Gradient length to ensure full coverage
    val r = (drawScope.size.width * abs(dx) + drawScope.size.height * abs(dy)) / 2f

    val colors = listOf(Color(0xFF00B6F0), Color(0x0000B6F0))
    val locations = listOf(0f, 0.4612f)

    val colorStops = colors.zip(locations).map { (color, location) ->
        location to color
    }.toTypedArray()
    // The ends lie r either side of the center, where r is half the rect's extent along that
    // direction.
    drawScope.drawRect(
        brush = Brush.linearGradient(
            *colorStops,
            start = drawScope.center + Offset(-r * dx, -r * dy),
            end = drawScope.center + Offset(r * dx, r * dy)
        )
    )
}
