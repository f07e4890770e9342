package screenshot

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws a rounded rectangle with a 12dp corner radius that uses [stroke], for implementing a dashed outline.
 */
class DashedOutlineDrawer(private val color: Color, private val stroke: Stroke) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    // The radius matches the background's 12dp RoundedCornerShape and is converted using the
    // density of the drawing scope.
    val cornerRadiusPx = with(scope) { 12.dp.toPx() }
    scope.drawRoundRect(color, cornerRadius = CornerRadius(cornerRadiusPx), style = stroke)
  }
}
