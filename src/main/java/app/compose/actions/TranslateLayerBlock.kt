/*
 * Shifts the drawn layer 48dp to the left, converting dp to pixels with the layer scope's density.
 */
package app.compose.actions

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.dp

class TranslateLayerBlock : (GraphicsLayerScope) -> Unit {
  override fun invoke(graphicsLayer: GraphicsLayerScope) {
    graphicsLayer.translationX = with(graphicsLayer) { (-48).dp.toPx() }
  }
}
