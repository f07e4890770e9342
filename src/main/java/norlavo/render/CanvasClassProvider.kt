/*
 * Supplies the Compose Canvas class object when invoked as a no-argument function.
 */
package norlavo.render

import androidx.compose.ui.graphics.Canvas

object CanvasClassProvider : () -> Class<Canvas>? {
    override fun invoke(): Class<Canvas>? {
        return Canvas::class.java
    }
}
