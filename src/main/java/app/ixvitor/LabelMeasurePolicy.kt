/*
 * Measures the children of SplitProgress's Layout in a fixed order (optional prefix, bar, title,
 * optional suffix) and hands the placeables to LabelLayoutBlock to place. The two flags decide
 * which list indexes exist, so they must match what the content emitted.
 */
package app.ixvitor

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

// Measures an optional label above the bar, the bar itself, and one or two labels below it.
class LabelMeasurePolicy(
    val firstFraction: Float,
    val secondFraction: Float,
    val hasPrefix: Boolean,
    val hasSuffix: Boolean
) : MeasurePolicy {
  override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    val maxWidthLocal = constraints.maxWidth
    // Example at 400 px with firstFraction 0.775 and secondFraction 0.925: the title cap is 140,
    // the suffix cap is (0.775 - 0.35) × 400 = 170, and the prefix cap is 370. Coercing to 0 keeps
    // the suffix cap valid when firstFraction is below 0.35.
    val titleWidthConstraint = (0.35f * maxWidthLocal).toInt().coerceAtLeast(0)
    val suffixWidthConstraint = ((firstFraction - 0.35f) * maxWidthLocal).toInt().coerceAtLeast(0)
    val prefixWidthConstraint = (secondFraction * maxWidthLocal).toInt().coerceAtLeast(0)
    var prefixPlaceable: Placeable? = null
    var offset = 0
    if (hasPrefix) {
      prefixPlaceable = measurables[0].measure(Constraints(maxWidth = prefixWidthConstraint))
      offset = 1
    }
    // The bar keeps the parent's width limits but drops minHeight, so its own height modifier
    // decides how tall it is.
    val textPlaceable = measurables[offset].measure(constraints.copy(minHeight = 0))
    val titlePlaceable = measurables[offset + 1].measure(Constraints(maxWidth = titleWidthConstraint))
    var suffixPlaceable: Placeable? = null
    if (hasSuffix) {
      suffixPlaceable = measurables[offset + 2].measure(Constraints(maxWidth = suffixWidthConstraint))
    }
    val prefixHeight = prefixPlaceable?.height ?: 0
    val maxSideHeight = maxOf(titlePlaceable.height, suffixPlaceable?.height ?: 0)
    // The reported width is the incoming maxWidth, and the height stacks prefix, bar and the
    // taller of the two lower labels.
    val totalHeight = (textPlaceable.height + prefixHeight) + maxSideHeight
    return layout(maxWidthLocal, totalHeight, emptyMap(), LabelLayoutBlock(prefixPlaceable, secondFraction, maxWidthLocal, textPlaceable, prefixHeight, titlePlaceable, suffixPlaceable, firstFraction))
  }
}
