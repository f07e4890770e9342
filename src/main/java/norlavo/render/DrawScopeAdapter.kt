/*
 * Exposes a wrapper's draw parameters through Compose's DrawContext: each property getter and
 * setter goes straight to the matching field of owner.drawParams. The adapter keeps no draw state
 * of its own, so any change made through it is seen by the owner.
 */
package norlavo.render

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import drawing.DrawScopeState

internal class DrawScopeAdapter(private val owner: ComposeDrawScopeWrapper) : DrawContext {
    override var density: Density
        get() = owner.drawParams.density
        set(value) { owner.drawParams.density = value }
    override var layoutDirection: LayoutDirection
        get() = owner.drawParams.layoutDirection
        set(value) { owner.drawParams.layoutDirection = value }
    override var canvas: Canvas
        get() = owner.drawParams.canvas
        set(value) { owner.drawParams.canvas = value }
    override var size: Size
        get() = owner.drawParams.drawSize
        set(value) { owner.drawParams.drawSize = value }
    /**
     * Built once at construction and given this adapter, not a copy of the parameters.
     */
    override val transform: DrawTransform = DrawScopeState(this)
}
