/*
 * Finds the owned layer class's drawLayer(Canvas) method by reflection, or returns null when that
 * layer class could not be found.
 */
package norlavo.render

import androidx.compose.ui.graphics.Canvas
import java.lang.reflect.Method

internal object DrawLayerMethodLookup : () -> Method? {
    override fun invoke(): Method? {
        val canvasClass = ComposeReflection.ownedLayerClass.value ?: return null
        return findMethod(canvasClass, "drawLayer", Canvas::class.java)
    }
}
