/*
 * Draws the count as text over a Medium card's image. Zero or negative counts draw nothing.
 */
package app.event.ui2

import androidx.compose.runtime.Composable
import compose.ui.label.TextStyleParams
import label.drawText

@Composable
internal fun ImageCountOverlay(
  size: CardSize,
  count: Int,
) {
  if (size == CardSize.Medium && count > 0) {
    drawText(TextStyleParams.OnImageOverlay, count.toString())
  }
}
