/*
 * Places the children measured by LabelMeasurePolicy: an optional prefix on the top row, the bar
 * under it, then the title and optional suffix in one row below the bar.
 */
package app.ixvitor

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope

class LabelLayoutBlock(
    val prefixPlaceable: Placeable?,
    val prefixFraction: Float,
    val totalWidth: Int,
    val textPlaceable: Placeable,
    val textOffset: Int,
    val titlePlaceable: Placeable,
    val suffixPlaceable: Placeable?,
    val suffixFraction: Float
) : (PlacementScope) -> Unit {
  // Labels are placed so that their right edge ends at the given fraction of the width.
  override fun invoke(scope: PlacementScope) {
    with(scope) {
      prefixPlaceable?.let { prefix ->
        val xPos = (prefixFraction * totalWidth).toInt() - prefix.width
        prefix.placeRelative(xPos, 0)
      }
      textPlaceable.placeRelative(0, textOffset)
      // The title's right edge sits at 35% of the width, the same limit it was measured against,
      // so it starts at or after x 0.
      titlePlaceable.placeRelative((0.35f * totalWidth).toInt() - titlePlaceable.width, textOffset + textPlaceable.height)
      suffixPlaceable?.let { suffix ->
        suffix.placeRelative((suffixFraction * totalWidth).toInt() - suffix.width, textOffset + textPlaceable.height)
      }
    }
  }
}
