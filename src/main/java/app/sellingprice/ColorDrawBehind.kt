package app.sellingprice

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

// Draws a vertical line along the left edge, spanning the full height.
internal class ColorDrawBehind(val color: Color) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The stroke is centred on x = 0, so half of its 2dp width lies left of the drawn bounds.
        scope.drawLine(
            color = color,
            start = Offset.Zero,
            end = Offset(0f, scope.size.height),
            strokeWidth = scope.run { 2.dp.toPx() }
        )
    }
}
