/*
 * Builds a ticket-style outline: a rounded rectangle with a semicircular notch cut into each side
 * edge at the same height. The path is traced clockwise from the top-left corner, and each arcTo
 * uses forceMoveTo = false so the pieces join into one closed contour. Corner arcs are drawn in
 * squares whose side is the corner size in px, so the visible curve radius is half of that.
 * Notches are circles of 32 px radius centred on the side edges at cutoutY.
 */
package ui.compose.util

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import support.dpToPx
import app.ticket.TicketDetailComposables

class CutoutShape(
    private val cornerRadius: Float = DefaultRadius,
    private val cutoutRadius: Float = 2 * DefaultRadius,
    private val cutoutPosition: VerticalAnchor = TicketDetailComposables.maxChipWidth
) : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        val width = size.width
        val height = size.height

        val cornerRadiusPx = dpToPx(cornerRadius.toInt())
        val cutoutRadiusPx = dpToPx(cutoutRadius.toInt())

        // MiddleAnchor centres the notches vertically, while AbsoluteAnchor treats y as dp from
        // the top. The when is exhaustive, so any new VerticalAnchor subtype needs a branch here.
        val cutoutY = when (val c = cutoutPosition) {
            VerticalAnchor.MiddleAnchor -> height / 2

            is VerticalAnchor.AbsoluteAnchor -> dpToPx(c.y.toInt())
        }

        val path = Path().apply {
            reset()
            // Starts the contour at the left point of the top-left oval and ends at its top point.
            // For example, with cornerRadiusPx = 72 the arc runs from (0, 36) to (36, 0).
            arcTo(
                rect = Rect(0f, 0f, cornerRadiusPx, cornerRadiusPx),
                startAngleDegrees = 180f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(width - cornerRadiusPx, 0f)
            arcTo(
                rect = Rect(width - cornerRadiusPx, 0f, width, cornerRadiusPx),
                startAngleDegrees = -90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Stops 32 px above the notch, then sweeps counterclockwise from the top of a circle
            // centred at (width, cutoutY), through (width - 32, cutoutY), to (width, cutoutY +
            // 32), cutting inward.
            lineTo(width, cutoutY - 32f)
            arcTo(
                rect = Rect(
                    left = width - 32f,
                    top = cutoutY - 32f,
                    right = width + 32f,
                    bottom = cutoutY + 32f
                ),
                startAngleDegrees = 270f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            // Bottom corners are sized by cutoutRadiusPx rather than cornerRadiusPx.
            lineTo(width, height)
            arcTo(
                rect = Rect(
                    left = width - cutoutRadiusPx,
                    top = height - cutoutRadiusPx,
                    right = width,
                    bottom = height
                ),
                startAngleDegrees = 0f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            lineTo(cornerRadiusPx, height)
            arcTo(
                rect = Rect(0f, height - cutoutRadiusPx, cutoutRadiusPx, height),
                startAngleDegrees = 90f,
                sweepAngleDegrees = 90f,
                forceMoveTo = false
            )

            // Left notch mirrors the right one: from (0, cutoutY + 32), through (32, cutoutY), up
            // to (0, cutoutY - 32).
            lineTo(0f, cutoutY + 32f)
            arcTo(
                rect = Rect(
                    left = -32f,
                    top = cutoutY - 32f,
                    right = 32f,
                    bottom = cutoutY + 32f
                ),
                startAngleDegrees = 90f,
                sweepAngleDegrees = -180f,
                forceMoveTo = false
            )

            lineTo(0f, cornerRadiusPx)
            close()
        }

        // Generic is needed because the path is neither a plain nor a rounded rectangle.
        return Outline.Generic(path)
    }
}
