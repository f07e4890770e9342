/*
 * Draw callback for drawBehind that outlines the whole draw area with a rounded rectangle in the
 * given color and stroke.
 */
package app.callbacks

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class DrawDashedBorder(
    private val color: Color,
    private val stroke: Stroke
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // Converted with the scope's density on every draw. The value matches the 12.dp shape
            // of the card background, so the outline follows the filled corners.
            val cornerRadiusPx = 12.dp.toPx()

            drawRoundRect(
                color = color,
                style = stroke,
                cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
            )
        }
    }
}
