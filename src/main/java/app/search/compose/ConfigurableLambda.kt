/*
 * Callback switched on kind: 0 accepts a String and does nothing; any other kind styles a graphics
 * layer.
 */
package app.search.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.GraphicsLayerScope

class ConfigurableLambda(
	private val kind: Int,
) : (Any?) -> Unit {
	override fun invoke(p1: Any?) {
		when (kind) {
			0 -> {
				val it = p1 as String
				// Intentionally empty
			}
			else -> {
				val graphicsLayer = p1 as GraphicsLayerScope
				// The Int argument is a percent, so each corner takes 20% of the shorter side.
				graphicsLayer.shape = RoundedCornerShape(20)
				graphicsLayer.clip = true
			}
		}
	}
}
