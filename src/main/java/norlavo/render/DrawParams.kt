/*
 * Mutable data holder bundling density, layout direction, Compose canvas and size for one draw.
 */
package norlavo.render

import androidx.compose.ui.graphics.Canvas

internal data class DrawParams internal constructor(
    var density: W1.c_2,
    var layoutDirection: W1.p_2,
    var canvas: Canvas,
    var size: e1.i_2
)
